/*
 * Turns the act_bang layout into typed references for six required child views plus the
 * ConstraintLayout root. The inflate overloads build the view tree from R.layout.act_bang and hand
 * its root to bind. bind looks up each child by ID and passes them all to the private constructor,
 * so bind is the only way an instance is made. An instance therefore exists only when every
 * required view was found, and its final fields keep those views for its whole life. A layout that
 * lacks any of the views makes bind throw instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActBangBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smallRefreshLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleUnderLine;
    @NonNull
    public final TextView tvTitle;
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActBangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smallRefreshLayout, @NonNull ConstraintLayout titleLayout, @NonNull ImageView titleUnderLine, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.smallRefreshLayout = smallRefreshLayout;
        this.titleLayout = titleLayout;
        this.titleUnderLine = titleUnderLine;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActBangBinding bind(@NonNull View rootView) {
        // id is set just before each lookup. When a lookup returns null, control falls out of the
        // nested ifs with id still holding that view's ID for the error message. Lookups run in a
        // fixed order: iv_back, recyclerView, smallRefreshLayout, titleLayout, titleUnderLine,
        // tv_title. If recyclerView is absent, the last four are never searched.
        int id;
        id = R.id.iv_back;
        // findChildViewById searches beneath rootView, and its generic result is assigned here
        // unchecked. A view of another class under iv_back therefore fails with
        // ClassCastException, not with the missing-view message.
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.smallRefreshLayout;
                SmartRefreshLayout smallRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (smallRefreshLayout != null) {
                    id = R.id.titleLayout;
                    ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                    if (titleLayout != null) {
                        id = R.id.titleUnderLine;
                        ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
                        if (titleUnderLine != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // The cast requires the layout root to be a ConstraintLayout. Any
                                // other root type throws ClassCastException here, even when all
                                // six children were found.
                                return new ActBangBinding((ConstraintLayout) rootView, ivBack, recyclerView, smallRefreshLayout, titleLayout, titleUnderLine, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.solnevik.bdlockscreen:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when some lookup returned null. A layout mismatch is reported as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActBangBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the returned root is
        // detached and gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which is what bind
        // needs. A given parent still supplies layout parameters. Attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.act_bang, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before bind runs.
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
