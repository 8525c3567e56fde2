/*
 * Acts as one lifecycle Observer class for three unrelated receivers. The kind chosen at
 * construction decides which static handler gets the stored target and the new value, and which
 * types both are cast to. The caller must pair kind with a matching target and value type, or the
 * cast throws ClassCastException at the first change.
 */
package com.solnevik.bdlockscreen.comfragment;

import androidx.lifecycle.Observer;

import com.solnevik.bdlockscreen.components.dailyword.DailyWordWidget2;
import com.solnevik.bdlockscreen.components.enword.EnWordWidget3;
import com.solnevik.bdlockscreen.databinding.WidgetDailyWord2Binding;
import com.solnevik.bdlockscreen.room.WidgetResource;

import java.util.List;

public final class DataChangeObserver
        implements Observer {
    // selects which target handler receives the value
    public final int kind;
    public final Object target;

    public DataChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects a ChargePreviewFragment with a Boolean, and kind 1 a
        // WidgetDailyWord2Binding with a List. Any other kind is handled as the EnWordWidget3
        // case.
        switch (this.kind) {
            case 0:
                ChargePreviewFragment.onWebViewPrepared((ChargePreviewFragment) this.target, (Boolean) value);
                break;
            case 1:
                DailyWordWidget2.bindWordList((WidgetDailyWord2Binding) this.target, (List) value);
                break;
            default:
                EnWordWidget3.onEnWordInfoChanged((EnWordWidget3) this.target, (WidgetResource) value);
        }
    }
}
