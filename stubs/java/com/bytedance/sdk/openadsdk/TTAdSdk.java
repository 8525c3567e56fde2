// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): the SDK entry point. Its ad
// manager hands out loaders that load no ad (NoAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoAdNative();
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
