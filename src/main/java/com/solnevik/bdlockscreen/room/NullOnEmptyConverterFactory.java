package com.solnevik.bdlockscreen.room;

import ad.a0_2;
import ad.f_2;

import fc.i0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Wraps the converter returned by retrofit.c for the same type and annotations, so that a null
 * body converts to null without reaching that converter.
 */
public class NullOnEmptyConverterFactory extends f_2.a_2 {
    @Override
    public f_2<i0_2, ?> responseBodyConverter(Type type, Annotation[] annotations, a0_2 retrofit) {
        final f_2<i0_2, ?> delegate =
                retrofit.c(this, type, annotations);
        return new f_2<i0_2, Object> (){

            @Override
            public Object convert(i0_2 value) {
                if (value == null) {
                    return null;
                }

                // A result of 0 from a() also yields null, and the delegate is never called for
                // it.
                if (value.a() == 0L) {
                    return null;
                }
                return delegate.convert(value);
            }
        };
    }
}
