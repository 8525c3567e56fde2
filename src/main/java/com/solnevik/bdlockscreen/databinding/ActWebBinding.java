/*
 * Gives typed access to the root CoordinatorLayout of the act_web layout and five of its children.
 * inflate creates the view tree and delegates to bind, which finds each child in a fixed order and
 * throws naming the first one that is absent. A returned binding therefore has every field set.
 */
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

    private ActWebBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout behaviorContainer, @NonNull ImageView close, @NonNull TextView title, @NonNull FrameLayout webContainer, @NonNull ConstraintLayout widgetTab) {
        this.rootView = rootView;
        this.behaviorContainer = behaviorContainer;
        this.close = close;
        this.title = title;
        this.webContainer = webContainer;
        this.widgetTab = widgetTab;
    }

    @NonNull
    public static ActWebBinding bind(@NonNull View view) {
        // id tracks the child being looked up; if behavior_container and close are found but title
        // is missing, the exception reports R.id.title.
        int id = R.id.behavior_container;
        LinearLayout behaviorContainer = ViewBindings.findChildViewById(view, R.id.behavior_container);
        if (behaviorContainer != null) {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.webContainer;
                    FrameLayout webContainer = ViewBindings.findChildViewById(view, R.id.webContainer);
                    if (webContainer != null) {
                        id = R.id.widgetTab;
                        ConstraintLayout widgetTab = ViewBindings.findChildViewById(view, R.id.widgetTab);
                        if (widgetTab != null) {
                            // The root must be a CoordinatorLayout, otherwise this cast throws
                            // ClassCastException after all children were found.
                            return new ActWebBinding((CoordinatorLayout) view, behaviorContainer, close, title, webContainer, widgetTab);
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, and it names the child recorded in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which is what bind
        // expects.
        View root = layoutInflater.inflate(R.layout.act_web, viewGroup, false);
        // Attaching is manual; a true flag requires a non-null parent or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
