/*
 * Tells whether a Context is still fit for a load request: it fails only when the context is, or
 * directly wraps, an Activity that is finishing or destroyed.
 */
package com.solnevik.bdlockscreen.utils.PictureSelector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * description：加载工具类
 */

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context content) {
        if (content instanceof Activity) {
            return !isDestroy((Activity) content);
        } else if (content instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) content;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) wrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

}
