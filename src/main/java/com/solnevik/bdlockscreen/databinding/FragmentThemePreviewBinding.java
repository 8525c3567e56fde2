/*
 * Binds the fragment_theme_preview layout, whose one required child is a ThemeView with ID
 * themeView, under a ConstraintLayout root. inflate creates the tree, and bind checks for that
 * child before building the binding.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.base.ThemeView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentThemePreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ThemeView themeView;

    private FragmentThemePreviewBinding(ConstraintLayout rootView, ThemeView themeView) {
        this.rootView = rootView;
        this.themeView = themeView;
    }

    public static FragmentThemePreviewBinding bind(View view) {
        // A single lookup needs no tracking variable; the failure message uses R.id.themeView
        // directly.
        ThemeView themeView = ViewBindings.findChildViewById(view, R.id.themeView);
        if (themeView != null) {
            // ThemeView comes from this app's base package, so themeView must be declared as that
            // class or a subclass, and the root must be a ConstraintLayout.
            return new FragmentThemePreviewBinding((ConstraintLayout) view, themeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.themeView)));
    }

    public static FragmentThemePreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentThemePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_theme_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
