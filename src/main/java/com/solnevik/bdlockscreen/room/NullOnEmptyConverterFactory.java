package com.solnevik.bdlockscreen.room;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps the converter returned by retrofit.nextResponseBodyConverter for the same type and
 * annotations, so that a null body converts to null without reaching that converter.
 */
public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object> (){

            @Override
            public Object convert(ResponseBody value) throws IOException {
                if (value == null) {
                    return null;
                }

                // A content length of 0 also yields null, and the delegate is never called for
                // it.
                if (value.contentLength() == 0L) {
                    return null;
                }
                return delegate.convert(value);
            }
        };
    }
}
