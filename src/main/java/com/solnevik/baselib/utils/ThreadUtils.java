package com.solnevik.baselib.utils;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Whether the caller runs on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
