package com.solnevik.bdlockscreen.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import s9.a0_2;
import s9.f_2;

public class NullOnEmptyConverterFactory extends f_2.a_2 {
    @Override
    public f_2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, a0_2 retrofit) {
        final f_2<ResponseBody, ?> delegate = retrofit.d(this, type, annotations);
        return new f_2<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) {
                // An empty body yields null without reaching the delegate. An unknown length (-1)
                // is still passed on.
                if (body == null || body.contentLength() == 0) return null;
                return delegate.convert(body);
            }
        };
    }
}
