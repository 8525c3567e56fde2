/*
 * Holds typed references to the views of the fragment_dynamics_wallpaper layout: a
 * ConstraintLayout root whose descendants include seven ImageViews, a ShapeConstraintLayout, a
 * second ConstraintLayout, a TextureView and two TextViews. inflate builds the tree and hands it
 * to bind. bind finds twelve children by id in a fixed order and then calls the private
 * constructor, so a built instance has all of them set. The public field root is not found by id;
 * it is the root view itself, so root and getRoot() return the same object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeConstraintLayout;
import com.solnevik.bdlockscreen.R;

public final class FragmentDynamicsWallpaperBinding implements ViewBinding {
  /**
   * Private top of the tree, reachable through getRoot or through the public root field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnCharge;

  @NonNull
  public final ImageView ivBtnPhone;

  @NonNull
  public final ImageView ivBtnSkin;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ShapeConstraintLayout layoutBtn;

  /**
   * Found by id beneath the root, so it is a separate ConstraintLayout from root even though the
   * two share a type.
   */
  @NonNull
  public final ConstraintLayout layoutCtrl;

  /**
   * Set from a cast of rootView in bind instead of an id lookup, so it needs no matching id in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private: called only from bind once every lookup has returned non-null, so the arguments are
   * stored without further checks.
   */
  private FragmentDynamicsWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtnCharge, @NonNull ImageView ivBtnPhone,
      @NonNull ImageView ivBtnSkin, @NonNull ImageView ivInfo, @NonNull ImageView ivLike,
      @NonNull ImageView ivMask, @NonNull ShapeConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutCtrl, @NonNull ConstraintLayout root,
      @NonNull TextureView textureView, @NonNull TextView tvApply, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBtnCharge = ivBtnCharge;
    this.ivBtnPhone = ivBtnPhone;
    this.ivBtnSkin = ivBtnSkin;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.ivMask = ivMask;
    this.layoutBtn = layoutBtn;
    this.layoutCtrl = layoutCtrl;
    this.root = root;
    this.textureView = textureView;
    this.tvApply = tvApply;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDynamicsWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach forced to false, so the root gets layout params from parent,
   * and it is added by hand only when attachToParent is set. That setting needs a non-null parent,
   * otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDynamicsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamics_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. The first null ends the block, so a layout lacking
   * both iv_like and tv_apply reports only iv_like. Each result is cast to the declared type on
   * assignment, so a view with a matching id but another class throws ClassCastException.
   */
  @NonNull
  public static FragmentDynamicsWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_charge;
      ImageView ivBtnCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCharge == null) {
        break missingId;
      }

      id = R.id.iv_btn_phone;
      ImageView ivBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPhone == null) {
        break missingId;
      }

      id = R.id.iv_btn_skin;
      ImageView ivBtnSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSkin == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ShapeConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_ctrl;
      ConstraintLayout layoutCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtrl == null) {
        break missingId;
      }

      // This cast sits between the layout_ctrl and textureView lookups. A rootView that is not a
      // ConstraintLayout therefore throws ClassCastException only after the first nine lookups
      // succeed, and any earlier missing id is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and root refer to one view.
      return new FragmentDynamicsWallpaperBinding((ConstraintLayout) rootView, ivBack,
          ivBtnCharge, ivBtnPhone, ivBtnSkin, ivInfo, ivLike, ivMask, layoutBtn, layoutCtrl, root,
          textureView, tvApply, tvDownload);
    }
    // The message carries the full resource name of whichever id was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
