// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.api.ATNative): a native ad placement.
// This build has no ad network: makeAdRequest() reports onNativeAdLoadFail on the main looper, no ad
// is ever ready and getNativeAd() answers null.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAdLoader;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;
    private final NoAdLoader loader;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
        this.loader = new NoAdLoader(placementId);
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void makeAdRequest() {
        loader.load(new NoAdLoader.Callback() {
            @Override
            public void onFail(AdError error) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(error);
                }
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return loader.status();
    }

    /** Takes the next loaded ad, or null when none is loaded (always, in this build). */
    public NativeAd getNativeAd() {
        return null;
    }
}
