/*
 * Binds the widget_class_schedule_item layout to typed fields: one RecyclerView, three TextViews
 * and four ImageViews under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached, add it to the parent if asked, then hand the root to bind. bind looks up each child by
 * ID once, then either builds the immutable binding or throws naming the first view it could not
 * find. After that, callers read the public final fields directly; the root is reached only
 * through getRoot.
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

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WidgetClassScheduleItemBinding implements ViewBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final RecyclerView classSheduleLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivTopbg;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textNextDayClass;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textWeek;

    private WidgetClassScheduleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull RecyclerView classSheduleLayout, @NonNull ImageView ivBg, @NonNull ImageView ivTop, @NonNull ImageView ivTopbg, @NonNull TextView textNextDayClass, @NonNull TextView textView, @NonNull TextView textWeek) {
        this.rootView = rootView;
        this.background = background;
        this.classSheduleLayout = classSheduleLayout;
        this.ivBg = ivBg;
        this.ivTop = ivTop;
        this.ivTopbg = ivTopbg;
        this.textNextDayClass = textNextDayClass;
        this.textView = textView;
        this.textWeek = textWeek;
    }

    @NonNull
    public static WidgetClassScheduleItemBinding bind(@NonNull View view) {
        // missingId is set just before each lookup, so when a lookup returns null the throw at the
        // end reports that view's ID. The lookups run in a fixed order: background,
        // classSheduleLayout, ivBg, ivTop, ivTopbg, textNextDayClass, textView, textWeek. For
        // example, if ivBg is absent, missingId holds R.id.ivBg when control falls out of the
        // nested ifs, and ivTop onward are never searched.
        int missingId = R.id.background;
        ImageView background = ViewBindings.findChildViewById(view, R.id.background);
        if (background != null) {
            missingId = R.id.classSheduleLayout;
            RecyclerView classSheduleLayout = ViewBindings.findChildViewById(view, R.id.classSheduleLayout);
            if (classSheduleLayout != null) {
                missingId = R.id.ivBg;
                ImageView ivBg = ViewBindings.findChildViewById(view, R.id.ivBg);
                if (ivBg != null) {
                    missingId = R.id.ivTop;
                    ImageView ivTop = ViewBindings.findChildViewById(view, R.id.ivTop);
                    if (ivTop != null) {
                        missingId = R.id.ivTopbg;
                        ImageView ivTopbg = ViewBindings.findChildViewById(view, R.id.ivTopbg);
                        if (ivTopbg != null) {
                            missingId = R.id.textNextDayClass;
                            TextView textNextDayClass = ViewBindings.findChildViewById(view, R.id.textNextDayClass);
                            if (textNextDayClass != null) {
                                missingId = R.id.textView;
                                TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
                                if (textView != null) {
                                    missingId = R.id.textWeek;
                                    TextView textWeek = ViewBindings.findChildViewById(view, R.id.textWeek);
                                    if (textWeek != null) {
                                        // This is reached only when all eight children were found.
                                        // The root itself is cast, so a root of another type
                                        // throws ClassCastException rather than the
                                        // NullPointerException below.
                                        return new WidgetClassScheduleItemBinding((ConstraintLayout) view, background, classSheduleLayout, ivBg, ivTop, ivTopbg, textNextDayClass, textView, textWeek);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in missingId into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static WidgetClassScheduleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is never attached and addView is never
        // reached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetClassScheduleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The attach flag is false during inflation, and addView below does the only attach. That
        // step requires a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.widget_class_schedule_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
