/*
 * Binds item_wallpaper_pop_custom, a WallpaperLayout-rooted layout with six required children: an
 * add container, a delete icon, the image and its shadow, a checked ShapeTextView and a name
 * label. inflate produces the tree and calls bind. bind checks the children one at a time in a
 * fixed order and builds the object only when all six are found. Whichever lookup fails first, the
 * caller gets a NullPointerException carrying that child's resource name, so the constructor is
 * never handed a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemWallpaperPopCustomBinding implements ViewBinding {
  @NonNull
  private final WallpaperLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ShapeTextView tvChecked;

  @NonNull
  public final TextView tvName;

  private ItemWallpaperPopCustomBinding(@NonNull WallpaperLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivShadow,
      @NonNull ShapeTextView tvChecked, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivDelete = ivDelete;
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
  public static ItemWallpaperPopCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperPopCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says. The flag is honoured only by the
    // addView call below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_wallpaper_pop_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperPopCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Order matters for the report: addLayout is checked first, so a layout without both addLayout
    // and tv_name names addLayout in the exception.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // This line is reached only when all six lookups succeeded. The cast demands a
      // WallpaperLayout root and throws ClassCastException otherwise.
      return new ItemWallpaperPopCustomBinding((WallpaperLayout) rootView, addLayout, ivDelete,
          ivImage, ivShadow, tvChecked, tvName);
    }
    // This is reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
