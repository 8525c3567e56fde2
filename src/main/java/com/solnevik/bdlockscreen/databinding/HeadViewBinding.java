/*
 * Binds the head_view layout, a ConstraintLayout, to four ImageViews and a title TextView. inflate
 * creates the view tree and delegates to bind. bind resolves the children by ID and, if all are
 * present, stores them in final fields through the private constructor.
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

public final class HeadViewBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivFlower;

    @NonNull
    public final ImageView titleUnderLine;

    @NonNull
    public final TextView tvTitle;

    private HeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivChoose, @NonNull ImageView ivFlower, @NonNull ImageView titleUnderLine, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivChoose = ivChoose;
        this.ivFlower = ivFlower;
        this.titleUnderLine = titleUnderLine;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HeadViewBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress. For example, if iv and iv_choose are
        // found but iv_flower is not, the exception names R.id.iv_flower and titleUnderLine and
        // tv_title are not searched.
        int id = R.id.iv;
        ImageView iv = ViewBindings.findChildViewById(view, R.id.iv);
        if (iv != null) {
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(view, R.id.iv_choose);
            if (ivChoose != null) {
                id = R.id.iv_flower;
                ImageView ivFlower = ViewBindings.findChildViewById(view, R.id.iv_flower);
                if (ivFlower != null) {
                    id = R.id.titleUnderLine;
                    ImageView titleUnderLine = ViewBindings.findChildViewById(view, R.id.titleUnderLine);
                    if (titleUnderLine != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // The cast requires the bound view to be a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            return new HeadViewBinding((ConstraintLayout) view, iv, ivChoose, ivFlower, titleUnderLine, tvTitle);
                        }
                    }
                }
            }
        }
        // Names the first missing child, resolved through getResourceName to its
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HeadViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeadViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the optional addView below is the only place the root
        // joins viewGroup. That call throws NullPointerException if attachToParent is true and
        // viewGroup is null.
        View root = layoutInflater.inflate(R.layout.head_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
