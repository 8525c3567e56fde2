/*
 * Binds the item_wallpaper_bang layout: a ConstraintLayout root holding two ImageFilterView
 * children, bngIv and wallIv. The inflate overloads build the tree and call bind. bind looks up
 * bngIv, then wallIv, and throws a NullPointerException with the first missing id's full resource
 * name, so a returned binding holds both views.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemWallpaperBangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bngIv;

  @NonNull
  public final ImageFilterView wallIv;

  private ItemWallpaperBangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bngIv, @NonNull ImageFilterView wallIv) {
    this.rootView = rootView;
    this.bngIv = bngIv;
    this.wallIv = wallIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately so that bind always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_wallpaper_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bngIv;
      ImageFilterView bngIv = ViewBindings.findChildViewById(rootView, id);
      if (bngIv == null) {
        break missingId;
      }

      id = R.id.wallIv;
      ImageFilterView wallIv = ViewBindings.findChildViewById(rootView, id);
      // When bngIv is found but wallIv is not, id is R.id.wallIv at the break, so the message
      // names wallIv.
      if (wallIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWallpaperBangBinding((ConstraintLayout) rootView, bngIv, wallIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
