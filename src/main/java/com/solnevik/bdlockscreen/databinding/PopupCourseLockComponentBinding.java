/*
 * Holds direct references to the views of the popup_course_lock_component layout so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which delegate to bind, or passes an already inflated tree straight to
 * bind. bind looks up eighteen child views by id and builds the instance only when every one is
 * found; otherwise it throws, naming the first absent id. The resulting object is immutable: every
 * field is final and is set once in the private constructor.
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
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

public final class PopupCourseLockComponentBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind obtains it by casting the view it was
     * given, so that view itself must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnim;

    @NonNull
    public final ImageView ivAnimPermission;

    /**
     * Declared with the project's own image view subclass rather than ImageView; bind assigns the
     * lookup result to this type, so a view with id iv_bg of any unrelated class fails there with
     * a ClassCastException.
     */
    @NonNull
    public final WidthHeightRatioImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQuestion3;

    @NonNull
    public final ImageView ivQuestion4;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final ConstraintLayout layoutAnimPermission;

    @NonNull
    public final ConstraintLayout layoutQuestion1;

    @NonNull
    public final ConstraintLayout layoutQuestion2;

    @NonNull
    public final ConstraintLayout layoutQuestion3;

    @NonNull
    public final ConstraintLayout layoutQuestion4;

    @NonNull
    public final TextView tvContentAnimPermission;

    @NonNull
    public final TextView tvTitleAnim;

    @NonNull
    public final TextView tvTitleAnimPermission;

    @NonNull
    public final TextView tvTitleQqwx;

    @NonNull
    public final TextView tvTitleQuestion3;

    @NonNull
    public final TextView tvTitleQuestion4;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null;
     * the argument order matches the field order and the order of lookups in bind.
     */
    private PopupCourseLockComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
            @NonNull ImageView ivAnimPermission, @NonNull WidthHeightRatioImageView ivBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivQuestion3, @NonNull ImageView ivQuestion4,
            @NonNull ImageView ivVolume, @NonNull ConstraintLayout layoutAnimPermission,
            @NonNull ConstraintLayout layoutQuestion1, @NonNull ConstraintLayout layoutQuestion2,
            @NonNull ConstraintLayout layoutQuestion3, @NonNull ConstraintLayout layoutQuestion4,
            @NonNull TextView tvContentAnimPermission, @NonNull TextView tvTitleAnim,
            @NonNull TextView tvTitleAnimPermission, @NonNull TextView tvTitleQqwx,
            @NonNull TextView tvTitleQuestion3, @NonNull TextView tvTitleQuestion4) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.ivAnimPermission = ivAnimPermission;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivQuestion3 = ivQuestion3;
        this.ivQuestion4 = ivQuestion4;
        this.ivVolume = ivVolume;
        this.layoutAnimPermission = layoutAnimPermission;
        this.layoutQuestion1 = layoutQuestion1;
        this.layoutQuestion2 = layoutQuestion2;
        this.layoutQuestion3 = layoutQuestion3;
        this.layoutQuestion4 = layoutQuestion4;
        this.tvContentAnimPermission = tvContentAnimPermission;
        this.tvTitleAnim = tvTitleAnim;
        this.tvTitleAnimPermission = tvTitleAnimPermission;
        this.tvTitleQqwx = tvTitleQqwx;
        this.tvTitleQuestion3 = tvTitleQuestion3;
        this.tvTitleQuestion4 = tvTitleQuestion4;
    }

    /**
     * Returns the exact view bind received, so changes made through it and through the child
     * fields act on one tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static PopupCourseLockComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCourseLockComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent's type
        // without attaching. The addView below then attaches only on request, so the returned root
        // is the layout's own root either way.
        View root = inflater.inflate(R.layout.popup_course_lock_component, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the tree in id-name order and throws on the first absent id, so if both iv_close and
     * tv_title_anim were missing, the message would name only iv_close.
     */
    @NonNull
    public static PopupCourseLockComponentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // findChildViewById looks the id up beneath rootView, and its generic return lets each
            // result be assigned to its declared view type with no explicit cast.
            id = R.id.iv_anim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.iv_anim_permission;
            ImageView ivAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimPermission == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            WidthHeightRatioImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_question3;
            ImageView ivQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion3 == null) {
                break missingId;
            }

            id = R.id.iv_question4;
            ImageView ivQuestion4 = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion4 == null) {
                break missingId;
            }

            id = R.id.iv_volume;
            ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.layout_anim_permission;
            ConstraintLayout layoutAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnimPermission == null) {
                break missingId;
            }

            id = R.id.layout_question1;
            ConstraintLayout layoutQuestion1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestion1 == null) {
                break missingId;
            }

            id = R.id.layout_question2;
            ConstraintLayout layoutQuestion2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestion2 == null) {
                break missingId;
            }

            id = R.id.layout_question3;
            ConstraintLayout layoutQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestion3 == null) {
                break missingId;
            }

            id = R.id.layout_question4;
            ConstraintLayout layoutQuestion4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestion4 == null) {
                break missingId;
            }

            id = R.id.tv_content_anim_permission;
            TextView tvContentAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvContentAnimPermission == null) {
                break missingId;
            }

            id = R.id.tv_title_anim;
            TextView tvTitleAnim = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAnim == null) {
                break missingId;
            }

            id = R.id.tv_title_anim_permission;
            TextView tvTitleAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAnimPermission == null) {
                break missingId;
            }

            id = R.id.tv_title_qqwx;
            TextView tvTitleQqwx = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQqwx == null) {
                break missingId;
            }

            id = R.id.tv_title_question3;
            TextView tvTitleQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQuestion3 == null) {
                break missingId;
            }

            id = R.id.tv_title_question4;
            TextView tvTitleQuestion4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQuestion4 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast requires rootView to be a
            // ConstraintLayout, otherwise a ClassCastException escapes instead of the missing-view
            // error.
            return new PopupCourseLockComponentBinding((ConstraintLayout) rootView, ivAnim,
                    ivAnimPermission, ivBg, ivClose, ivQuestion3, ivQuestion4, ivVolume,
                    layoutAnimPermission, layoutQuestion1, layoutQuestion2, layoutQuestion3,
                    layoutQuestion4, tvContentAnimPermission, tvTitleAnim, tvTitleAnimPermission,
                    tvTitleQqwx, tvTitleQuestion3, tvTitleQuestion4);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends in id/iv_close rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that handle missing views must catch that
        // type; no binding object exists when it is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
