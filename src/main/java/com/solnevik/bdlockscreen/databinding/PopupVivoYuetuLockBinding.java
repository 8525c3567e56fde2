/*
 * Wraps a popup layout whose root is a LinearLayout and exposes eleven child views as final
 * fields: five indicator views, a close image, an underline ImageFilterView, the indicator row, a
 * button text, a title text and a ViewPager2. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing root to bind. Both paths end in bind, which resolves
 * every view before the private constructor runs, so an instance never holds a partly filled set
 * of fields. If any view is missing, bind throws a NullPointerException that names the first
 * missing ID.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupVivoYuetuLockBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. It is kept private and exposed only through getRoot, so callers
     * reach the children through the typed fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five indicators are typed as plain View, so bind only checks that a view with each ID
     * exists and accepts any view class for them.
     */
    @NonNull
    public final View indicator1;

    @NonNull
    public final View indicator2;

    @NonNull
    public final View indicator3;

    @NonNull
    public final View indicator4;

    @NonNull
    public final View indicator5;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageFilterView ivUnderline;

    @NonNull
    public final LinearLayout layoutIndicator;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 vp2;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PopupVivoYuetuLockBinding(@NonNull LinearLayout rootView, @NonNull View indicator1,
            @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4,
            @NonNull View indicator5, @NonNull ImageView ivClose, @NonNull ImageFilterView ivUnderline,
            @NonNull LinearLayout layoutIndicator, @NonNull TextView tvBtn,
            @NonNull TextView tvTitle, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.indicator5 = indicator5;
        this.ivClose = ivClose;
        this.ivUnderline = ivUnderline;
        this.layoutIndicator = layoutIndicator;
        this.tvBtn = tvBtn;
        this.tvTitle = tvTitle;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached, so the
     * caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static PopupVivoYuetuLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVivoYuetuLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params for the
        // root while the root itself is returned, so bind receives the layout root rather than the
        // parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.popup_vivo_yuetu_lock, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVivoYuetuLockBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup jumps past the return with id still holding the ID that
        // failed, so the code after the block knows which view to report. The lookups run in a
        // fixed order, so when several views are missing only the first in that order is named.
        missingId: {
            id = R.id.indicator1;
            // Looks the ID up among the views under rootView and yields null rather than throwing
            // when it is absent.
            View indicator1 = ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }
            id = R.id.indicator2;
            View indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }
            id = R.id.indicator3;
            View indicator3 = ViewBindings.findChildViewById(rootView, id);
            if (indicator3 == null) {
                break missingId;
            }
            id = R.id.indicator4;
            View indicator4 = ViewBindings.findChildViewById(rootView, id);
            if (indicator4 == null) {
                break missingId;
            }
            id = R.id.indicator5;
            View indicator5 = ViewBindings.findChildViewById(rootView, id);
            if (indicator5 == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_underline;
            ImageFilterView ivUnderline = ViewBindings.findChildViewById(rootView, id);
            if (ivUnderline == null) {
                break missingId;
            }
            id = R.id.layout_indicator;
            LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicator == null) {
                break missingId;
            }
            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout. A root of another type throws
            // ClassCastException here, even after every lookup has passed.
            return new PopupVivoYuetuLockBinding((LinearLayout) rootView, indicator1, indicator2,
                    indicator3, indicator4, indicator5, ivClose, ivUnderline, layoutIndicator, tvBtn,
                    tvTitle, vp2);
        }
        // Example: if indicator1 through indicator4 are found but indicator5 is not, id still
        // equals R.id.indicator5. getResourceName then returns a name of the form
        // package:id/indicator5, and the message reads "Missing required view with ID: " followed
        // by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
