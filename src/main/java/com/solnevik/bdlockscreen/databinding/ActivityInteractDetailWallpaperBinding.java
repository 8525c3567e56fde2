/*
 * Binds the activity_interact_detail_wallpaper layout. inflate builds the tree under a
 * ConstraintLayout root, and bind looks up eleven child views by ID in field order, also storing
 * the root itself as the root field. The views include a SurfaceView held as textureView and a
 * ShapeConstraintLayout from the base library. The first failed lookup stops binding and throws an
 * exception naming that ID, so a built instance has every field non-null.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeConstraintLayout;
import com.solnevik.bdlockscreen.R;

public final class ActivityInteractDetailWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTopTips;

  /**
   * Typed as ShapeConstraintLayout from com.solnevik.baselib, so the view with ID layout_btn must
   * be that class or a subclass.
   */
  @NonNull
  public final ShapeConstraintLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutTopTips;

  /**
   * This is the same object as rootView and the value of getRoot, because bind stores the cast
   * root under this name too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout setLayout;

  /**
   * Typed as SurfaceView, so the view with ID textureView must be a SurfaceView or a subclass.
   */
  @NonNull
  public final SurfaceView textureView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTopTips;

  private ActivityInteractDetailWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttention, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivTopTips, @NonNull ShapeConstraintLayout layoutBtn,
      @NonNull LinearLayout layoutTopTips, @NonNull ConstraintLayout root,
      @NonNull FrameLayout setLayout, @NonNull SurfaceView textureView, @NonNull TextView tvApply,
      @NonNull TextView tvLike, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivTopTips = ivTopTips;
    this.layoutBtn = layoutBtn;
    this.layoutTopTips = layoutTopTips;
    this.root = root;
    this.setLayout = setLayout;
    this.textureView = textureView;
    this.tvApply = tvApply;
    this.tvLike = tvLike;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment happens on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_interact_detail_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractDetailWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up and breaks on null; the shared tail then reports
    // whatever id holds.
    missingId: {
      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_top_tips;
      ImageView ivTopTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTips == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ShapeConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_top_tips;
      LinearLayout layoutTopTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTips == null) {
        break missingId;
      }

      // The root is cast mid-sequence, after layout_top_tips is found, so a wrong root type shows
      // up only once the first six lookups pass.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.setLayout;
      FrameLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.textureView;
      SurfaceView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the same view passed both as rootView and
      // as root.
      return new ActivityInteractDetailWallpaperBinding((ConstraintLayout) rootView, ivAttention,
          ivBack, ivCover, ivTopTips, layoutBtn, layoutTopTips, root, setLayout, textureView,
          tvApply, tvLike, tvTopTips);
    }
    // Example: if tv_like were missing, nine lookups succeed, id holds R.id.tv_like, and the
    // message reads "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
