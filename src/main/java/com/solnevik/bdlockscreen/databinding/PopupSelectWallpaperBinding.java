/*
 * Wraps an inflated popup_select_wallpaper view tree so callers get its fragment container and
 * close icon as typed fields. Both inflate overloads funnel into bind, which looks up each
 * required child and either builds the binding or throws. The binding holds view references only
 * and keeps no other state.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_select_wallpaper: a LinearLayout root with fragmentSelectWallpaper, ivClose.
 */
public final class PopupSelectWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentSelectWallpaper;

  @NonNull
  public final ImageView ivClose;

  private PopupSelectWallpaperBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentSelectWallpaper, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragmentSelectWallpaper = fragmentSelectWallpaper;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the call returns the layout's own LinearLayout rather than
    // parent. Parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.popup_select_wallpaper, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_select_wallpaper;
      FragmentContainerView fragmentSelectWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new PopupSelectWallpaperBinding((LinearLayout) rootView, fragmentSelectWallpaper, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
