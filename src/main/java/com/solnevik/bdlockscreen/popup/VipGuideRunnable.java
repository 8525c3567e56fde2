/*
 * Runnable that, when run, passes its stored popup to one of two static callbacks selected by
 * kind.
 */
package com.solnevik.bdlockscreen.popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * VipGuidePopup 与 RunPermissionPopup 的 Runnable，按 kind 分派：0 为 VipGuidePopup，其余为 RunPermissionPopup
 */
public final class VipGuideRunnable implements Runnable {

    public final BasePopupView popupView;
    public final int kind;

    public VipGuideRunnable(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The stored popup must be of the class that the chosen branch casts to, or run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                VipGuidePopup$initData$1.showCurrentMsg((VipGuidePopup) popupView);
                break;
            default:
                RunPermissionPopup.launchLockShowGuide((RunPermissionPopup) popupView);
                break;
        }
    }
}
