/*
 * Runtime annotation on fields carrying one string value, which reflection can read at run time.
 */
package com.solnevik.bdlockscreen.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ParamNames {
    String value();
}
