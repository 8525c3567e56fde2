/*
 * Captures a target and a data object in a Runnable so that a two-argument task can run later. The
 * kind picks the task and decides how both fields are cast.
 */
package com.solnevik.bdlockscreen.comfragment;

import com.solnevik.bdlockscreen.beans.MediaBean;
import com.solnevik.bdlockscreen.room.AppDatabase;

import holder.ValueHolder;

public final class DelayedRunnable
        implements Runnable {
    // selects which task runs with target and data
    public final int kind;
    public final Object target;
    public final Object data;

    public DelayedRunnable(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        // Kind 0 casts the fields to AppDatabase and ValueHolder for saveWidgetStyle. Every other
        // kind casts them to AbsListChildCategoryFragment and MediaBean for removeAdItem.
        switch (this.kind) {
            case 0:
                StyleFragment$addThemeData$1.saveWidgetStyle((AppDatabase) this.target, (ValueHolder) this.data);
                break;
            default:
                AbsListChildCategoryFragment$showAd$2$2.removeAdItem((AbsListChildCategoryFragment) this.target, (MediaBean) this.data);
        }
    }
}
