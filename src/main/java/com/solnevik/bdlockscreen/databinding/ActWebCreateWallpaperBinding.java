/*
 * Gives typed access to the root CoordinatorLayout of the act_web_create_wallpaper layout and five
 * of its children, with the container typed as the library's ShapeLinearLayout. inflate builds the
 * tree and hands the root to bind, and bind resolves each child in turn and throws naming the
 * first missing one. A binding that is returned never holds a null field.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeLinearLayout;
import com.solnevik.bdlockscreen.R;

public final class ActWebCreateWallpaperBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout behaviorContainer;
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

    private ActWebCreateWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull ShapeLinearLayout behaviorContainer, @NonNull ImageView close, @NonNull TextView title, @NonNull FrameLayout webContainer, @NonNull ConstraintLayout widgetTab) {
        this.rootView = rootView;
        this.behaviorContainer = behaviorContainer;
        this.close = close;
        this.title = title;
        this.webContainer = webContainer;
        this.widgetTab = widgetTab;
    }

    @NonNull
    public static ActWebCreateWallpaperBinding bind(@NonNull View view) {
        // id is reassigned before each lookup; if the first four children exist but widgetTab does
        // not, the message names R.id.widgetTab.
        int id = R.id.behavior_container;
        // The lookup result is assigned straight to ShapeLinearLayout, so a view of another class
        // under this id throws ClassCastException here instead of the missing-view exception.
        ShapeLinearLayout behaviorContainer = ViewBindings.findChildViewById(view, R.id.behavior_container);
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
                            // The root is cast to CoordinatorLayout, so a root of another type
                            // fails here even when every child was found.
                            return new ActWebCreateWallpaperBinding((CoordinatorLayout) view, behaviorContainer, close, title, webContainer, widgetTab);
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup and uses the id recorded last to name the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActWebCreateWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActWebCreateWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself, while a given
        // parent still supplies layout params.
        View root = layoutInflater.inflate(R.layout.act_web_create_wallpaper, viewGroup, false);
        // A true flag with a null parent makes addView throw NullPointerException.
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
