// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.interstitial.api.ATInterstitial): an
// interstitial placement. This build has no ad network: load() reports onInterstitialAdLoadFail on
// the main looper and no ad is ever ready.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAdLoader;

public class ATInterstitial {
    private final NoAdLoader loader;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.loader = new NoAdLoader(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        loader.load(new NoAdLoader.Callback() {
            @Override
            public void onFail(AdError error) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(error);
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return loader.status();
    }

    /** Shows the loaded ad; with no ad loaded nothing is shown. */
    public void show(Activity activity) {
    }
}
