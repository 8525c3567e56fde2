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

/**
 * Holds the five child views of R.layout.head_view and its ConstraintLayout root. All are final
 * and set once.
 */
public final class HeadViewBinding implements ViewBinding {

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

    private HeadViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.iv = imageView;
        this.ivChoose = imageView2;
        this.ivFlower = imageView3;
        this.titleUnderLine = imageView4;
        this.tvTitle = textView;
    }

    @NonNull
    public static HeadViewBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the exception names the first missing view in the
        // order iv, iv_choose, iv_flower, titleUnderLine, tv_title. Later ids are not checked.
        int id = R.id.iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            id = R.id.iv_choose;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_choose);
            if (imageView2 != null) {
                id = R.id.iv_flower;
                ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_flower);
                if (imageView3 != null) {
                    id = R.id.titleUnderLine;
                    ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.titleUnderLine);
                    if (imageView4 != null) {
                        id = R.id.tv_title;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here, after all five lookups have passed.
                            return new HeadViewBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, textView);
                        }
                    }
                }
            }
        }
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
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. The parent only shapes its LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.head_view, viewGroup, false);
        // Requires a non-null viewGroup when true, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
