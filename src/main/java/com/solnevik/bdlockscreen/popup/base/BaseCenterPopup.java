/*
 * Base for centered popups that attach a subclass-built root view, rescale density to an 812 dp
 * design height when child layout params are built, and allow the full app width.
 */
package com.solnevik.bdlockscreen.popup.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseCenterPopup extends CenterPopupView {

    public BaseCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void addInnerContent() {
        centerPopupContainer.addView(getBindingRoot());
    }


    public abstract View getBindingRoot();



    //以812dp高度为基准适配
    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        AutoSizeCompat.autoConvertDensity(getResources(), 812, false);
        return super.generateLayoutParams(attrs);
    }


    @Override
    public int getMaxWidth() {
        // Replaces the library's width cap, so the popup may span the app's whole width.
        return XPopupUtils.getAppWidth(getContext());
    }
}
