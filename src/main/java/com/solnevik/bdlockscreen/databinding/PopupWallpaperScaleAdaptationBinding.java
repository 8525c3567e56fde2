/*
 * Binds the six child views of the popup_wallpaper_scale_adaptation layout to final fields: two
 * image views and four text views. inflate creates the tree and calls bind. bind checks every id
 * and either builds the binding or throws, naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopupWallpaperScaleAdaptationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvEnable;

  private PopupWallpaperScaleAdaptationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView tvEnable) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.tvEnable = tvEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWallpaperScaleAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWallpaperScaleAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind always receives the layout's root. A given parent
    // only supplies layout params, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_wallpaper_scale_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWallpaperScaleAdaptationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in field order. For example, if only textView2 is absent, the lookups for
    // imageView, iv_close and textView1 succeed, and the break leaves id equal to R.id.textView2.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new PopupWallpaperScaleAdaptationBinding((ConstraintLayout) rootView, imageView,
          ivClose, textView1, textView2, textView6, tvEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so all six fields are non-null whenever an
    // instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
