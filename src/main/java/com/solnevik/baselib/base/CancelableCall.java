/*
 * Wraps an HTTP call so it can be cancelled through ICancelable; cancel returns true in every
 * case, including a null or already cancelled call.
 */
package com.solnevik.baselib.base;

import okhttp3.Call;

public class CancelableCall
    implements ICancelable {
    private Call mCall;

    public CancelableCall(Call mCall) {
        this.mCall = mCall;
    }

    @Override
    public boolean cancel() {
        if (mCall == null) {
            return true;
        }

        if (!mCall.isCanceled()) {
            mCall.cancel();
            return true;
        }

        return true;
    }
}
