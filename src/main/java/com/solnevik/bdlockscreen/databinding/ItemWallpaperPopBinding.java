/*
 * Binds the item_wallpaper_pop layout, whose root is itself a WallpaperLayout, and exposes five
 * required children: the image, a shadow image, a charge-flag image, a checked ShapeTextView and a
 * name label. The tree either comes from inflate, which passes it straight to bind, or is an
 * existing tree given to bind directly. In both cases bind finds each child before building the
 * object, so every public field is non-null afterwards, and getRoot returns the same
 * WallpaperLayout passed to the constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemWallpaperPopBinding implements ViewBinding {
  @NonNull
  private final WallpaperLayout rootView;

  @NonNull
  public final ImageView ivChargeFlag;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ShapeTextView tvChecked;

  @NonNull
  public final TextView tvName;

  private ItemWallpaperPopBinding(@NonNull WallpaperLayout rootView,
      @NonNull ImageView ivChargeFlag, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivShadow, @NonNull ShapeTextView tvChecked, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChargeFlag = ivChargeFlag;
    this.ivImage = ivImage;
    this.ivShadow = ivShadow;
    this.tvChecked = tvChecked;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public WallpaperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflate(inflater) is used, this runs with a null parent and false, so the root is built
    // without parent layout params. With a parent, its params apply, but attaching still waits for
    // the check below.
    View root = inflater.inflate(R.layout.item_wallpaper_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Lookups run in field order, starting with the charge flag. If iv_charge_flag is present but
    // iv_image is absent, id is R.id.iv_image when the break lands on the error path.
    missingId: {
      id = R.id.iv_charge_flag;
      ImageView ivChargeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeFlag == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      ShapeTextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to WallpaperLayout, so the layout's top element must be that class or a
      // subclass.
      return new ItemWallpaperPopBinding((WallpaperLayout) rootView, ivChargeFlag, ivImage, ivShadow,
          tvChecked, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
