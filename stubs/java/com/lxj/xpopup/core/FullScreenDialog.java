/*
 * Stand-in for XPopup's com.lxj.xpopup.core.FullScreenDialog (library not served): in the library
 * the window a popup lives in (BasePopupView.dialog). This stand-in shows popups as views over
 * the Activity, so the dialog is never shown itself; it stays the handle the app closes a popup
 * with: dismiss() takes the popup off the screen at once, without exit animation or onDismiss
 * (as closing the library's window does).
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;

public class FullScreenDialog extends Dialog {
    private BasePopupView contentView;

    public FullScreenDialog(Context context) {
        super(context);
    }

    public FullScreenDialog setContent(BasePopupView view) {
        this.contentView = view;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (contentView != null) {
            contentView.removeAtOnce();
        }
    }
}
