/*
 * Shows popup views from the XPopup library with a new set of display options on each call. Each
 * show method builds a fresh PopupInfo that requests focus and hides the status bar, assigns it to
 * the view in place of any options it had, and then shows the view. The loading helpers keep the
 * current loading popup in a static field so that dismissLoading can close it later.
 */
package com.solnevik.bdlockscreen.utils;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;


/**
 * 弹窗控制类
 */
public class PopupUtils {

    /**
     * The popup is shown with touch-outside and back-press dismissal turned off, so dismissLoading
     * is the way to close it. A second call replaces the stored reference, so dismissLoading then
     * closes only the newest popup.
     */
    public static void showLoading(Context context) {
        loadingView = new LoadingPopupView(context, 0);
        showPopupDisableDismiss(loadingView);
    }

    /**
     * Does nothing if showLoading was never called. The reference is cleared afterwards, so calling
     * again does nothing.
     */
    public static void dismissLoading() {
        if (loadingView != null) {
            loadingView.dismiss();
            loadingView = null;
        }
    }

    /**
     * Unlike the showPopup overloads, this leaves the navigation bar option at its default and
     * turns off both ways of dismissing, so the caller must dismiss the view itself.
     */
    public static void showPopupDisableDismiss(BasePopupView popupView){
        popupView.getContext();
        PopupInfo info = new PopupInfo();
        info.isRequestFocus = true;
        info.hasStatusBar = false;
        // 禁止关闭弹窗
        info.isDismissOnTouchOutside = false;
        info.isDismissOnBackPressed = false;

        if (popupView instanceof CenterPopupView) {

        } else if (popupView instanceof BottomPopupView) {

        } else if (popupView instanceof AttachPopupView) {

        } else if (popupView instanceof ImageViewerPopupView) {

        } else if (popupView instanceof PositionPopupView) {
        }
        popupView.popupInfo = info;
        popupView.show();
    }

    /**
     * Basic form: focus is requested, status and navigation bars are not drawn, and every other
     * option stays at the value a new PopupInfo starts with, including the dismissal settings.
     */
    public static void showPopup(BasePopupView popupView) {
        popupView.getContext();
        PopupInfo info = new PopupInfo();
        info.isRequestFocus = true;
        info.hasStatusBar = false;
        info.hasNavigationBar = false;

        if (popupView instanceof CenterPopupView) {

        } else if (popupView instanceof BottomPopupView) {

        } else if (popupView instanceof AttachPopupView) {

        } else if (popupView instanceof ImageViewerPopupView) {

        } else if (popupView instanceof PositionPopupView) {
        }
        popupView.popupInfo = info;
        popupView.show();
    }


    /**
     * Same as the basic form, with the popup animation also set.
     */
    public static void showPopup(BasePopupView popupView, PopupAnimation animation) {
        popupView.getContext();
        PopupInfo info = new PopupInfo();
        info.isRequestFocus = true;
        info.hasStatusBar = false;
        info.hasNavigationBar = false;
        // The animation is stored with the options as given, including null.
        info.popupAnimation = animation;

        if (popupView instanceof CenterPopupView) {

        } else if (popupView instanceof BottomPopupView) {

        } else if (popupView instanceof AttachPopupView) {

        } else if (popupView instanceof ImageViewerPopupView) {

        } else if (popupView instanceof PositionPopupView) {
        }
        popupView.popupInfo = info;
        popupView.show();
    }


    /**
     * Same as the basic form, with the dark-theme option taken from the argument.
     */
    public static void showPopup(BasePopupView popupView, boolean isDarkTheme) {
        popupView.getContext();
        PopupInfo info = new PopupInfo();
        info.isRequestFocus = true;
        info.hasStatusBar = false;
        info.hasNavigationBar = false;
        info.isDarkTheme = isDarkTheme;

        if (popupView instanceof CenterPopupView) {

        } else if (popupView instanceof BottomPopupView) {

        } else if (popupView instanceof AttachPopupView) {

        } else if (popupView instanceof ImageViewerPopupView) {

        } else if (popupView instanceof PositionPopupView) {
        }
        popupView.popupInfo = info;
        popupView.show();
    }


    /**
     * Holds the last loading popup, and with it its Context, until it is dismissed.
     */
    private static LoadingPopupView loadingView;
}
