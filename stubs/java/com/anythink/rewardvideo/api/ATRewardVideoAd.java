// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAd): a reward
// video placement. This build has no ad network: load() reports onRewardedVideoAdFailed on the main
// looper, no ad is ever ready, and so no reward is ever given.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoAdLoader;

public class ATRewardVideoAd {
    private final NoAdLoader loader;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.loader = new NoAdLoader(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        loader.load(new NoAdLoader.Callback() {
            @Override
            public void onFail(AdError error) {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(error);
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

    /** Plays the loaded ad; with no ad loaded nothing plays. */
    public void show(Activity activity) {
    }
}
