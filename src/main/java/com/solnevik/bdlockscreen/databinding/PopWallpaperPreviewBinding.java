/*
 * Binds the four required children of the pop_wallpaper_preview layout, rooted at a
 * ConstraintLayout, to public final fields. inflate produces the root and delegates to bind. bind
 * looks up the image view and the three text views in order and throws on the first one missing,
 * so a constructed binding never holds a null field.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBdlockscreen;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesktop;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private PopWallpaperPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvBdlockscreen, @NonNull TextView tvCancel, @NonNull TextView tvDesktop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvBdlockscreen = tvBdlockscreen;
    this.tvCancel = tvCancel;
    this.tvDesktop = tvDesktop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when asked; a null parent with
   * attachToParent true fails in addView with a NullPointerException.
   */
  @NonNull
  public static PopWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWallpaperPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the failing id. For example,
    // it holds R.id.tv_cancel if iv_top and tv_bdlockscreen were found but tv_cancel was not.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_bdlockscreen;
      TextView tvBdlockscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvBdlockscreen == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desktop;
      TextView tvDesktop = ViewBindings.findChildViewById(rootView, id);
      if (tvDesktop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopWallpaperPreviewBinding((ConstraintLayout) rootView, ivTop, tvBdlockscreen,
          tvCancel, tvDesktop);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
