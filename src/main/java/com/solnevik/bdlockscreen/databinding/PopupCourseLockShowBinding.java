/*
 * Binds the popup_course_lock_show layout. The inflate methods create the view tree and hand it to
 * bind, which resolves five child views by id and wraps them with the root in one immutable
 * object, or throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopupCourseLockShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view class under the bgView id, while the other
     * children carry a narrower type.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView ivSrc;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvTitle;

    private PopupCourseLockShowBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull TextView btn, @NonNull ImageView ivSrc, @NonNull ImageView ivTop,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.btn = btn;
        this.ivSrc = ivSrc;
        this.ivTop = ivTop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCourseLockShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCourseLockShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params; attachment happens, when requested, through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_course_lock_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up bgView, btn, iv_src, iv_top and tv_title in that order; if btn and tv_title were
     * both absent, the exception would name btn.
     */
    @NonNull
    public static PopupCourseLockShowBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv_src;
            ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
            if (ivSrc == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout root; a root of another class throws
            // ClassCastException after all five lookups have passed.
            return new PopupCourseLockShowBinding((ConstraintLayout) rootView, bgView, btn, ivSrc,
                    ivTop, tvTitle);
        }
        // Converts the int id to its package:type/entry name so the message identifies the view,
        // for example ending in id/iv_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
