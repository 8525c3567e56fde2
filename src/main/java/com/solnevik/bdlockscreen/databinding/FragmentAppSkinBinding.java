/*
 * Binds the fragment_app_skin layout, a ConstraintLayout tree with image buttons, tip texts,
 * control layouts and a TextureView, to typed fields. inflate creates the tree and passes its root
 * to bind. bind searches the children by id in field order and builds the holder only when all
 * sixteen are found; otherwise it throws a NullPointerException naming the first missing id. The
 * root is reachable twice, through getRoot and through the root field, and both refer to the same
 * object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAppSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtnCharge;

  @NonNull
  public final ImageView ivBtnPhone;

  @NonNull
  public final ImageView ivBtnWallpaper;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivTopTips;

  /**
   * Typed as ShapeConstraintLayout from com.solnevik.baselib.view, so bind needs the view with id
   * layout_btn to be that class or a subclass; any other class fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCtrl;

  @NonNull
  public final LinearLayout layoutTopTips;

  /**
   * Holds the same view as rootView. bind takes it directly from the view passed in instead of
   * looking it up among the children, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTopTips;

  private FragmentAppSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtnCharge, @NonNull ImageView ivBtnPhone,
      @NonNull ImageView ivBtnWallpaper, @NonNull ImageView ivInfo, @NonNull ImageView ivLike,
      @NonNull ImageView ivSkin, @NonNull ImageView ivTopTips,
      @NonNull ShapeConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutCtrl,
      @NonNull LinearLayout layoutTopTips, @NonNull ConstraintLayout root,
      @NonNull TextureView textureView, @NonNull TextView tvApply, @NonNull TextView tvSetting,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBtnCharge = ivBtnCharge;
    this.ivBtnPhone = ivBtnPhone;
    this.ivBtnWallpaper = ivBtnWallpaper;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.ivSkin = ivSkin;
    this.ivTopTips = ivTopTips;
    this.layoutBtn = layoutBtn;
    this.layoutCtrl = layoutCtrl;
    this.layoutTopTips = layoutTopTips;
    this.root = root;
    this.textureView = textureView;
    this.tvApply = tvApply;
    this.tvSetting = tvSetting;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_skin, parent, false);
    // As with the other inflate paths, attachToParent set to true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order matches field order. For example, if iv_info is absent, the five earlier
    // ImageViews have been found, id is R.id.iv_info on exit and nothing after it is searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.iv_btn_wallpaper;
      ImageView ivBtnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWallpaper == null) {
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

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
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

      id = R.id.layout_ctrl;
      ConstraintLayout layoutCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtrl == null) {
        break missingId;
      }

      id = R.id.layout_top_tips;
      LinearLayout layoutTopTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTips == null) {
        break missingId;
      }

      // The root has no lookup because it is the view passed in. The cast fails with
      // ClassCastException if that view is not a ConstraintLayout, and since it runs before
      // textureView is searched, that failure comes before any later missing id could be reported.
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

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The same root object goes in twice: once as rootView for getRoot and once as the root
      // field.
      return new FragmentAppSkinBinding((ConstraintLayout) rootView, ivBack, ivBg, ivBtnCharge,
          ivBtnPhone, ivBtnWallpaper, ivInfo, ivLike, ivSkin, ivTopTips, layoutBtn, layoutCtrl,
          layoutTopTips, root, textureView, tvApply, tvSetting, tvTopTips);
    }
    // Reached only through a break, so id is always the id of the view just found to be null,
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
