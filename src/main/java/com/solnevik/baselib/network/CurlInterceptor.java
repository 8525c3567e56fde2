/*
 * OkHttp interceptor that rebuilds each outgoing request as a curl command line, lets the request
 * proceed, then logs that command with the response headers, status, body and elapsed time as one
 * framed verbose entry. Response text comes from InterceptorUtils, which reads a copy so the
 * caller still gets the full body. Any exception inside is printed, and where possible the request
 * still completes, so logging does not stop the call.
 */
package com.solnevik.baselib.network;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CurlInterceptor implements Interceptor {

    public final static String TAG = "CURL LOGGER";
    private final static Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 附加到curl命令中的额外参数
     */
    private String curlOptions = null;

    /**
     * Instantiates a new Logger interceptor.
     */
    public CurlInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        // Tells the catch block whether chain.proceed has been reached, so a request is never sent
        // a second time.
        boolean proceeded = false;
        // ignore Exception
        try {
            Request request = chain.request();

            String url = request.url().toString();
            String curlCmd = "curl";

            if (curlOptions != null) {
                curlCmd += " " + curlOptions;
            }

            curlCmd += " -X " + request.method();

            Headers headers = request.headers();

            boolean compressed = false;
            // Each header becomes one -H argument. Only an exact gzip Accept-Encoding value sets
            // the --compressed flag; a value like "gzip, deflate" does not.
            for (int i = 0, size = headers.size(); i < size; i++) {
                String name = headers.name(i);
                String value = headers.value(i);

                if ("Accept-Encoding".equalsIgnoreCase(name) && "gzip".equalsIgnoreCase(value)) {
                    compressed = true;
                }

                curlCmd += " -H \"" + name + ":" + value + "\"";
            }

            // merge curl command and request log
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is written into a local buffer only to get its text; the charset comes
                // from the Content-Type and falls back to UTF-8.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                // Newlines and single quotes are escaped for the $'...' form; e.g. a body with the
                // two lines a'b and c becomes --data $'a\'b\nc'.
                curlCmd += " --data $'" + buffer.readString(charset).replace("\n", "\\n").replace("'", "\\'") + "'";
            }

            // curl command
            curlCmd += compressed ? " --compressed \"" : " \"";
            curlCmd += request.url() + "\"";

            curlCmd += " -i";

            // 执行请求并记录耗时
            long st = System.currentTimeMillis();
            // Set before proceed so that an IOException thrown by proceed itself is rethrown
            // rather than retried.
            proceeded = true;
            response = chain.proceed(request);
            long spendTime = System.currentTimeMillis() - st;
            String respLogText = InterceptorUtils.copyResp(response);

            String headerText = InterceptorUtils.copyHeader(response);

            logMessage(curlCmd, url, respLogText, response.code(), headerText, spendTime);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            // A response already in hand, e.g. when copying its text or logging failed, is
            // returned as it is.
            if (response != null) {
                return response;
            }
            if (proceeded) {
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
            // The failure came while building the command, before anything was sent, so the
            // request is sent now without logging.
            return chain.proceed(chain.request());
        }
    }

    /**
     * logMessage
     */
    private void logMessage(String cmd, String url, String content, int statusCode, String header, long spendTime) {
        // spendTime is in milliseconds. Each framed section is appended only when its text is
        // non-null, e.g. "Response 200 (url) 85ms".
        StringBuilder sb = new StringBuilder();
        sb.append("\u256D--- Request (" + url + ") ").append("\n");
        sb.append(cmd);
        sb.append("\n");
        sb.append("\u2570--- (拷贝上一行代码到命令行重试请求) ").append("\n");

        if (header != null) {
            sb.append("\u256D--- Response Headers ");
            sb.append("\n");
            sb.append(header);
            sb.append("\n");
            sb.append("\u2570----------------------------------");
            sb.append("\n");
        }
        if (content != null) {
            sb.append("\u256D--- Response ");
            sb.append(statusCode);
            sb.append(" (").append(url).append(") ");
            sb.append(spendTime);
            sb.append("ms");
            sb.append("\n");
            sb.append(content);
            sb.append("\n");
            sb.append("\u2570----------------------------------");
        }
        LogUtils.v(sb.toString());
    }
}
