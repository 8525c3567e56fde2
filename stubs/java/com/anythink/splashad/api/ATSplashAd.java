// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.splashad.api.ATSplashAd): a splash ad placement.
// This build has no ad network: loadAd() reports onNoAdError on the main looper and no ad is ever
// ready, so the app goes on along its no-ad path.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAdLoader;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;
    private final NoAdLoader loader;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
        this.loader = new NoAdLoader(placementId);
    }

    /** Scenario reporting for a placement; there is nothing to report to in this build. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void loadAd() {
        loader.load(new NoAdLoader.Callback() {
            @Override
            public void onFail(AdError error) {
                if (listener != null) {
                    listener.onNoAdError(error);
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Shows the loaded ad in container; with no ad loaded nothing is shown. */
    public void show(Activity activity, ViewGroup container) {
    }
}
