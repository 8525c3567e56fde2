/*
 * Wraps a horizontally scrolling header layout and exposes the scroll container and five child
 * views (three ImageViews, two FrameLayouts) as final fields, so callers skip repeated lookups.
 * Either inflate overload inflates the layout resource and hands its root to bind; bind can also
 * be called directly on a root already inflated from that layout. bind checks each child id in a
 * fixed order and throws on the first one it cannot find, so a returned binding never holds a null
 * field.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class LayoutHomeWallpaperTitleBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCallShow;

  @NonNull
  public final FrameLayout ivChargeAnim;

  @NonNull
  public final ImageView ivChargeAudio;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final FrameLayout ivSkin;

  private LayoutHomeWallpaperTitleBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivCallShow,
      @NonNull FrameLayout ivChargeAnim, @NonNull ImageView ivChargeAudio,
      @NonNull ImageView ivChatBg, @NonNull FrameLayout ivSkin) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCallShow = ivCallShow;
    this.ivChargeAnim = ivChargeAnim;
    this.ivChargeAudio = ivChargeAudio;
    this.ivChatBg = ivChatBg;
    this.ivSkin = ivSkin;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout parameters during
    // inflation without attaching it, so the returned view is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_home_wallpaper_title, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWallpaperTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll view field is the root itself, cast rather than searched for, so it and
      // getRoot() return the same object; a root of another type throws ClassCastException here.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      id = R.id.iv_callShow;
      ImageView ivCallShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallShow == null) {
        break missingId;
      }

      id = R.id.iv_chargeAnim;
      FrameLayout ivChargeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeAnim == null) {
        break missingId;
      }

      id = R.id.iv_chargeAudio;
      ImageView ivChargeAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeAudio == null) {
        break missingId;
      }

      id = R.id.iv_chatBg;
      ImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      FrameLayout ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      return new LayoutHomeWallpaperTitleBinding((HorizontalScrollView) rootView,
          horizontalScrollView, ivCallShow, ivChargeAnim, ivChargeAudio, ivChatBg, ivSkin);
    }
    // id still holds the last id tried, which is the one that was not found, so the message names
    // that view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
