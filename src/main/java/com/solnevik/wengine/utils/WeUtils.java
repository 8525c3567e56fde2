/*
 * Reflection and layout helpers: three generic methods chain from finding a class's generic
 * supertype, to picking one of its type arguments, to inflating that argument as a binding class,
 * while getRectFromView maps a view's bounds upward through its ancestors.
 */
package com.solnevik.wengine.utils;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WeUtils {



    /**
     * Null comes back when no type argument is found or when finding or calling the static
     * three-argument inflate throws; the throwable is only printed.
     */
    public static <T extends ViewBinding> T createViewBinding(Class<?> clazz, Class<?> superClass, int typeIndex, LayoutInflater inflater, ViewGroup parent, boolean b) {
        Type actualType = getActualType(clazz,superClass,typeIndex);
        if (actualType == null) {
            return null;
        }else {
            Class<?> classActual = (Class<?>)actualType;
            Class<?>[] types = new Class<?>[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
            Object[] arg = new Object[] {inflater,parent,b};
            try {
                return (T) classActual.getMethod("inflate", types).invoke(actualType, arg);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
        }
    }

    public static Type getActualType(Class<?> clazz, Class<?> superClass, int typeIndex) {
        ParameterizedType genericSuperClass = getGenericSuperClass(clazz,superClass);
        if (genericSuperClass == null) {
            return null;
        } else {
            Type[] args = genericSuperClass.getActualTypeArguments();
            // Negative or too-large indices give null.
            if (typeIndex < args.length && typeIndex >= 0) {
                return args[typeIndex];
            }

            return null;
        }
    }

    public static ParameterizedType getGenericSuperClass(Class<?> clazz, Class<?> superClass) {
        Class<?> cls = clazz;

        while (cls != null) {
            // Stops at the class that directly extends superClass; for X extends Base<A, B> this
            // yields Base<A, B>, and with no such ancestor the loop runs out to null.
            if (cls.getSuperclass() == superClass) {
                return (ParameterizedType) cls.getGenericSuperclass();
            }

            cls = cls.getSuperclass();
        }

        return null;
    }

    public static Rect getRectFromView(View view, Rect rect) {

        // Each step adds the view's left and top within its parent and recurses upward, stopping
        // at a view with no parent without adding its offset; a parentless first view returns rect
        // unchanged.
        if (view == null || view.getParent() == null) {
            return rect;
        }
        if (rect == null) {
            rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        }
        //根据父布局位移
        rect.offset(view.getLeft(), view.getTop());
        // Example: a 40x30 view at (10, 20) in a parent at (5, 5) under a parentless root gives
        // (10, 20, 50, 50), then (15, 25, 55, 55).
        return getRectFromView((View) view.getParent(), rect);
    }
    /**
     * 根据指定的下标，返回对应的类型
     *
     * @param clazz     类对象
     * @param superClass            父类
     * @param typeIndex 下标
     * @param <T>       返回的类型
     * @return 返回的类型
     */
    public static <T> Class<T> getActualTypeClass(Class<?> clazz, Class<?> superClass, int typeIndex) {
        return (Class<T>)getActualType(clazz,superClass,typeIndex);
    }

}
