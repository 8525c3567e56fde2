/*
 * Gives typed access to the activity_charge_anim layout: a ConstraintLayout root, a FrameLayout
 * container and the tv_touch text view. inflate builds the tree and delegates to bind, which finds
 * both children in order and throws naming the first absent one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ActivityChargeAnimBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTouch;

    private ActivityChargeAnimBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull TextView tvTouch) {
        this.rootView = rootView;
        this.container = container;
        this.tvTouch = tvTouch;
    }

    @NonNull
    public static ActivityChargeAnimBinding bind(@NonNull View view) {
        // id starts at the container and switches to tv_touch once the container is found. If the
        // container exists but tv_touch does not, the message names R.id.tv_touch.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            id = R.id.tv_touch;
            TextView tvTouch = ViewBindings.findChildViewById(view, R.id.tv_touch);
            if (tvTouch != null) {
                // The root is cast to ConstraintLayout, so a root of another class throws
                // ClassCastException after both children are found.
                return new ActivityChargeAnimBinding((ConstraintLayout) view, container, tvTouch);
            }
        }
        // Runs only when a lookup returned null, and reports whichever id was saved last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChargeAnimBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChargeAnimBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root; with a true flag the root
        // is added afterwards, which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_charge_anim, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
