package com.solnevik.baselib.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A BaseActivity whose content is the ViewBinding named by the type argument: bindingRoot inflates
 * it (before initView and initData run) and keeps it in {@link #binding}. initData is optional.
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    @Override
    public View bindingRoot() {
        binding = BindingReflect.inflate(getClass(), getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }
}
