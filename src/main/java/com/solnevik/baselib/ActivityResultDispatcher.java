/*
 * Routes an activity result to one of two static handlers, chosen by the kind given at
 * construction, and passes the stored target along with the result, each cast to the types that
 * handler takes.
 */
package com.solnevik.baselib;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solnevik.bdlockscreen.comfragment.ChargeAudioSeriesListFragment;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int kind;
    public final Object target;

    public ActivityResultDispatcher(Object target, int kind) {this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 sends the result to ActivityResultHelper. Any other kind sends it to the
        // fragment's reward-video handler, so the target and the result must match that handler's
        // types.
        switch (this.kind) {
            case 0:
                ActivityResultHelper.dispatchCallback((ActivityResultHelper) this.target,
                    (ActivityResultHelper.ActivityResultCallback) result);
                return;
        default:
                ChargeAudioSeriesListFragment.handleRewardVideoResult((ChargeAudioSeriesListFragment) this.target,
                    (ActivityResult) result);
        }
    }
}
