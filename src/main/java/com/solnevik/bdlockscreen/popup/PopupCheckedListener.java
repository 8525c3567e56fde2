/*
 * Routes a checkbox change to a static handler on the popup class chosen by kind, passing the
 * stored popup, the button and its new state.
 */
package com.solnevik.bdlockscreen.popup;

import android.widget.CompoundButton;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗勾选监听器，按 kind 分派：0 为 AppSkinSetPopup，其余为 LoginPopup
 */
public final class PopupCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BasePopupView popupView;
    public final int kind;

    public PopupCheckedListener(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored popup's class must match kind, since a mismatch makes the cast throw
        // ClassCastException when the box is toggled.
        switch (kind) {
            case 0:
                AppSkinSetPopup.onCbSkinWxChanged((AppSkinSetPopup) popupView, buttonView, isChecked);
                break;
            default:
                LoginPopup.onPrivacyCheckedChanged((LoginPopup) popupView, buttonView, isChecked);
                break;
        }
    }
}
