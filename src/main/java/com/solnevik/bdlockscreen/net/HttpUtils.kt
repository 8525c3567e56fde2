/*
 * Builds Retrofit builders backed by an OkHttp client that adds JSON headers, stores and replays
 * cookies through MMKV, switches cache rules on the shared App.isNetworkConnecte flag, and logs
 * full request and response bodies. init(context) must be called on the singleton before
 * getBuilder, because building the client dereferences the context for its cache directory. The
 * cookie interceptors share one MMKV store keyed by the process name. HttpHeadInterceptor clears
 * the network flag when a request throws, and AddCacheInterceptor reads that flag. Gson is created
 * once, lazily, and takes field names from the ParamNames annotation when one is present.
 */
package com.solnevik.bdlockscreen.net

import android.content.Context
import android.text.TextUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.App
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.Field
import java.util.Objects
import java.util.concurrent.TimeUnit

class HttpUtils {
    /**
     * Built on first use by getGson and reused by every later builder.
     */
    private var gson: Gson? = null
    private var context: Context? = null
    private fun getGson(): Gson? {
        if (gson == null) {
            val gsonBuilder = GsonBuilder()
            // Lenient parsing tolerates malformed JSON, and serializeNulls writes null fields as
            // explicit JSON null instead of omitting them.
            gsonBuilder.setLenient()
            gsonBuilder.setFieldNamingStrategy(AnnotateNaming())
            gsonBuilder.serializeNulls()
            gson = gsonBuilder.create()
        }
        return gson
    }

    /**
     * 构建Builder
     *
     * @param baseUrl 基础地址
     */
    fun getBuilder(baseUrl: String?): Retrofit.Builder {
        val builder = Retrofit.Builder()
        // A fresh OkHttpClient is built on every getBuilder call; nothing here keeps one for
        // reuse.
        val okClient = getOkClient()
        Objects.requireNonNull(okClient, "client == null")
        builder.callFactory(okClient)
        builder.baseUrl(baseUrl)
        // Retrofit tries converter factories in the order they are added, so this one gets the
        // first chance at each body before Gson.
        builder.addConverterFactory(NullOnEmptyConverterFactory()) // null数据的解析器
        val gson = getGson()
        Objects.requireNonNull(gson, "gson == null")
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }

    private fun getUnsafeOkHttpClient(): OkHttpClient? {
        try {
            // Interceptors run in the order added on the way out and in reverse on the way back,
            // so the logger sees the added Cookie header, and cookies are saved after
            // AddCacheInterceptor has rewritten the response.
            return OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HttpHeadInterceptor())
                .addInterceptor(ReceivedCookiesInterceptor(context))
                .addInterceptor(AddCookiesInterceptor(context))
                .addInterceptor(AddCacheInterceptor(context))
                .cache(Cache(File(context!!.cacheDir, "responses"), 1024 * 1024 * 50.toLong()))
                .addInterceptor(HttpLoggingInterceptor()
                        .also { it.level = HttpLoggingInterceptor.Level.BODY }
                )
                .build()
        } catch (e: Exception) {
            // Any failure while building is rethrown unchecked, including the NullPointerException
            // from context!! when init was not called first.
            throw RuntimeException(e)
        }
    }

    private fun getOkClient(): OkHttpClient? {
        return getUnsafeOkHttpClient()
    }

    fun init(context: Context?) {
        // Must run before getBuilder; the context supplies the cache directory and the name of the
        // MMKV cookie store.
        this.context = context
    }

    class AnnotateNaming : FieldNamingStrategy {
        override fun translateName(field: Field): String {
            val ann = field.getAnnotation(ParamNames::class.java)
            // A field annotated with ParamNames whose value is "user_id" is written and read as
            // user_id; an unannotated field keeps its own name.
            return ann?.value ?: FieldNamingPolicy.IDENTITY.translateName(field)
        }
    }

    /**
     * 添加通用请求头及缓存策略，请求失败时标记为无网络并重试一次
     */
    inner class HttpHeadInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            //header
            request.addHeader("Accept", "application/json;versions=1")
            // Online, a cached copy may be reused for 60 seconds; offline, only-if-cached keeps
            // the request off the network and accepts copies up to 2419200 seconds (28 days)
            // stale.
            if (App.isNetworkConnecte) {
                request.addHeader("Cache-Control", "public, max-age=60")
            } else {
                request.addHeader(
                    "Cache-Control", "public, only-if-cached, max-stale=2419200"
                )
            }
            return try {
                chain.proceed(request.build())
            } catch (e: Exception) {
                // Any exception clears the shared flag and sends the request once more;
                // AddCacheInterceptor then sees the flag as false and applies its offline cache
                // control, and a second failure propagates to the caller.
                App.isNetworkConnecte = false
                chain.proceed(request.build())
            }

        }
    }

    /**
     * 获取cookie
     */
    class ReceivedCookiesInterceptor(private val context: Context?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            // Merges stored cookies with new ones, e.g. stored "a=1;b=2;" plus header "b=3;
            // Path=/" yields a=1 and b=3, since only the name=value part before the first
            // semicolon is kept.
            if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
                val header: List<String> = originalResponse.headers("Set-Cookie")
                if (!TextUtils.isEmpty(header.toString())) {
                    val cookieBuffer = StringBuilder()
                    val cookieMmkv = MMKV.mmkvWithID(context?.applicationInfo?.processName)
                    var cookieStr = cookieMmkv.decodeString("cookie", "")
                    val saveCookieMap: MutableMap<String, String> = HashMap()
                    if (!TextUtils.isEmpty(cookieStr)) {
                        val cookieArr = Regex(";").split(cookieStr!!).toTypedArray()
                        for (cookieItem in cookieArr) {
                            if (cookieItem.contains("=", false)) {
                                // Limit 2 keeps any later '=' inside the value, so "t=x=y" stores
                                // t -> x=y.
                                val cookieItemArr = Regex("=").split(cookieItem, 2).toTypedArray()
                                saveCookieMap[cookieItemArr[0]] = cookieItemArr[1]
                            } else {
                                saveCookieMap[cookieItem] = ""
                            }
                        }
                    }
                    for (cookieStrItem in header) {
                        val cookieArr = Regex("=").split(cookieStrItem.substringBefore(";"), 2)
                            .toTypedArray()
                        if (cookieArr.size == 2) {
                            saveCookieMap[cookieArr[0]] = cookieArr[1]
                        } else {
                            saveCookieMap[cookieArr[0]] = ""
                        }
                    }
                    if (saveCookieMap.size > 0) {
                        // Each entry is written as key=value; or as key; when its value is empty,
                        // in HashMap iteration order.
                        for (key in saveCookieMap.keys) {
                            cookieBuffer.append(key) //append key
                            val value = saveCookieMap[key]
                            if (!TextUtils.isEmpty(value)) {
                                cookieBuffer.append("=") //append =
                                    .append(value) //append value
                            }
                            cookieBuffer.append(";") //append ;
                        }
                    }
                    // The merged string replaces the stored one whole and persists in MMKV until a
                    // later Set-Cookie rewrites it.
                    cookieMmkv.putString("cookie", cookieBuffer.toString()).apply()
                }
            }
            return originalResponse
        }
    }

    /**
     * 每次请求添加cookie
     */
    class AddCookiesInterceptor(private val context: Context?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            val cookies =
                MMKV.mmkvWithID(context?.applicationInfo?.processName).getString("cookie", "")
                    .toString()

            //添加cookie
            builder.addHeader("Cookie", cookies)
            return chain.proceed(builder.build())
        }
    }

    class AddCacheInterceptor(private val context: Context?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val cacheBuilder = CacheControl.Builder()
            // Offline requests get max-age 0 with max-stale 365 days, letting the OkHttp cache
            // answer with any stored copy up to a year old.
            cacheBuilder.maxAge(0, TimeUnit.SECONDS)
            cacheBuilder.maxStale(365, TimeUnit.DAYS)
            val cacheControl = cacheBuilder.build()
            var request = chain.request()
            request = if (!App.isNetworkConnecte) {
                request.newBuilder().cacheControl(cacheControl).build()
            } else {
                request
            }
            val originalResponse = chain.proceed(request)
            return if (App.isNetworkConnecte) {
                originalResponse.newBuilder().removeHeader("Pragma")
                    .header(
                        "Cache-Control", "public ,max-age=0"
                    )
                    .build()
            } else {
                val maxStale = 2419200
                originalResponse.newBuilder().removeHeader("Pragma")
                    .header(
                        "Cache-Control", "public, only-if-cached, max-stale=$maxStale"
                    )
                    .build()
            }
        }
    }

    companion object {
        /**
         * Double-checked creation: the unlocked check skips the lock once an instance exists, and
         * the check under the lock stops two racing threads from each creating one.
         */
        @JvmStatic
        var instance: HttpUtils? = null
            get() {
                if (field == null) {
                    synchronized(HttpUtils::class.java) {
                        if (field == null) {
                            field = HttpUtils()
                        }
                    }
                }
                return field
            }
            /**
             * Only the getter assigns the instance; callers cannot replace it.
             */
            private set
    }
}
