/*
 * Turns the act_preview_theme layout into references for setBtn, a TextView, and two
 * FragmentContainerViews, sysui and themePreview, under a ConstraintLayout root. inflate builds
 * the tree and calls bind. bind finds each view by ID and passes them to the private constructor.
 * All three views are required. If one is missing, bind throws with that view's resource name
 * instead of returning.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActPreviewThemeBinding implements ViewBinding {
    @NonNull
    public final TextView setBtn;
    @NonNull
    public final FragmentContainerView sysui;
    @NonNull
    public final FragmentContainerView themePreview;
    @NonNull
    private final ConstraintLayout rootView;

    private ActPreviewThemeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView setBtn, @NonNull FragmentContainerView sysui, @NonNull FragmentContainerView themePreview) {
        this.rootView = rootView;
        this.setBtn = setBtn;
        this.sysui = sysui;
        this.themePreview = themePreview;
    }

    @NonNull
    public static ActPreviewThemeBinding bind(@NonNull View rootView) {
        // Lookups run setBtn, sysui, themePreview. If sysui is absent, id stays R.id.sysui and
        // themePreview is never searched.
        int id;
        id = R.id.setBtn;
        TextView setBtn = ViewBindings.findChildViewById(rootView, id);
        if (setBtn != null) {
            id = R.id.sysui;
            FragmentContainerView sysui = ViewBindings.findChildViewById(rootView, id);
            if (sysui != null) {
                id = R.id.themePreview;
                FragmentContainerView themePreview = ViewBindings.findChildViewById(rootView, id);
                if (themePreview != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    return new ActPreviewThemeBinding((ConstraintLayout) rootView, setBtn, sysui, themePreview);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When sysui is missing, the message ends with "com.solnevik.bdlockscreen:id/sysui".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPreviewThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. A given parent only
        // lends layout parameters.
        View root = inflater.inflate(R.layout.act_preview_theme, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
