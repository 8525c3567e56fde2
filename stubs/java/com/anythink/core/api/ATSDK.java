// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.core.api.ATSDK): SDK start-up.
// It only remembers that the app started it; no ad network is contacted.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static volatile boolean initialized;
    private static String appId;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppId() {
        return appId;
    }
}
