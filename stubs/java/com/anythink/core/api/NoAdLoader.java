// Part of the AnyThink/TopOn ad SDK stand-in (not an SDK class): the shared load step of the
// stand-in's ad objects. A load is pending until the main looper runs the next message, then it
// fails with AdError.noAd, as an SDK reports a load with no fill.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class NoAdLoader {

    private final String placementId;
    private boolean loading;

    public NoAdLoader(String placementId) {
        this.placementId = placementId;
    }

    /** Starts a load unless one is pending; onFail runs on the main looper with the no-ad error. */
    public void load(final Callback onFail) {
        if (loading) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                onFail.onFail(AdError.noAd(placementId));
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public ATAdStatusInfo status() {
        return new ATAdStatusInfo(loading, false);
    }

    public interface Callback {
        void onFail(AdError error);
    }
}
