/*
 * Binds the item_wallpaper_heard layout: a LinearLayout root containing a nested LinearLayout ll,
 * a TextView textHead and an ImageView named view. inflate builds the tree and passes it to bind,
 * which resolves ll, textHead and view in that order. Any miss stops the search and raises a
 * NullPointerException with the missing id's resource name.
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

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemWallpaperHeardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final ImageView view;

  private ItemWallpaperHeardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView textHead, @NonNull ImageView view) {
    this.rootView = rootView;
    this.ll = ll;
    this.textHead = textHead;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is this layout's root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_wallpaper_heard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperHeardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      // ll is a nested LinearLayout found below the root and is a separate object from rootView.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWallpaperHeardBinding((LinearLayout) rootView, ll, textHead, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
