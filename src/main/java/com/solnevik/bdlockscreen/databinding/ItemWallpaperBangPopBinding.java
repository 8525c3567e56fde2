/*
 * Holds typed references into the item_wallpaper_bang_pop layout: a LinearLayout root with five
 * required children, which are a WallpaperLayout, two ImageFilterViews, a ShapeTextView and a
 * TextView. inflate builds the tree and forwards it to bind, which finds every child by id before
 * the constructor runs, so a finished binding never holds a null view. A layout that lacks any of
 * those ids fails in bind with a NullPointerException naming the first absent one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemWallpaperBangPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WallpaperLayout bangBg;

  @NonNull
  public final ImageFilterView bngIv;

  @NonNull
  public final ShapeTextView selectedImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageFilterView wallIv;

  private ItemWallpaperBangPopBinding(@NonNull LinearLayout rootView,
      @NonNull WallpaperLayout bangBg, @NonNull ImageFilterView bngIv,
      @NonNull ShapeTextView selectedImg, @NonNull TextView tvName,
      @NonNull ImageFilterView wallIv) {
    this.rootView = rootView;
    this.bangBg = bangBg;
    this.bngIv = bngIv;
    this.selectedImg = selectedImg;
    this.tvName = tvName;
    this.wallIv = wallIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBangPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBangPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the root is never attached here. Attaching
    // happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_wallpaper_bang_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBangPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while id
    // still holds the id that failed. For example, if bngIv and wallIv are both absent, id is left
    // at R.id.bngIv and that name is reported.
    missingId: {
      id = R.id.bangBg;
      WallpaperLayout bangBg = ViewBindings.findChildViewById(rootView, id);
      if (bangBg == null) {
        break missingId;
      }

      id = R.id.bngIv;
      ImageFilterView bngIv = ViewBindings.findChildViewById(rootView, id);
      if (bngIv == null) {
        break missingId;
      }

      id = R.id.selectedImg;
      ShapeTextView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wallIv;
      ImageFilterView wallIv = ViewBindings.findChildViewById(rootView, id);
      if (wallIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all five children were found.
      return new ItemWallpaperBangPopBinding((LinearLayout) rootView, bangBg, bngIv, selectedImg,
          tvName, wallIv);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
