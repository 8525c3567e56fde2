/*
 * Declares a documented, runtime-retained annotation for fields that carries one required string
 * value.
 */
package com.solnevik.bdlockscreen.room;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ParamNames{
    String value();
}
