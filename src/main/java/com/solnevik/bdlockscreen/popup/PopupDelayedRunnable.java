/*
 * Runnable that, when run, hands its stored popup to one of four static callbacks chosen by kind.
 */
package com.solnevik.bdlockscreen.popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 弹窗延迟执行 Runnable，按 kind 分派到各弹窗的回调
 */
public final class PopupDelayedRunnable implements Runnable {

    public final BasePopupView popupView;
    public final int kind;

    public PopupDelayedRunnable(BasePopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each cast to their own popup class, and any other value falls to the
        // VipGuidePopup branch; the stored popup must match the chosen cast or run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                GoodCommentPop$onCreate$2.dismissPopup((GoodCommentPop) popupView);
                break;
            case 1:
                QuestionsPopup2.expandSheet((QuestionsPopup2) popupView);
                break;
            case 2:
                RunPermissionPopup.launchOverlayGuide((RunPermissionPopup) popupView);
                break;
            default:
                VipGuidePopup$startAnim$1.advanceMsg((VipGuidePopup) popupView);
                break;
        }
    }
}
