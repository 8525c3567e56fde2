/*
 * Gives typed access to the activity_call_show_preview layout: a LinearLayout root and a single
 * FrameLayout container. inflate builds the tree and hands the root to bind, which looks the
 * container up and either returns the binding or throws.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ActivityCallShowPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout rootView;

    private ActivityCallShowPreviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static ActivityCallShowPreviewBinding bind(@NonNull View view) {
        // With a single lookup there is no running id variable; the failure message uses
        // R.id.container directly.
        FrameLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ActivityCallShowPreviewBinding((LinearLayout) view, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
    }

    @NonNull
    public static ActivityCallShowPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCallShowPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs, not the
        // parent.
        View root = layoutInflater.inflate(R.layout.activity_call_show_preview, viewGroup, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
