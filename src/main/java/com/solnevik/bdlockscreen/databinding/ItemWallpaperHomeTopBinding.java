/*
 * Binds the item_wallpaper_home_top layout to typed fields. The inflate overloads inflate the
 * layout and hand its root to bind, which looks up the iv_hot and iv_image children and throws if
 * either is absent. The resulting object holds the ConstraintLayout root plus those two views, so
 * callers reach them without repeated id lookups.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemWallpaperHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageFilterView ivImage;

  private ItemWallpaperHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageFilterView ivImage) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_wallpaper_home_top, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperHomeTopBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemWallpaperHomeTopBinding((ConstraintLayout) rootView, ivHot, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
