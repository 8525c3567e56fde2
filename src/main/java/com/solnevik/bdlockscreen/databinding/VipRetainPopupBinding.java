/*
 * Binds vip_retain_popup, a ConstraintLayout holding three ImageViews and two TextViews, to final
 * typed fields. Inflation goes through bind, which resolves the five IDs in the order written. It
 * either constructs the binding or throws, naming the first ID it could not resolve. The class
 * holds references only and sets no listeners.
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

/**
 * Binds R.layout.vip_retain_popup: a ConstraintLayout root with ivBg, ivCancel, ivCountdown, tvBtn, tvCountdown.
 */
public final class VipRetainPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The ImageView and TextView fields with similar names are matched by distinct IDs, iv_countdown
   * and tv_countdown. Swapping them in the layout makes the lookup's cast fail.
   */
  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCountdown;

  private VipRetainPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivCancel, @NonNull ImageView ivCountdown, @NonNull TextView tvBtn, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivCountdown = ivCountdown;
    this.tvBtn = tvBtn;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRetainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root ConstraintLayout's own layout_ width and height from the XML are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRetainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_retain_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRetainPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      ImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a ConstraintLayout, the type getRoot returns.
      return new VipRetainPopupBinding((ConstraintLayout) rootView, ivBg, ivCancel, ivCountdown, tvBtn, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout mismatch, so
    // callers catching a specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
