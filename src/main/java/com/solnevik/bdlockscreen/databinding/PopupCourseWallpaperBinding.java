/*
 * Binds the popup_course_wallpaper layout, which carries twenty-four named child views. Most come
 * in groups of an icon, a container and one or two text views for topics such as permissions,
 * phone, skin and volume. Callers go through an inflate method or hand a ready tree to bind, which
 * resolves every child by id in a fixed order and builds the object only when all are present. A
 * missing view ends the lookup at once with an exception naming its id, so no partly filled
 * binding can exist. All references are final and point into the single tree returned by getRoot.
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

public final class PopupCourseWallpaperBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; all twenty-four child fields were found
     * beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnimPermission;

    @NonNull
    public final ImageView ivAudioPermission;

    /**
     * Uses the project's own image view subclass; the assignment in bind fails with
     * ClassCastException if the iv_bg view is not of that class.
     */
    @NonNull
    public final WidthHeightRatioImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivQqwx;

    @NonNull
    public final ImageView ivSkin;

    @NonNull
    public final ImageView ivVolume;

    /**
     * Containers are typed as ConstraintLayout, so each layout_ id must resolve to that class or a
     * subclass of it for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutAnimPermission;

    @NonNull
    public final ConstraintLayout layoutAudioPermission;

    @NonNull
    public final ConstraintLayout layoutPhone;

    @NonNull
    public final ConstraintLayout layoutQqwx;

    @NonNull
    public final ConstraintLayout layoutSkin;

    @NonNull
    public final ConstraintLayout layoutVolume;

    @NonNull
    public final TextView tvContentAnimPermission;

    @NonNull
    public final TextView tvContentAudioPermission;

    @NonNull
    public final TextView tvContentPhone;

    @NonNull
    public final TextView tvContentSkin;

    @NonNull
    public final TextView tvTitleAnimPermission;

    @NonNull
    public final TextView tvTitleAudioPermission;

    @NonNull
    public final TextView tvTitlePhone;

    @NonNull
    public final TextView tvTitleQqwx;

    @NonNull
    public final TextView tvTitleSkin;

    @NonNull
    public final TextView tvTitleVolume;

    /**
     * Private, so the only path to an instance is bind, which supplies all twenty-five views
     * non-null and in this parameter order. Adding a view means updating the fields, this
     * signature, the assignments and the call in bind together.
     */
    private PopupCourseWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAnimPermission, @NonNull ImageView ivAudioPermission,
            @NonNull WidthHeightRatioImageView ivBg, @NonNull ImageView ivClose,
            @NonNull ImageView ivPhone, @NonNull ImageView ivQqwx, @NonNull ImageView ivSkin,
            @NonNull ImageView ivVolume, @NonNull ConstraintLayout layoutAnimPermission,
            @NonNull ConstraintLayout layoutAudioPermission, @NonNull ConstraintLayout layoutPhone,
            @NonNull ConstraintLayout layoutQqwx, @NonNull ConstraintLayout layoutSkin,
            @NonNull ConstraintLayout layoutVolume, @NonNull TextView tvContentAnimPermission,
            @NonNull TextView tvContentAudioPermission, @NonNull TextView tvContentPhone,
            @NonNull TextView tvContentSkin, @NonNull TextView tvTitleAnimPermission,
            @NonNull TextView tvTitleAudioPermission, @NonNull TextView tvTitlePhone,
            @NonNull TextView tvTitleQqwx, @NonNull TextView tvTitleSkin,
            @NonNull TextView tvTitleVolume) {
        this.rootView = rootView;
        this.ivAnimPermission = ivAnimPermission;
        this.ivAudioPermission = ivAudioPermission;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivPhone = ivPhone;
        this.ivQqwx = ivQqwx;
        this.ivSkin = ivSkin;
        this.ivVolume = ivVolume;
        this.layoutAnimPermission = layoutAnimPermission;
        this.layoutAudioPermission = layoutAudioPermission;
        this.layoutPhone = layoutPhone;
        this.layoutQqwx = layoutQqwx;
        this.layoutSkin = layoutSkin;
        this.layoutVolume = layoutVolume;
        this.tvContentAnimPermission = tvContentAnimPermission;
        this.tvContentAudioPermission = tvContentAudioPermission;
        this.tvContentPhone = tvContentPhone;
        this.tvContentSkin = tvContentSkin;
        this.tvTitleAnimPermission = tvTitleAnimPermission;
        this.tvTitleAudioPermission = tvTitleAudioPermission;
        this.tvTitlePhone = tvTitlePhone;
        this.tvTitleQqwx = tvTitleQqwx;
        this.tvTitleSkin = tvTitleSkin;
        this.tvTitleVolume = tvTitleVolume;
    }

    /**
     * Returns the same object handed to bind, so a caller that inflated with attachToParent true
     * gets the child it added, not the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form with no parent, so the root is inflated without container layout params
     * and left detached.
     */
    @NonNull
    public static PopupCourseWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCourseWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; the parent, if any, still shapes the
        // root's layout params, and the branch below attaches it explicitly.
        View root = inflater.inflate(R.layout.popup_course_wallpaper, parent, false);
        // Requires a non-null parent when true; a null parent throws NullPointerException at the
        // addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in id-name order: first the eight iv_ views, then the six layout_ containers,
     * then four tv_content_ and six tv_title_ texts. If both iv_skin and tv_title_phone are
     * missing, only iv_skin is reported.
     */
    @NonNull
    public static PopupCourseWallpaperBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // findChildViewById searches below rootView, and its generic result is assigned to the
            // declared type, which is where a view of the wrong class would throw.
            id = R.id.iv_anim_permission;
            ImageView ivAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimPermission == null) {
                break missingId;
            }

            id = R.id.iv_audio_permission;
            ImageView ivAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPermission == null) {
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

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_qqwx;
            ImageView ivQqwx = ViewBindings.findChildViewById(rootView, id);
            if (ivQqwx == null) {
                break missingId;
            }

            id = R.id.iv_skin;
            ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivSkin == null) {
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

            id = R.id.layout_audio_permission;
            ConstraintLayout layoutAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (layoutAudioPermission == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_qqwx;
            ConstraintLayout layoutQqwx = ViewBindings.findChildViewById(rootView, id);
            if (layoutQqwx == null) {
                break missingId;
            }

            id = R.id.layout_skin;
            ConstraintLayout layoutSkin = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkin == null) {
                break missingId;
            }

            id = R.id.layout_volume;
            ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
            if (layoutVolume == null) {
                break missingId;
            }

            id = R.id.tv_content_anim_permission;
            TextView tvContentAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvContentAnimPermission == null) {
                break missingId;
            }

            id = R.id.tv_content_audio_permission;
            TextView tvContentAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvContentAudioPermission == null) {
                break missingId;
            }

            id = R.id.tv_content_phone;
            TextView tvContentPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPhone == null) {
                break missingId;
            }

            id = R.id.tv_content_skin;
            TextView tvContentSkin = ViewBindings.findChildViewById(rootView, id);
            if (tvContentSkin == null) {
                break missingId;
            }

            id = R.id.tv_title_anim_permission;
            TextView tvTitleAnimPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAnimPermission == null) {
                break missingId;
            }

            id = R.id.tv_title_audio_permission;
            TextView tvTitleAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAudioPermission == null) {
                break missingId;
            }

            id = R.id.tv_title_phone;
            TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhone == null) {
                break missingId;
            }

            id = R.id.tv_title_qqwx;
            TextView tvTitleQqwx = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQqwx == null) {
                break missingId;
            }

            id = R.id.tv_title_skin;
            TextView tvTitleSkin = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSkin == null) {
                break missingId;
            }

            id = R.id.tv_title_volume;
            TextView tvTitleVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVolume == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups return non-null; the cast of rootView to
            // ConstraintLayout is the last check and throws ClassCastException for a different
            // root.
            return new PopupCourseWallpaperBinding((ConstraintLayout) rootView, ivAnimPermission,
                    ivAudioPermission, ivBg, ivClose, ivPhone, ivQqwx, ivSkin, ivVolume,
                    layoutAnimPermission, layoutAudioPermission, layoutPhone, layoutQqwx, layoutSkin,
                    layoutVolume, tvContentAnimPermission, tvContentAudioPermission,
                    tvContentPhone, tvContentSkin, tvTitleAnimPermission, tvTitleAudioPermission,
                    tvTitlePhone, tvTitleQqwx, tvTitleSkin, tvTitleVolume);
        }
        // getResourceName gives the package:type/entry form, so a missing layout_volume ends the
        // message with id/layout_volume.
        String missingId = rootView.getResources().getResourceName(id);
        // The view tree is left as it was and no binding is returned, so a caller sees either a
        // complete object or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
