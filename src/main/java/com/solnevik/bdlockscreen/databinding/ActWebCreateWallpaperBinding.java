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

/**
 * Holds the views of act_web_create_wallpaper. It has the same ids as the plain web screen, but
 * behavior_container must be a ShapeLinearLayout here.
 */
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

    private ActWebCreateWallpaperBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = coordinatorLayout;
        this.behaviorContainer = shapeLinearLayout;
        this.close = imageView;
        this.title = textView;
        this.webContainer = frameLayout;
        this.widgetTab = constraintLayout;
    }

    @NonNull
    public static ActWebCreateWallpaperBinding bind(@NonNull View view) {
        // Lookups run in a fixed order. id always names the one being tried, so the exception
        // points at the first view that is absent.
        int id = R.id.behavior_container;
        // The cast requires behavior_container to be a ShapeLinearLayout. A plain LinearLayout
        // under this id throws ClassCastException.
        ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(view, R.id.behavior_container);
        if (shapeLinearLayout != null) {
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
                            // The root must be a CoordinatorLayout, or this cast throws.
                            return new ActWebCreateWallpaperBinding((CoordinatorLayout) view, shapeLinearLayout, imageView, textView, frameLayout, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActWebCreateWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActWebCreateWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. A null parent with attachToParent true
        // throws at addView.
        View inflate = layoutInflater.inflate(R.layout.act_web_create_wallpaper, viewGroup, false);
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
