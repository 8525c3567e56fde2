package com.solnevik.wengine.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion at a context's display density (the system's when the context is null),
 * rounded to the nearest whole pixel.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics()
            : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * metrics(context).density);
    }

    public static int dip2px(Context context, float dip) {
        return dp2px(context, dip);
    }
}
