// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): SDK start-up. It keeps the
// application context for UMModuleRegister.getAppContext() and contacts nothing.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.framework.UMModuleRegister;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;

    private UMConfigure() {
    }

    /** Before the user agrees: the SDK only learns the context, app key and channel. */
    public static void preInit(Context context, String appKey, String channel) {
        UMModuleRegister.setAppContext(context);
    }

    /** After the user agrees: the SDK starts. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMModuleRegister.setAppContext(context);
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
