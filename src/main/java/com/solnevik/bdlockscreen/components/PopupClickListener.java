/*
 * Click listener that dismisses a popup view. The kind picks which popup type the stored
 * BasePopupView is cast to before dismiss is called: kind 0 expects a StylePopup, kind 1 a
 * ClassSheduleMainPopup, and any other kind an AddDialogPopup.
 */
package com.solnevik.bdlockscreen.components;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.solnevik.bdlockscreen.pages.classshedule.ClassSheduleMainPopup;
import com.solnevik.bdlockscreen.pages.plan.add.AddDialogPopup;

public final class PopupClickListener
        implements View.OnClickListener {
    // selects which popup handler receives the click
    public final int kind;
    public final BasePopupView popup;

    public PopupClickListener(BasePopupView basePopupView, int kind) {
        this.kind = kind;
        this.popup = basePopupView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((StylePopup) this.popup).dismiss();
                break;
            case 1:
                ((ClassSheduleMainPopup) this.popup).dismiss();
                break;
            default:
                ((AddDialogPopup) this.popup).dismiss();
        }
    }
}
