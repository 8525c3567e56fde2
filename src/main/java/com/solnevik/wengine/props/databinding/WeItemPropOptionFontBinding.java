/*
 * Binds the font option item layout R.layout.we_item_prop_option_font: a FrameLayout root with a
 * single ImageView whose id is action. Inflation always happens unattached, with the optional
 * addView afterwards. bind turns a missing action view into a NullPointerException that carries
 * the id's resource name.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.props.R;

public final class WeItemPropOptionFontBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView action;

    private WeItemPropOptionFontBinding(@NonNull FrameLayout rootView, @NonNull ImageView action) {
        this.rootView = rootView;
        this.action = action;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeItemPropOptionFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeItemPropOptionFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.we_item_prop_option_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeItemPropOptionFontBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView action = ViewBindings.findChildViewById(rootView, R.id.action);
            if (action == null) {
                id = R.id.action;
                break missingId;
            }

            return new WeItemPropOptionFontBinding((FrameLayout) rootView, action);
        }
        // This runs only when the action lookup failed; getResourceName converts the stored id
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
