// Part of the Pangle ad SDK stand-in (not an SDK class): the TTAdNative this build hands out. It has
// no ad network, so every load reports the listener's onError(NO_AD, ...) on the main looper, as the
// SDK reports a request with no fill.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class NoAdNative implements TTAdNative {
    static final int NO_AD = -1;

    private static String message(AdSlot adSlot) {
        return "no ad for code id " + (adSlot == null ? null : adSlot.getCodeId())
                + ": this build has no ad network";
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, message(adSlot));
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, message(adSlot));
            }
        });
    }
}
