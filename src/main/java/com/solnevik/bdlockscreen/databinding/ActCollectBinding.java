/*
 * Turns the act_collect layout into final references for six required views (ivBack, themeTab,
 * titleLayout, titleUnderLine, tvTitle, vp2) under a ConstraintLayout root. inflate builds the
 * tree and calls bind. bind finds each child by ID and hands them to the private constructor, so
 * every instance holds all six views. If any view is absent, bind throws an exception naming the
 * first ID it could not find, and no binding is made.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActCollectBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout themeTab;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleUnderLine;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vp2;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters iv_back and tv_title fill fields ivBack and tvTitle by position. Only bind calls
     * this constructor, so no field is ever null.
     */
    private ActCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv_back, @NonNull TabLayout themeTab, @NonNull ConstraintLayout titleLayout, @NonNull ImageView titleUnderLine, @NonNull TextView tv_title, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.ivBack = iv_back;
        this.themeTab = themeTab;
        this.titleLayout = titleLayout;
        this.titleUnderLine = titleUnderLine;
        this.tvTitle = tv_title;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActCollectBinding bind(@NonNull View rootView) {
        // Lookup order is iv_back, themeTab, titleLayout, titleUnderLine, tv_title, vp2. If
        // themeTab is missing, id stays R.id.themeTab, and the four views after it are not
        // searched.
        int id;
        id = R.id.iv_back;
        ImageView iv_back = ViewBindings.findChildViewById(rootView, id);
        if (iv_back != null) {
            id = R.id.themeTab;
            // themeTab is typed as TabLayout, so the view under that ID must be a TabLayout or a
            // subclass, or the assignment throws ClassCastException.
            TabLayout themeTab = ViewBindings.findChildViewById(rootView, id);
            if (themeTab != null) {
                id = R.id.titleLayout;
                ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                if (titleLayout != null) {
                    id = R.id.titleUnderLine;
                    ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
                    if (titleUnderLine != null) {
                        id = R.id.tv_title;
                        TextView tv_title = ViewBindings.findChildViewById(rootView, id);
                        if (tv_title != null) {
                            id = R.id.vp2;
                            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
                            if (vp2 != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new ActCollectBinding((ConstraintLayout) rootView, iv_back, themeTab, titleLayout, titleUnderLine, tv_title, vp2);
                            }
                        }
                    }
                }
            }
        }
        // When themeTab is missing, the message reads "Missing required view with ID:
        // com.solnevik.bdlockscreen:id/themeTab".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself for bind.
        // The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.act_collect, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
