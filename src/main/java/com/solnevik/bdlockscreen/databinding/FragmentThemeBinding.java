/*
 * Binds the fragment_theme layout to a RecyclerView and a SmartRefreshLayout found by ID under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentThemeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout srlLayout;

    private FragmentThemeBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout srlLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.srlLayout = srlLayout;
    }

    public static FragmentThemeBinding bind(View view) {
        // recyclerView is looked up before srl_layout, so when both are absent the message names
        // recyclerView.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.srl_layout;
            SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(view, R.id.srl_layout);
            if (srlLayout != null) {
                // This cast means the top element of fragment_theme must be a ConstraintLayout.
                return new FragmentThemeBinding((ConstraintLayout) view, recyclerView, srlLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentThemeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentThemeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_theme, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null for addView to succeed.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
