/*
 * Static helpers that turn an OkHttp response's headers and body into text for logging without
 * consuming the body the caller will later read.
 */
package com.solnevik.baselib.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class InterceptorUtils {
    public static String copyHeader(Response response) {
        if (response == null) {

            return null;
        }
        Headers headers = response.headers();
        // names() gives each distinct name once and get returns the last value for it, so a
        // repeated header shows as a single line.
        Set<String> headsKeySet = headers.names();
        String result = "";
        if (headsKeySet != null) {
            for (String key : headsKeySet) {
                result += key + ":" + headers.get(key) + "\n";
            }
        } else {
            return null;
        }

        return result;
    }

    public static String copyResp(Response response) {
        final ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return null;
        }

        BufferedSource source = responseBody.source();
        try {
            // Pulls the whole body into the source's buffer; reading a clone leaves that buffer
            // unread, so response.body() still yields the full content. The copy is decoded as
            // UTF-8 whatever the Content-Type says.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Buffer clone = buffer.clone();
            Charset charset = Charset.forName("utf-8");
            return clone.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
