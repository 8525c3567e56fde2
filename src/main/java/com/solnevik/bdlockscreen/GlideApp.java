package com.solnevik.bdlockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.c;
import com.bumptech.glide.d;

import i1.s;

import java.io.File;

import u1.m_2;

/**
 * Provides static methods for loading and interacting with images using Glide, using configuration
 * options specified in your application's AppGlideModule implementation (annotated with
 * {@code @GlideModule}), including Generated API extensions, generated from your app's
 * {@link com.bumptech.glide.annotation.GlideExtension} classes. <br>
 * To achieve this, Glide generates {@code Glide}-like static methods on {@code GlideApp}. See
 * the method listing for the list of methods modified specifically with your application's options.
 * </p>
 * <p>
 * Typically, if you need to access Glide methods in your Generated API extensions, you'll use
 * {@code GlideOptions}, and if you need to access Glide methods in your modules in
 * the core application, you'll use {@code GlideApp}. Otherwise you should generally
 * prefer {@code Glide}.
 * </p>
 * <p>
 * See the extension classes whose methods are included for more details.
 * </p>
 */
@SuppressWarnings("all")
public final class GlideApp {

    /**
     * Static methods only; this class is never instantiated.
     */
    private GlideApp() {}

    /**
     * Returns the singleton {@link com.bumptech.glide.c} object.
     */
    @NonNull
    public static com.bumptech.glide.c get(@NonNull Context context) {
        return com.bumptech.glide.c.a(context);
    }

    /** @see com.bumptech.glide.c#f() */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        c.f();
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(com.bumptech.glide.c glide) {
        // Locks on c.class. An existing c.B is passed through c.f() before being replaced.
        synchronized (c.class) {
            if (c.B != null) {
                c.f();
            }
            c.B = glide;
        }
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull d builder) {
        // c.b(context) runs outside the lock. Only the c.B check, c.f() and c.e(...) run under it.
        GeneratedAppGlideModule annotationGeneratedModule = c.b(context);
        synchronized (c.class) {
            if (c.B != null) {
                c.f();
            }
            c.e(context, builder, annotationGeneratedModule);
        }
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Uses the fixed cache name "image_manager_disk_cache"; the result may be null.
        return c.c(context, "image_manager_disk_cache");
    }

    /** @see com.bumptech.glide.c#c(Context, String) */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return c.c(context, cacheName);
    }

    /** @see s#a() */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        // s.a() is obtained and m_2.a() is called before flag f is set to true.
        s hardwareConfigState = s.a();
        m_2.a();
        hardwareConfigState.f.set(true);
    }

    /** @see com.bumptech.glide.c#k(Fragment) */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Every with() overload casts its result to GlideRequests, so any other result type throws
        // ClassCastException.
        return (GlideRequests) com.bumptech.glide.c.k(fragment);
    }

    @NonNull
    @Deprecated
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // Resolved through fragment.getActivity(), with the fragment itself passed to f.
        return (GlideRequests) com.bumptech.glide.c.d(fragment.getActivity()).f(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.c.d(activity).i(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) com.bumptech.glide.c.d(activity).e(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.c.d(context).g(context);
    }

    /** @see com.bumptech.glide.c#j(android.view.View) */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.c.j(view);
    }
}
