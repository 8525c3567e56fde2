/*
 * Binds fragment_static_wallpaper, a ConstraintLayout tree of seven ImageViews, a
 * ShapeLinearLayout, a nested ConstraintLayout and two TextViews, to typed fields. inflate creates
 * the tree and passes it to bind. bind looks up eleven children one at a time and aborts with a
 * named error at the first absent one. The root is exposed twice, through getRoot() and through
 * the public field root, and both hold the same object.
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

import com.solnevik.baselib.view.ShapeLinearLayout;
import com.solnevik.bdlockscreen.R;

public final class FragmentStaticWallpaperBinding implements ViewBinding {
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
  public final ShapeLinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCtrl;

  /**
   * Holds the same object as rootView. It is taken by casting rather than by lookup, so it needs
   * no id of its own.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDownload;

  private FragmentStaticWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtnCharge, @NonNull ImageView ivBtnPhone,
      @NonNull ImageView ivBtnSkin, @NonNull ImageView ivInfo, @NonNull ImageView ivLike,
      @NonNull ImageView ivMask, @NonNull ShapeLinearLayout layoutBtn,
      @NonNull ConstraintLayout layoutCtrl, @NonNull ConstraintLayout root, @NonNull TextView tvApply,
      @NonNull TextView tvDownload) {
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
    this.tvApply = tvApply;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent and bind would
    // cast the parent instead of this layout's root. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_static_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticWallpaperBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order. With iv_info and tv_download both missing,
    // iv_back through iv_btn_skin are found, the fifth lookup breaks with id set to R.id.iv_info,
    // and tv_download is never checked.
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
      ShapeLinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_ctrl;
      ConstraintLayout layoutCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtrl == null) {
        break missingId;
      }

      // The root is the view being bound, not a child, so it is cast instead of searched for, and
      // id is left unchanged. A root that is not a ConstraintLayout throws ClassCastException
      // here, before tv_apply and tv_download are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // This cast of rootView repeats the one made for root, so it cannot fail once that one has
      // passed.
      return new FragmentStaticWallpaperBinding((ConstraintLayout) rootView, ivBack, ivBtnCharge,
          ivBtnPhone, ivBtnSkin, ivInfo, ivLike, ivMask, layoutBtn, layoutCtrl, root, tvApply,
          tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
