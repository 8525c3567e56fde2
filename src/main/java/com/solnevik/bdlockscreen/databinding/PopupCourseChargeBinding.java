/*
 * Binds the popup_course_charge layout, a ConstraintLayout root with sixteen required children:
 * six image views, four ConstraintLayout containers and six text views. inflate loads the layout
 * and forwards the root to bind. bind resolves the children one at a time, in the same order as
 * the constructor parameters, and stops at the first one that is absent. Once built, the object
 * only hands out these final references and keeps no other state.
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

public final class PopupCourseChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivAnimPermission;

  @NonNull
  public final ImageView ivAudioPermission;

  /**
   * Declared as WidthHeightRatioImageView rather than ImageView, so bind needs the view with id
   * iv_bg to be exactly that class or a subclass; any other ImageView makes the lookup assignment
   * throw ClassCastException.
   */
  @NonNull
  public final WidthHeightRatioImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVolume;

  /**
   * The four layout fields are containers found by id anywhere under the root, just like the leaf
   * views. bind does not check which of the image or text views sit inside which container.
   */
  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutAnimPermission;

  @NonNull
  public final ConstraintLayout layoutAudioPermission;

  @NonNull
  public final ConstraintLayout layoutVolume;

  @NonNull
  public final TextView tvContentAnimPermission;

  @NonNull
  public final TextView tvContentAudioPermission;

  @NonNull
  public final TextView tvTitleAnim;

  @NonNull
  public final TextView tvTitleAnimPermission;

  @NonNull
  public final TextView tvTitleAudioPermission;

  @NonNull
  public final TextView tvTitleQqwx;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private PopupCourseChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivAnimPermission, @NonNull ImageView ivAudioPermission,
      @NonNull WidthHeightRatioImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivVolume, @NonNull ConstraintLayout layoutAnim,
      @NonNull ConstraintLayout layoutAnimPermission,
      @NonNull ConstraintLayout layoutAudioPermission, @NonNull ConstraintLayout layoutVolume,
      @NonNull TextView tvContentAnimPermission, @NonNull TextView tvContentAudioPermission,
      @NonNull TextView tvTitleAnim, @NonNull TextView tvTitleAnimPermission,
      @NonNull TextView tvTitleAudioPermission, @NonNull TextView tvTitleQqwx) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivAnimPermission = ivAnimPermission;
    this.ivAudioPermission = ivAudioPermission;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivVolume = ivVolume;
    this.layoutAnim = layoutAnim;
    this.layoutAnimPermission = layoutAnimPermission;
    this.layoutAudioPermission = layoutAudioPermission;
    this.layoutVolume = layoutVolume;
    this.tvContentAnimPermission = tvContentAnimPermission;
    this.tvContentAudioPermission = tvContentAudioPermission;
    this.tvTitleAnim = tvTitleAnim;
    this.tvTitleAnimPermission = tvTitleAnimPermission;
    this.tvTitleAudioPermission = tvTitleAudioPermission;
    this.tvTitleQqwx = tvTitleQqwx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. When attachToParent is
    // true the root is added to parent separately, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_course_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseChargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Example: if the layout lacks iv_bg, the lookups for iv_anim, iv_anim_permission and
    // iv_audio_permission succeed. id is then set to R.id.iv_bg, the null check breaks out of this
    // block and skips the return, and the message becomes "Missing required view with ID: "
    // followed by the name in package:id/iv_bg form.
    missingId: {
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

      id = R.id.iv_audio_permission;
      ImageView ivAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPermission == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The generic lookup takes its return type from this declaration, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      WidthHeightRatioImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      ConstraintLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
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

      id = R.id.tv_title_audio_permission;
      TextView tvTitleAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAudioPermission == null) {
        break missingId;
      }

      id = R.id.tv_title_qqwx;
      TextView tvTitleQqwx = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQqwx == null) {
        break missingId;
      }

      // Every argument is non-null at this point. Only the root cast can still fail, with
      // ClassCastException, if the root is not a ConstraintLayout.
      return new PopupCourseChargeBinding((ConstraintLayout) rootView, ivAnim, ivAnimPermission,
          ivAudioPermission, ivBg, ivClose, ivVolume, layoutAnim, layoutAnimPermission,
          layoutAudioPermission, layoutVolume, tvContentAnimPermission, tvContentAudioPermission,
          tvTitleAnim, tvTitleAnimPermission, tvTitleAudioPermission, tvTitleQqwx);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
