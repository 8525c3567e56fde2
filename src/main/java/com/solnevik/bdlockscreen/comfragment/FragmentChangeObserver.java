/*
 * Observes a lifecycle value for an AbsLazyFragment subclass and forwards each change to that
 * fragment's static handler. Kind 0 expects a ChargeAnimFragment that receives a Boolean, and any
 * other kind a HomeWidgetFragment that receives a User.
 */
package com.solnevik.bdlockscreen.comfragment;

import androidx.lifecycle.Observer;

import com.solnevik.bdlockscreen.beans.User;

public final class FragmentChangeObserver
        implements Observer {
    // selects which fragment handler receives the value
    public final int kind;
    public final AbsLazyFragment fragment;

    public FragmentChangeObserver(AbsLazyFragment absLazyFragment, int kind) {
        this.kind = kind;
        this.fragment = absLazyFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The casts run on each change, so a wrong pairing of kind and fragment fails only when
        // the first value arrives.
        switch (this.kind) {
            case 0:
                ChargeAnimFragment.observeTimeLayout((ChargeAnimFragment) this.fragment, (Boolean) value);
                break;
            default:
                HomeWidgetFragment.onUserChanged((HomeWidgetFragment) this.fragment, (User) value);
        }
    }
}
