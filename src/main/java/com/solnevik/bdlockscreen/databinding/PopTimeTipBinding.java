/*
 * Binds the pop_time_tip layout: a ConstraintLayout root with four ImageViews. Both inflate
 * overloads inflate the layout without attaching, attach only when asked, and pass the root to
 * bind. bind checks iv_confirm, iv_false, iv_time_phone and iv_time_tip in that order. It returns
 * a holder only when all four exist.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopTimeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivFalse;

  @NonNull
  public final ImageView ivTimePhone;

  @NonNull
  public final ImageView ivTimeTip;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private PopTimeTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivFalse, @NonNull ImageView ivTimePhone, @NonNull ImageView ivTimeTip) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivFalse = ivFalse;
    this.ivTimePhone = ivTimePhone;
    this.ivTimeTip = ivTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the layout parameters here. Attaching is handled separately
    // so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.pop_time_tip, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block collects the four lookups so that one shared throw handles whichever fails
    // first.
    missingId: {
      // Order matters for the message. For example, if iv_false and iv_time_tip are both missing,
      // iv_false is reported.
      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_false;
      ImageView ivFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivFalse == null) {
        break missingId;
      }

      id = R.id.iv_time_phone;
      ImageView ivTimePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePhone == null) {
        break missingId;
      }

      // The last lookup is reached only when the previous three succeeded.
      id = R.id.iv_time_tip;
      ImageView ivTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTip == null) {
        break missingId;
      }

      // All four images were found. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new PopTimeTipBinding((ConstraintLayout) rootView, ivConfirm, ivFalse, ivTimePhone,
          ivTimeTip);
    }
    // id holds the ID from the failed lookup, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
