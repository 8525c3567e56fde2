/*
 * Binds watch_ad_popup, a ConstraintLayout with two ImageViews, to typed fields. Inflation flows
 * into bind, which requires both children and then calls the private constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.watch_ad_popup: a ConstraintLayout root with ivBtn, ivClose.
 */
public final class WatchAdPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  private WatchAdPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtn, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout; the object is the one cast in bind.
    return rootView;
  }

  @NonNull
  public static WatchAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root instead of parent,
    // giving bind the tree it searches.
    View root = inflater.inflate(R.layout.watch_ad_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // Runs only after iv_btn was found. If both are missing, only iv_btn is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new WatchAdPopupBinding((ConstraintLayout) rootView, ivBtn, ivClose);
    }
    // Resolves the numeric ID in id back to its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
