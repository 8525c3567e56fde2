/*
 * Routes lifecycle value changes to one of three receivers, which can be a fragment, a widget or
 * an activity. The kind decides how both target and value are cast. Kind 0 forwards a Boolean to
 * ChargeAnimFragment.observeMute, kind 1 forwards a WidgetResource to EnWordWidget1, and any other
 * kind forwards a Wallpaper to CreateThemeActivity.
 */
package com.solnevik.bdlockscreen.comfragment;

import androidx.lifecycle.Observer;

import com.solnevik.bdlockscreen.beans.Wallpaper;
import com.solnevik.bdlockscreen.components.enword.EnWordWidget1;
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity;
import com.solnevik.bdlockscreen.room.WidgetResource;

public final class TargetChangeObserver
        implements Observer {
    // selects which target handler receives the value
    public final int kind;
    public final Object target;

    public TargetChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The target is held as Object so that one class covers unrelated receiver types. The only
        // check that target and kind belong together is these casts.
        switch (this.kind) {
            case 0:
                ChargeAnimFragment.observeMute((ChargeAnimFragment) this.target, (Boolean) value);
                break;
            case 1:
                EnWordWidget1.onWordResourceChanged((EnWordWidget1) this.target, (WidgetResource) value);
                break;
            default:
                CreateThemeActivity.onWallpaperInfoChanged((CreateThemeActivity) this.target, (Wallpaper) value);
        }
    }
}
