/*
 * Runtime-retained metadata for a type: a code, a display name, and how many grid cells it spans
 * horizontally and vertically.
 */
package com.solnevik.wengine.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 组件信息
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WidgetInfo {

    String code();

    // 组件名字
    String name();

    //宽占用格子
    int xCell();

    //高占用格子
    int yCell();
}
