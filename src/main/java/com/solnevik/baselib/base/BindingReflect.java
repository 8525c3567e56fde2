package com.solnevik.baselib.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding that a BaseVB* subclass names as its type argument, through the
 * binding class's static inflate(LayoutInflater, ViewGroup, boolean) (or, for a layout whose root is
 * a merge tag, inflate(LayoutInflater, ViewGroup)).
 */
final class BindingReflect {
    private BindingReflect() {
    }

    /**
     * The first ViewBinding class among the type arguments, walking up from {@code owner}: a
     * subclass that adds type parameters of its own (e.g. {@code Foo<T> : BaseVBFragment<XBinding>})
     * still finds XBinding on its superclass.
     */
    @NonNull
    static Class<? extends ViewBinding> bindingClass(@NonNull Class<?> owner) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return ((Class<?>) arg).asSubclass(ViewBinding.class);
                    }
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " names no ViewBinding type argument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    static <VB extends ViewBinding> VB inflate(@NonNull Class<?> owner, @NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attach) {
        Class<? extends ViewBinding> cls = bindingClass(owner);
        try {
            try {
                Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (VB) m.invoke(null, inflater, parent, attach);
            } catch (NoSuchMethodException e) {
                Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                return (VB) m.invoke(null, inflater, parent);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException("inflating " + cls.getName() + " failed", cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(cls.getName() + " has no usable static inflate", e);
        }
    }
}
