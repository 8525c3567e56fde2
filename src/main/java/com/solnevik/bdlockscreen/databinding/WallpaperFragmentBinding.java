/*
 * Wraps the wallpaper_fragment layout behind the ViewBinding interface. The root is a
 * ConstraintLayout and no child views are captured. Both inflate overloads end in bind, which only
 * checks and casts the root.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class WallpaperFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private WallpaperFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WallpaperFragmentBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast assumes the root is a ConstraintLayout; any other view type throws
        // ClassCastException here.
        return new WallpaperFragmentBinding((ConstraintLayout) view);
    }

    @NonNull
    public static WallpaperFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WallpaperFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated unattached, so the addView below is the only attach. It
        // needs a non-null viewGroup whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.wallpaper_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
