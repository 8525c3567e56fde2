/*
 * Gives typed access to the 14 child views of the popup_vip_guide layout, among them an
 * ImageFilterView, a WidthHeightRatioImageView and a RecyclerView. inflate builds the tree from
 * the layout and passes its root to bind. bind finds each required view in turn and constructs the
 * binding only if none is missing. The resulting references are final and all point into the tree
 * that getRoot returns.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

public final class PopupVipGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final WidthHeightRatioImageView ivBtn;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutMsg;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set, so the
   * caller must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView vipCrown;

  private PopupVipGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView avatar,
      @NonNull WidthHeightRatioImageView ivBtn, @NonNull ImageView ivCancel,
      @NonNull ImageView ivTop, @NonNull ImageView ivVipFlag, @NonNull FrameLayout layoutAvatar,
      @NonNull ConstraintLayout layoutMsg, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvMsg, @NonNull TextView tvPeriod, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull ImageView vipCrown) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivBtn = ivBtn;
    this.ivCancel = ivCancel;
    this.ivTop = ivTop;
    this.ivVipFlag = ivVipFlag;
    this.layoutAvatar = layoutAvatar;
    this.layoutMsg = layoutMsg;
    this.rvProduct = rvProduct;
    this.tvMsg = tvMsg;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vipCrown = vipCrown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so the view passed to bind is the layout's
    // own top view even when a parent is given. If the inflater did the attaching, it would return
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout, since the constructor
   * call casts it.
   */
  @NonNull
  public static PopupVipGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return with id set to that lookup's id. For example, a tree
    // without iv_top passes the checks for avatar, iv_btn and iv_cancel, then breaks with id equal
    // to R.id.iv_top.
    missingId: {
      id = R.id.avatar;
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      // The generic lookup returns the view cast to the variable's type. A view with this id but
      // of another class therefore fails with ClassCastException instead of taking the missing-id
      // path.
      WidthHeightRatioImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      ConstraintLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This id is written vipCrown rather than in the underscore style of the others, and the
      // lookup needs that exact spelling in the layout.
      id = R.id.vipCrown;
      ImageView vipCrown = ViewBindings.findChildViewById(rootView, id);
      if (vipCrown == null) {
        break missingId;
      }

      return new PopupVipGuideBinding((ConstraintLayout) rootView, avatar, ivBtn, ivCancel, ivTop,
          ivVipFlag, layoutAvatar, layoutMsg, rvProduct, tvMsg, tvPeriod, tvTime, tvTitle,
          tvUsername, vipCrown);
    }
    // Converts the failing id into its resource name for the message. In the case above, the entry
    // part of the name reads iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
