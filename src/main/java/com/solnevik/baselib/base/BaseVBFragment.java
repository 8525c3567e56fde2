package com.solnevik.baselib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A BaseFragment whose view is the ViewBinding named by the type argument. bindingRoot inflates it,
 * keeps it in {@link #viewBinding} and hands it to onViewBindingCreated, all before BaseFragment
 * calls initView and initData (both optional here). viewBinding is cleared when the view is
 * destroyed.
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends BaseFragment {

    @Nullable
    public VB viewBinding;

    public abstract void onViewBindingCreated(@NonNull VB binding);

    @Override
    public View bindingRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        VB binding = BindingReflect.inflate(getClass(), inflater, container, attach);
        viewBinding = binding;
        onViewBindingCreated(binding);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }
}
