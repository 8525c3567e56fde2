/*
 * Binds the header_selct_item layout, a ConstraintLayout root holding three ImageViews (header_iv,
 * iv_circle and select_iv). The inflate overloads produce the root and hand it to bind, which
 * builds the instance once all three children are found.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HeaderSelctItemBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView selectIv;

    private HeaderSelctItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerIv, @NonNull ImageView ivCircle, @NonNull ImageView selectIv) {
        this.rootView = rootView;
        this.headerIv = headerIv;
        this.ivCircle = ivCircle;
        this.selectIv = selectIv;
    }

    @NonNull
    public static HeaderSelctItemBinding bind(@NonNull View view) {
        // Lookups run header_iv, iv_circle, select_iv, with id updated first. If iv_circle is
        // missing, for instance, the error names R.id.iv_circle and select_iv is never looked up.
        int id = R.id.header_iv;
        ImageView headerIv = ViewBindings.findChildViewById(view, R.id.header_iv);
        if (headerIv != null) {
            id = R.id.iv_circle;
            ImageView ivCircle = ViewBindings.findChildViewById(view, R.id.iv_circle);
            if (ivCircle != null) {
                id = R.id.select_iv;
                ImageView selectIv = ViewBindings.findChildViewById(view, R.id.select_iv);
                if (selectIv != null) {
                    // The root cast throws ClassCastException unless the view is a
                    // ConstraintLayout.
                    return new HeaderSelctItemBinding((ConstraintLayout) view, headerIv, ivCircle, selectIv);
                }
            }
        }
        // Thrown as NullPointerException; the message carries the full resource name of the first
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HeaderSelctItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderSelctItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by hand below, so a true value needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.header_selct_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
