/*
 * Binds the home_guide_5 layout, a ConstraintLayout root containing an iv_image ImageView and a
 * tv_ok TextView. inflate produces the view tree and bind finds both children by ID before
 * constructing the binding.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HomeGuide5Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvOk;

    private HomeGuide5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvOk = tvOk;
    }

    @NonNull
    public static HomeGuide5Binding bind(@NonNull View view) {
        // Looks up iv_image first, then tv_ok. If only tv_ok is absent, id has already moved to
        // R.id.tv_ok, and that is the name in the error.
        int id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (ivImage != null) {
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(view, R.id.tv_ok);
            if (tvOk != null) {
                // Both children were found; the cast throws ClassCastException if the root is not
                // a ConstraintLayout.
                return new HomeGuide5Binding((ConstraintLayout) view, ivImage, tvOk);
            }
        }
        // getResourceName turns the failing id into its package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeGuide5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeGuide5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is handled by the explicit addView, which needs a non-null viewGroup when
        // true.
        View root = layoutInflater.inflate(R.layout.home_guide_5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
