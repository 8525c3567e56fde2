/*
 * Reflection helpers that find the type argument a subclass passes to a generic base class and
 * call that binding class's static inflate. They also sum layout offsets up the parent chain to
 * place a view relative to its root.
 */
package com.solnevik.baselib.utils;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WeUtils {

    public static <T extends ViewBinding> T createViewBinding(Class<?> viewClass, Class<?> superClass,
                                                              int index,
                                                              LayoutInflater inflater,
                                                              ViewGroup parent,
                                                              boolean attach) {
        // For class A extends Base<AMainBinding>, with superClass Base and index 0, type is
        // AMainBinding, and its static inflate(LayoutInflater, ViewGroup, boolean) is invoked. Any
        // failure, including a type argument that is not a Class, is printed and yields null.
        Type type = getActualType(viewClass, superClass, index);
        if (type == null) return null;
        try {
            Method method = ((Class) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (T) method.invoke(type, inflater, parent, attach);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Type getActualType(Class<?> viewClass, Class<?> superClass, int index) {
        ParameterizedType type = getGenericSuperClass(viewClass, superClass);
        if (type == null) return null;

        Type[] types = type.getActualTypeArguments();
        if (types.length <= index || index < 0) return null;

        return types[index];
    }

    public static ParameterizedType getGenericSuperClass(Class<?> clz, Class<?> superClass) {
        while (clz != null) {
            // Stops at the class that directly extends superClass, which must declare type
            // arguments for the cast to hold. Reaching Object without a match gives null.
            if (clz.getSuperclass() == superClass) {
                return (ParameterizedType) clz.getGenericSuperclass();
            }
            clz = clz.getSuperclass();
        }
        return null;
    }

    public static <T> Class<T> getActualTypeClass(Class<?> clz, Class<?> superClass, int index) {
        Type type = getActualType(clz, superClass, index);
        if (type == null) return null;
        return (Class<T>) type;
    }


    public static Rect getRectFromView(View view, Rect currentRect) {
        if (view == null || view.getParent() == null) {
            return currentRect;
        }
        if (currentRect == null) {
            currentRect = new Rect(0, 0, view.getWidth(), view.getHeight());
        }
        // Each level adds only its layout left/top, so scrolling and translation are ignored. A
        // 100x50 view at (10,20) in a parent at (0,30) becomes (10,50,110,100), plus the root's
        // own offset.
        currentRect.offset(view.getLeft(), view.getTop());
        return getRectFromView(view.getParent() instanceof View ? (View) view.getParent() : null, currentRect);
    }
}
