/*
 * Binds the item_charge_anim layout, holding two ImageFilterViews, an ImageView and two TextViews
 * under a LinearLayout root. The inflate overloads return through bind. bind looks up five ids in
 * a fixed order and builds the holder only if all are present. Otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemChargeAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  /**
   * Declared as a TextView, so callers get text APIs on this view.
   */
  @NonNull
  public final TextView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemChargeAnimBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivBg,
      @NonNull TextView ivCheck, @NonNull ImageView ivDelete, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the parent, if
    // any, only shapes layout params.
    View root = inflater.inflate(R.layout.item_charge_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeAnimBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id tracks the current lookup so the error names the view that failed. For example, a missing
    // iv_image is reported after iv_bg, iv_check and iv_delete were found.
    missingId: {
      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      TextView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new ItemChargeAnimBinding((LinearLayout) rootView, ivBg, ivCheck, ivDelete, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
