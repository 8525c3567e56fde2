/*
 * Wraps one shared OkHttpClient with 120-second connect, read and write timeouts for JSON, form,
 * GET and multipart upload calls, and loads images with Glide. Every request takes its headers
 * from CommonParamsHelper. Asynchronous calls are enqueued with a RequestCallback that reads the
 * body and either hands it to an optional JSONHandler or converts it by reflection on the
 * callback's type argument: String gets the raw text, other types go through Gson, and
 * BaseWebApiBean results reach onSucceed only when returncode is SUCCESS. OkHttp runs these
 * callbacks on its own worker threads, not the main thread.
 */
package com.solnevik.baselib.network;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solnevik.baselib.base.BaseWebApiBean;
import com.solnevik.baselib.base.CancelableCall;
import com.solnevik.baselib.log.ICallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.Transformation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p>Description: 对网络的封装</p>
 */
public class NetUtils {

    public static final String TAG = "NetUtils";
    /**
     * json类型
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * 代理Json对象为String
     */
    private static final Type STRING_TYPE = new TypeToken<String>() {
    }.getType();

    /**
     * OKHttpClient的请求器
     */
    public static final OkHttpClient sHttpClient =
            new OkHttpClient.Builder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();


    /**
     * 显示网络图片的Api，使用{@link Glide}实现
     *
     * @param view           目标ImageView
     * @param url            图片链接
     * @param defaultResource 当图片未能显示的时候，展示的默认图片的
     */
    public static void displayImage(
            @NonNull ImageView view, @Nullable String url, @DrawableRes int defaultResource) {
        // Delegates with no transformation, so only the optional placeholder is applied.
        displayImage(view, url, defaultResource, null);
    }


    /**
     * 显示网络图片的Api，使用{@link Glide}实现
     *
     * @param view           目标ImageView
     * @param url            图片链接
     * @param defaultResource 当图片未能显示的时候，展示的默认图片的
     * @param transformation  可选的图片变换
     */
    public static void displayImage(
            @NonNull ImageView view,
            @Nullable String url,
            @DrawableRes int defaultResource,
            @Nullable Transformation<Bitmap> transformation
    ) {
        // TextUtils.isEmpty counts both null and "" as empty; then Glide is skipped and the view
        // shows the default drawable directly, or is cleared when the id is 0, which serves as no
        // default.
        boolean isEmpty = TextUtils.isEmpty(url);
        if (view == null) {
            // 没有目标视图，不做处理
        } else if (isEmpty) {
            if (defaultResource != 0) {
                view.setImageResource(defaultResource);
            } else {
                view.setImageBitmap(null);
            }
        } else {
            // Placeholder and transformation are applied only when given.
            BaseRequestOptions options = new RequestOptions();
            // An id of 0 means no drawable, so no placeholder is set; Glide.with(view) ties the
            // load to the view's lifecycle, and into(view) replaces any earlier load into the same
            // view.
            if (defaultResource != 0) {
                options = options.placeholder(defaultResource);
            }
            if (transformation != null) {
                options = options.transform(transformation);
            }
            Glide.with(view)
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    /**
     * Post requestBody to specified url by json.
     *
     * @param url      接口的地址
     * @param obj      参数
     * @param callback 请求结果回调
     * @param <T>      目标需要转化的Java类，也就是最终回调结果中的泛型
     * @return 取消此次请求的对象
     */
    public static <T> CancelableCall post(
            String url, Object obj, ICallback<T> callback) {
        // The object is serialised with GsonUtils and no handler is given, so the response is
        // converted by the callback's declared type.
        return post(url, RequestBody.create(JSON, GsonUtils.toJson(obj)), null, callback);
    }

    /**
     * Post form parameters to specified url.
     *
     * @param body parameter keys and values of the form.
     */
    public static <T> CancelableCall postForm(
            String url, Map<String, String> body, ICallback<T> callback) {
        // Each map entry becomes one UTF-8 encoded form field; a null map throws
        // NullPointerException here, before any request exists.
        FormBody.Builder builder = new FormBody.Builder(Charset.forName("utf-8"));
        Set<Map.Entry<String, String>> entries = body.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return post(url, builder.build(), null, callback);
    }

    /**
     * Post JSONObeject to specified url by json.
     *
     * @param obj JSONObeject which includes parameter key and value.
     */
    public static <T> CancelableCall post(
            String url, JSONObject obj, ICallback<T> callback) {
        return post(url, obj, null, callback);
    }

    /**
     * Post JSONArray to specified url by json.
     *
     * @param array JSONArray which includes parameter key and value.
     */
    public static <T> CancelableCall post(
            String url, JSONArray array, ICallback<T> callback) {
        return post(url, array, null, callback);
    }

    /**
     * Post JSONObeject to specified url by json.
     *
     * @param obj JSONObeject which includes parameter key and value.
     */
    public static <T> CancelableCall post(
            String url, JSONObject obj, @Nullable JSONHandler<T> handler, ICallback<T> callback) {
        // A null object is sent as the empty JSON object {} rather than failing.
        if (obj == null) {
            obj = new JSONObject();
        }
        return post(url, RequestBody.create(JSON, obj.toString()), handler, callback);
    }

    /**
     * Post JSONArray to specified url by json.
     *
     * @param array JSONArray which includes parameter key and value.
     */
    @Deprecated
    public static <T> CancelableCall post(
            String url, JSONArray array, @Nullable JSONHandler<T> handler, ICallback<T> callback) {
        // A null array is sent as the empty JSON array [].
        if (array == null) {
            array = new JSONArray();
        }
        return post(url, RequestBody.create(JSON, array.toString()), handler, callback);
    }

    /**
     * Post RequestBody as JsonObiect to specified url by json.
     *
     * @param requestBody 内容体
     */
    @Nullable
    public static <T> CancelableCall post(
            String url, RequestBody requestBody, @Nullable JSONHandler<T> handler, ICallback<T> callback) {
        // HttpUrl.parse returns null for strings that are not valid http or https URLs; the error
        // is then reported at once on the caller's thread and null is returned instead of a
        // CancelableCall, so callers must check the result.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onError("非法请求地址：" + url);
            return null;
        }
        Request.Builder builder =
                new Request.Builder()
                        .post(requestBody)
                        .url(httpUrl)
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()));
        // The call is enqueued on OkHttp's dispatcher and its outcome is delivered through
        // RequestCallback.
        Call call = sHttpClient.newCall(builder.build());
        call.enqueue(new RequestCallback<>(callback, handler));
        return new CancelableCall(call);
    }

    /**
     * Post RequestBody as JsonObiect to specified url by json.
     *
     * @param requestBody 内容体
     */
    @Nullable
    public static <T> Response postSync(String url, JSONObject requestBody) throws IOException {
        // Runs on the calling thread and blocks until the response arrives; the caller owns the
        // returned Response and must close it.
        HttpUrl httpUrl = HttpUrl.parse(url);
        RequestBody body = RequestBody.create(JSON, requestBody.toString());
        Request.Builder builder =
                new Request.Builder()
                        .post(body)
                        .url(httpUrl)
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()));
        Call call = sHttpClient.newCall(builder.build());
        return call.execute();
    }

    /**
     * 通过反射创建指定类的实例
     */
    public static <T> T newTclass(Class<T> clss) throws IllegalAccessException, InstantiationException {
        // Needs an accessible no-argument constructor; Class.newInstance passes on any exception
        // that constructor throws, checked ones included.
        return clss.newInstance();
    }

    /**
     * Get Response from specified url by json.
     */
    public static CancelableCall get(String url, Callback callback) {
        // The raw Callback gets the Response unparsed, bypassing RequestCallback;
        // Request.Builder.url(String) throws IllegalArgumentException for an invalid url here
        // rather than reporting it through the callback.
        Request request =
                new Request.Builder()
                        .url(url)
                        .get()
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                        .build();
        Call call = sHttpClient.newCall(request);
        call.enqueue(callback);
        return new CancelableCall(call);
    }

    /**
     * Get Response from specified url by json.
     */
    public static <T> CancelableCall get(String url, @Nullable JSONHandler<T> handler, ICallback<T> callback) {
        // Builds the same GET request as the raw form, but the result goes through RequestCallback
        // and the optional handler.
        Request request =
                new Request.Builder()
                        .url(url)
                        .get()
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                        .build();
        Call call = sHttpClient.newCall(request);
        call.enqueue(new RequestCallback<>(callback, handler));
        return new CancelableCall(call);
    }

    /**
     * Get Response from specified url by json.
     */
    public static Response getSync(
            String url) throws IOException {
        // Blocks the calling thread until the response arrives; the caller must close the returned
        // Response.
        Request request =
                new Request.Builder()
                        .url(url)
                        .get()
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                        .build();
        Call call = sHttpClient.newCall(request);
        return call.execute();
    }

    /**
     * Upload File by file.
     */
    public static void uploadImage(
            @NonNull String url, @NonNull File f, @NonNull ICallback<UploadBean> callback) {
        // The check is on how the path ends and is case-sensitive, so photo.JPG is rejected. png
        // files go out as image/png and every other accepted file as image/jpeg, under the form
        // field name file.
        String path = f.getAbsoluteFile().getPath();
        //上传图片的格式限制
        if (!(path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("jpg"))) {
            callback.onError("只允许上传jpeg、png或jpg格式的图片文件");
            return;
        }
        RequestBody body =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse(path.endsWith("png") ? "image/png" : "image/jpeg"), f))
                        .build();

        Request request =
                new Request.Builder()
                        .post(body)
                        .url(url)
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                        .build();
        // No CancelableCall is returned, so the caller cannot cancel the upload; the reply is
        // parsed by RequestCallback without a handler.
        sHttpClient.newCall(request).enqueue(new RequestCallback<>(callback, null));
    }


    public static void uploadVideo(
            @NonNull String url, @NonNull File f, @NonNull ICallback<UploadBean> callback) {
        // Unlike uploadImage, no file type is checked: the file goes out as
        // application/octet-stream under the field name files.
        RequestBody body =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("files", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f))
                        .build();

        Request request =
                new Request.Builder()
                        .post(body)
                        .url(url)
                        .headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                        .build();
        sHttpClient.newCall(request).enqueue(new RequestCallback<>(callback, null));
    }

    /**
     * Bridges OkHttp's Callback to ICallback. Transport failures and non-2xx statuses become fixed
     * error messages, and a successful body is converted by the handler or by the callback's type.
     * Both callback and handler may be null.
     */
    public static class RequestCallback<T> implements Callback {
        private ICallback<T> callback;
        private JSONHandler<T> jsonHandler;

        public RequestCallback(ICallback<T> callback, JSONHandler<T> handler) {
            this.callback = callback;
            this.jsonHandler = handler;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // The IOException details are dropped; the caller only sees a fixed message.
            if (callback != null) {
                callback.onError("网络连接失败，请稍后再试");
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // Closing releases the connection when no one will read the body.
            if (callback == null) {
                //不需要回调
                response.close();
                return;
            }

            // isSuccessful means a status from 200 to 299; any other response is closed without
            // reading its body.
            if (response.isSuccessful()) {
                String json = null;
                try {
                    // string() reads and closes the body; if reading throws, json stays null and
                    // is reported below as nothing found.
                    json = response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null) {
                    try {
                        // A handler replaces all type-based conversion; its result is passed on
                        // even when null, and of its exceptions only JsonSyntaxException is caught
                        // below.
                        if (jsonHandler != null) {
                            T t = jsonHandler.handleJSON(json);
                            callback.onSucceed(t);
                        } else {
                            //从回调的泛型参数中取得需要转换的类型
                            Type cbType = getCallbackDataType(callback);
                            // String callbacks get the raw text unchanged; the unchecked cast
                            // relies on T being String.
                            if (NetUtils.STRING_TYPE.equals(cbType)) {
                                callback.onSucceed((T) json);
                            } else {
                                // Gson builds whatever type the callback declares; e.g. for an
                                // ICallback<UploadBean>, a body with returncode SUCCESS goes to
                                // onSucceed, and any other returncode sends errormsg to onError.
                                final Object result = new Gson().fromJson(json, cbType);
                                if (result instanceof BaseWebApiBean) {
                                    //约定成功的字段
                                    if (((BaseWebApiBean) result).returncode.equals("SUCCESS")) {
                                        callback.onSucceed((T) result);
                                    } else {
                                        callback.onError(((BaseWebApiBean) result).errormsg);
                                    }
                                } else {
                                    // Types that do not extend BaseWebApiBean are passed on with
                                    // no success check.
                                    callback.onSucceed((T) result);
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // Parse failure: the url, message, body and target type are logged at
                        // error level before recovery is tried.
                        LogUtils.log(Log.ERROR, TAG, "遇到json转换失败，请求接口：" + call.request().url().toString());
                        LogUtils.log(Log.ERROR, TAG, "错误信息：" + e.getMessage());
                        LogUtils.log(Log.ERROR, TAG, "错误堆栈：");
                        e.printStackTrace();
                        LogUtils.log(Log.ERROR, TAG, "错误的json：" + json);
                        LogUtils.log(Log.ERROR, TAG, "需要转换的对象：" + getCallbackDataType(callback));
                        try {
                            //自动修复
                            BaseWebApiBean m = new Gson().fromJson(json, BaseWebApiBean.class);
                            if (m.isSucceed()) {
                                LogUtils.log(Log.VERBOSE, TAG, "错误的json结果是成功！");
                            } else {
                                LogUtils.log(Log.VERBOSE, TAG, "错误的json结果是失败！，错误信息：" + m.getErrorMessage());
                            }
                            callback.onError(m.getErrorMessage());
                            LogUtils.log(Log.VERBOSE, TAG, "json转换失败修复成功！");
                        } catch (Exception e2) {
                            e.printStackTrace();
                            e2.printStackTrace();
                            // Reached when even the plain parse fails, e.g. a body that is not
                            // JSON at all or parses to null.
                            callback.onError("系统开小差了，请重试");
                            LogUtils.log(Log.ERROR, TAG, "json转换失败修复失败！！");
                        }
                    }
                } else {
                    // json is null here only when reading the body threw.
                    callback.onError("很抱歉，没有找到相关内容");
                }
            } else {
                response.close();
                callback.onError("系统开小差了，请重试");
            }
        }
    }


    /**
     * json转换指定的java对象
     */
    private static <T> Type getCallbackDataType(ICallback<T> mCallback) {
        // Reads T from the callback's concrete class. The first parameterized interface it
        // directly implements wins, so new ICallback<UploadBean>(){...} yields UploadBean. With no
        // direct interfaces, as in an anonymous SimpleCallback<String> subclass, the superclass
        // argument is used, here String. A class with only non-generic interfaces yields null, and
        // a non-parameterized superclass makes the cast throw ClassCastException.
        if (mCallback == null) {
            return null;
        }

        Type cbType = null;
        final Type[] interfaces = mCallback.getClass().getGenericInterfaces();
        if (interfaces.length != 0) {
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] instanceof ParameterizedType) {
                    final ParameterizedType type = (ParameterizedType) interfaces[i];
                    cbType = type.getActualTypeArguments()[0];
                    break;
                }
            }
        } else {
            LogUtils.log(Log.VERBOSE, TAG, "没有找到泛型接口，使用泛型父类");
            //如果不存在泛型接口，就尝试寻找泛型父类
            ParameterizedType parameterizedType = (ParameterizedType) mCallback.getClass().getGenericSuperclass();
            cbType = parameterizedType.getActualTypeArguments()[0];
        }
        LogUtils.log(Log.VERBOSE, TAG, "回掉类型：" + cbType);
        return cbType;
    }

    /**
     * 自定义json解析
     *
     * @param <T>
     */
    public interface JSONHandler<T> {
        /**
         * Receives the raw body text; whatever it returns goes straight to onSucceed.
         */
        T handleJSON(String json);
    }
}
