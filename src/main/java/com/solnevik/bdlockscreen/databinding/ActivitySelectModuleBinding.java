/*
 * Ties the activity_select_module layout to six typed child views under a ConstraintLayout root.
 * Both inflate methods end in bind. bind checks each id in order and throws at the first missing
 * one, so an instance never holds a null view.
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

import com.solnevik.bdlockscreen.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySelectModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind builds instances, after every lookup returned a view.
   */
  private ActivitySelectModuleBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull DrawableIndicator indicator, @NonNull ImageView ivTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.indicator = indicator;
    this.ivTitle = ivTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_select_module, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // R.id.indicator is the same constant ActivityGuideBinding uses. Each bind searches only
      // under its own root, so the two layouts do not interfere.
      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // Bound as a TextView; another view class under tv_confirm makes this assignment throw
      // ClassCastException.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout or this cast throws.
      return new ActivitySelectModuleBinding((ConstraintLayout) rootView, banner, imageView,
          imageView3, indicator, ivTitle, tvConfirm);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
