/*
 * Binds the image option item layout R.layout.we_item_prop_option_image: a ConstraintLayout root
 * holding an ImageView action, a WidgetBackgroundView action1 and an ImageView iconTag. inflate
 * creates the tree unattached and passes the root to bind. bind looks the three children up in
 * that order and stops at the first one missing, throwing a NullPointerException with its resource
 * name.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.WidgetBackgroundView;
import com.solnevik.wengine.props.R;

public final class WeItemPropOptionImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView action;

    /**
     * The view under id action1 must be a WidgetBackgroundView; the generic lookup in bind casts
     * on assignment, so another view class there throws ClassCastException.
     */
    @NonNull
    public final WidgetBackgroundView action1;

    @NonNull
    public final ImageView iconTag;

    private WeItemPropOptionImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView action, @NonNull WidgetBackgroundView action1,
            @NonNull ImageView iconTag) {
        this.rootView = rootView;
        this.action = action;
        this.action1 = action1;
        this.iconTag = iconTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeItemPropOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeItemPropOptionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.we_item_prop_option_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeItemPropOptionImageBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Order matters for error reporting: if both action and iconTag are missing, only
            // action is named in the exception.
            ImageView action = ViewBindings.findChildViewById(rootView, R.id.action);
            if (action == null) {
                id = R.id.action;
                break missingId;
            }

            WidgetBackgroundView action1 = ViewBindings.findChildViewById(rootView, R.id.action1);
            if (action1 == null) {
                id = R.id.action1;
                break missingId;
            }

            ImageView iconTag = ViewBindings.findChildViewById(rootView, R.id.icon_tag);
            if (iconTag == null) {
                id = R.id.icon_tag;
                break missingId;
            }

            // This runs only when all three lookups returned non-null, so every field of the
            // binding is set.
            return new WeItemPropOptionImageBinding((ConstraintLayout) rootView, action, action1,
                    iconTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
