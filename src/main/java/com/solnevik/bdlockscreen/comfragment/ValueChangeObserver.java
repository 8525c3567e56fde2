/*
 * Dispatches lifecycle value changes to one of four receivers selected by kind, and casts target
 * and value to the types that receiver takes. Kind 0 and any kind outside 0 to 2 carry an Integer,
 * to ChargeAnimFragment's battery handler and to CreateThemeActivity's preview-state handler.
 * Kinds 1 and 2 carry a WidgetResource, to EnWordWidget2 and EnWordWidget4.
 */
package com.solnevik.bdlockscreen.comfragment;

import androidx.lifecycle.Observer;

import com.solnevik.bdlockscreen.components.enword.EnWordWidget2;
import com.solnevik.bdlockscreen.components.enword.EnWordWidget4;
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity;
import com.solnevik.bdlockscreen.room.WidgetResource;

public final class ValueChangeObserver
        implements Observer {
    // selects which target handler receives the value
    public final int kind;
    public final Object target;

    public ValueChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ChargeAnimFragment.observeBattery((ChargeAnimFragment) this.target, (Integer) value);
                break;
            case 1:
                EnWordWidget2.onEnWordResourceChanged((EnWordWidget2) this.target, (WidgetResource) value);
                break;
            case 2:
                EnWordWidget4.onEnWordInfoChanged((EnWordWidget4) this.target, (WidgetResource) value);
                break;
            // For example, kind 3 and kind -1 both land here, so their target must be a
            // CreateThemeActivity.
            default:
                CreateThemeActivity.onPreviewStateChanged((CreateThemeActivity) this.target, (Integer) value);
        }
    }
}
