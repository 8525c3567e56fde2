/*
 * Wraps a fragment and a kind in a Runnable so the fragment's work can be posted and run later.
 * run picks the static task by kind and casts the fragment to the matching type.
 */
package com.solnevik.bdlockscreen.comfragment;

import androidx.fragment.app.Fragment;

public final class DeferredRunnable
        implements Runnable {
    // selects which fragment task runs
    public final int kind;
    public final Fragment fragment;

    public DeferredRunnable(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Kind 0 needs a StyleFragment, and any other kind assumes a WidgetSettingsFragment.
        switch (this.kind) {
            case 0:
                StyleFragment$addThemeData$1.hideLoadingAndShowGuide((StyleFragment) this.fragment);
                break;
            default:
                WidgetSettingsFragment.runDelayedTask((WidgetSettingsFragment) this.fragment);
        }
    }
}
