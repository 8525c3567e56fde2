/*
 * A bottom popup whose content view is built from the PopConfigEditorBinding layout. The binding
 * is kept in a public field so that callers can reach its child views.
 */
package com.solnevik.bdlockscreen.widget.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solnevik.bdlockscreen.databinding.PopConfigEditorBinding;
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup;

public class ConfigEditorPopup extends BaseBottomPopup {
    public PopConfigEditorBinding mBinding;

    public ConfigEditorPopup(Context context) {
        super(context);
    }

    @Override
    public View getBindingRoot() {
        // The layout is inflated with the container as parent, so its layout params apply, but it
        // is not attached here. mBinding stays null until this method has run.
        mBinding = PopConfigEditorBinding.inflate(LayoutInflater.from(getContext()), bottomPopupContainer, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
