/*
 * Binds the item_charge_progress layout: a FrameLayout root with one RoundedImageView and three
 * ImageViews. Callers either inflate a fresh copy or pass an existing view to bind. bind resolves
 * all four children and fails with the resource name of the first missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.bdlockscreen.R;

public final class ItemChargeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id iv_effect must be a RoundedImageView in the layout, or assigning the result
   * of findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivEffect;

  @NonNull
  public final ImageView ivEffectNo;

  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivSelect;

  private ItemChargeProgressBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivEffect, @NonNull ImageView ivEffectNo,
      @NonNull ImageView ivExclusive, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivEffect = ivEffect;
    this.ivEffectNo = ivEffectNo;
    this.ivExclusive = ivExclusive;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's layout params be used. With
    // attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_charge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's children by id. The first null stores that id and jumps past
    // the constructor to the throw, so a binding is built only when all four views are found.
    missingId: {
      RoundedImageView ivEffect = ViewBindings.findChildViewById(rootView, R.id.iv_effect);
      if (ivEffect == null) {
        id = R.id.iv_effect;
        break missingId;
      }
      ImageView ivEffectNo = ViewBindings.findChildViewById(rootView, R.id.iv_effect_no);
      if (ivEffectNo == null) {
        id = R.id.iv_effect_no;
        break missingId;
      }
      ImageView ivExclusive = ViewBindings.findChildViewById(rootView, R.id.iv_exclusive);
      if (ivExclusive == null) {
        id = R.id.iv_exclusive;
        break missingId;
      }
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }
      return new ItemChargeProgressBinding((FrameLayout) rootView, ivEffect, ivEffectNo,
          ivExclusive, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
