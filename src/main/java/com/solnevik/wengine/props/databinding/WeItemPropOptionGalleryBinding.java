/*
 * Binds the gallery option item layout R.layout.we_item_prop_option_gallery, whose root is a
 * ConstraintLayout rather than a FrameLayout and whose action view is a FrameLayout container.
 * inflate creates the tree unattached and forwards the root to bind. bind checks that one child
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.props.R;

public final class WeItemPropOptionGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout action;

    private WeItemPropOptionGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout action) {
        this.rootView = rootView;
        this.action = action;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeItemPropOptionGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeItemPropOptionGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.we_item_prop_option_gallery, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeItemPropOptionGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FrameLayout action = ViewBindings.findChildViewById(rootView, R.id.action);
            if (action == null) {
                id = R.id.action;
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view tree whose root is another
            // type throws ClassCastException.
            return new WeItemPropOptionGalleryBinding((ConstraintLayout) rootView, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
