/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served): the options of one
 * popup, as public fields under the library's names. XPopup.Builder fills one; the app also
 * builds them directly and assigns them to BasePopupView.popupInfo before show().
 */
package com.lxj.xpopup.core;

import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Read by popups that close themselves after an action. */
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    /** The view an attached popup is placed next to. */
    public View atView = null;
    /** Built-in content animation; null lets the popup type choose. */
    public PopupAnimation popupAnimation = null;
    /** Own content animation; wins over popupAnimation. */
    public PopupAnimator customAnimator = null;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    /** The window's decor view the popup was added to (set by show()). */
    public ViewGroup decorView;
    public Boolean hasStatusBar = true;
    public Boolean hasNavigationBar = true;
    public int offsetX;
    public int offsetY;
    public boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public boolean autoFocusEditText = true;
    public boolean isClickThrough = false;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    /** The library's choice between a dialog window and a view; this stand-in always adds a view. */
    public boolean isViewMode = false;
    /** 0 means XPopup's global shadow colour. */
    public int shadowBgColor = 0;

    public View getAtView() {
        return atView;
    }
}
