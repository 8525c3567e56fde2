// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.api.NativeAd): one loaded native ad.
// This build loads no ad, so ATNative.getNativeAd() never hands one out; the members keep the app's
// ad-cell code compiling.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    NativeAd() {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** Renders the ad into view; selfRenderView is the app's own layout, or null for the default. */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (destroyed || view == null) {
            return;
        }
        view.removeAllViews();
        if (selfRenderView != null) {
            view.addView(selfRenderView);
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
    }

    /** Frees the ad (the SDK spells it so). */
    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
