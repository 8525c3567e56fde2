package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Holds the views of act_web, whose root must be a CoordinatorLayout. All five child fields are
 * required.
 */
public final class ActWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout behaviorContainer;
    @NonNull
    public final ImageView close;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    public final ConstraintLayout widgetTab;

    private ActWebBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = coordinatorLayout;
        this.behaviorContainer = linearLayout;
        this.close = imageView;
        this.title = textView;
        this.webContainer = frameLayout;
        this.widgetTab = constraintLayout;
    }

    @NonNull
    public static ActWebBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so a failure reports the first missing view in the
        // order behavior_container, close, title, webContainer, widgetTab.
        int id = R.id.behavior_container;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.behavior_container);
        if (linearLayout != null) {
            id = R.id.close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.close);
            if (imageView != null) {
                id = R.id.title;
                TextView textView = ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    id = R.id.webContainer;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.webContainer);
                    if (frameLayout != null) {
                        id = R.id.widgetTab;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.widgetTab);
                        if (constraintLayout != null) {
                            // The root cast fails with ClassCastException if act_web's root is not
                            // a CoordinatorLayout.
                            return new ActWebBinding((CoordinatorLayout) view, linearLayout, imageView, textView, frameLayout, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so the parent only provides layout params. The view is added by hand
        // when attachToParent is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.act_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
