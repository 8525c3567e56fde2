/*
 * Base for centred popups: subclasses return content from getBindingRoot, which addInnerContent
 * adds to centerPopupContainer, and the width may reach the full app width.
 */
package com.solnevik.bdlockscreen.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BaseCenterPopup extends CenterPopupView {
    public BaseCenterPopup(Context context) {
        super(context);
    }

    public abstract View getBindingRoot();

    @Override
    public void addInnerContent() {
        centerPopupContainer.addView(getBindingRoot());
    }

    @Override
    public int getMaxWidth() {
        return XPopupUtils.getAppWidth(getContext());
    }
}
