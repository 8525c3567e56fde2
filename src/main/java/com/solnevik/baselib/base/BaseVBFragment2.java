package com.solnevik.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A plain Fragment whose view is a ViewBinding: getViewBinding (by default the binding named by the
 * type argument, inflated into the container) is kept in {@link #binding}, and onCreated runs once
 * the view is created.
 */
public abstract class BaseVBFragment2<VB extends ViewBinding> extends Fragment {

    public VB binding;

    @Nullable
    private ViewGroup container;

    public abstract void onCreated(@Nullable Bundle savedInstanceState);

    @NonNull
    public VB getViewBinding() {
        return BindingReflect.inflate(getClass(), getLayoutInflater(), container, false);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.container = container;
        binding = getViewBinding();
        this.container = null;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreated(savedInstanceState);
    }
}
