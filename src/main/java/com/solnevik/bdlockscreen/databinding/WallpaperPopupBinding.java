/*
 * Gives typed access to the wallpaper_popup layout: a LinearLayout root holding a close image, a
 * NestedScrollView and three RecyclerViews. Both inflate methods end in bind, which looks up the
 * five children in a fixed order and builds the binding only when all are found, so every public
 * field is non-null. A tree missing any of them fails with an exception naming the first absent
 * ID.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class WallpaperPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView moreWallpaperRv;

  @NonNull
  public final RecyclerView newWallpaperRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView wallpaperRv;

  private WallpaperPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView moreWallpaperRv, @NonNull RecyclerView newWallpaperRv,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView wallpaperRv) {
    this.rootView = rootView;
    this.close = close;
    this.moreWallpaperRv = moreWallpaperRv;
    this.newWallpaperRv = newWallpaperRv;
    this.scrollView = scrollView;
    this.wallpaperRv = wallpaperRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params match it, but attaching waits for the check below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wallpaper_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperPopupBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump straight to the error path with id still set to
    // the view it was looking for.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.moreWallpaperRv;
      RecyclerView moreWallpaperRv = ViewBindings.findChildViewById(rootView, id);
      if (moreWallpaperRv == null) {
        break missingId;
      }

      id = R.id.newWallpaperRv;
      RecyclerView newWallpaperRv = ViewBindings.findChildViewById(rootView, id);
      if (newWallpaperRv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wallpaperRv;
      RecyclerView wallpaperRv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRv == null) {
        break missingId;
      }

      // The cast assumes the passed view is a LinearLayout, as the wallpaper_popup root is;
      // another root type throws ClassCastException.
      return new WallpaperPopupBinding((LinearLayout) rootView, close, moreWallpaperRv,
          newWallpaperRv, scrollView, wallpaperRv);
    }
    // For example, if close and moreWallpaperRv are found but newWallpaperRv is not, id is
    // R.id.newWallpaperRv here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
