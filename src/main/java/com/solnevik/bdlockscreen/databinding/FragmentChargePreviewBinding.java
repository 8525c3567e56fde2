/*
 * Binds the charge preview layout: a ConstraintLayout root holding two FrameLayout containers, six
 * ImageViews, a LinearLayout, two TextViews and a ShapeTextView. Either inflate overload inflates
 * the layout without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind looks up the twelve ids one after another and stops at the first absent one, throwing
 * with its resource name. Only a complete lookup reaches the private constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

/**
 * The twelve public fields are final and are non-null once built, so code holding this binding can
 * use them without checks.
 */
public final class FragmentChargePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnPhone;

  @NonNull
  public final ImageView ivBtnSkin;

  @NonNull
  public final ImageView ivBtnWallpaper;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutSetAs;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvSetup;

  @NonNull
  public final TextView tvTouch;

  private FragmentChargePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull FrameLayout childContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtnPhone, @NonNull ImageView ivBtnSkin,
      @NonNull ImageView ivBtnWallpaper, @NonNull ImageView ivInfo, @NonNull ImageView ivLike,
      @NonNull LinearLayout layoutSetAs, @NonNull TextView tvProgress,
      @NonNull ShapeTextView tvSetup, @NonNull TextView tvTouch) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.childContainer = childContainer;
    this.ivBack = ivBack;
    this.ivBtnPhone = ivBtnPhone;
    this.ivBtnSkin = ivBtnSkin;
    this.ivBtnWallpaper = ivBtnWallpaper;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.layoutSetAs = layoutSetAs;
    this.tvProgress = tvProgress;
    this.tvSetup = tvSetup;
    this.tvTouch = tvTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root even when there is a parent,
    // which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_charge_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. For example, if iv_like and tv_touch are both missing, the seven
    // earlier lookups succeed, the break happens at iv_like, and tv_touch is never checked.
    missingId: {
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_phone;
      ImageView ivBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPhone == null) {
        break missingId;
      }

      id = R.id.iv_btn_skin;
      ImageView ivBtnSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSkin == null) {
        break missingId;
      }

      id = R.id.iv_btn_wallpaper;
      ImageView ivBtnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_setAs;
      LinearLayout layoutSetAs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetAs == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_setup;
      // The result is cast to the assigned type. A view of another type under tv_setup therefore
      // throws ClassCastException here instead of being reported as missing.
      ShapeTextView tvSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSetup == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentChargePreviewBinding((ConstraintLayout) rootView, bottomBar, childContainer,
          ivBack, ivBtnPhone, ivBtnSkin, ivBtnWallpaper, ivInfo, ivLike, layoutSetAs, tvProgress,
          tvSetup, tvTouch);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
