/*
 * Wraps Retrofit's next response converter so an empty body yields null instead of reaching the
 * delegate.
 */
package com.solnevik.bdlockscreen.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory and returns the next one registered for the
        // type.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // contentLength is -1 when the length is unknown, so only a known zero length
                // becomes null.
                if (body == null || body.contentLength() == 0) return null;
                return delegate.convert(body);
            }
        };
    }
}
