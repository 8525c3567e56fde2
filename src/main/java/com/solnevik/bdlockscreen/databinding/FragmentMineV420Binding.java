/*
 * Binds the fragment_mine_v420 layout, a ConstraintLayout root holding thirty-one required child
 * views, to one object with a final public field per view. Either inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks the children up by id in a fixed order, from avatar to vipStatusText, and builds the
 * object only when every lookup succeeds. The first absent id stops the search and is named in a
 * NullPointerException, so any later absence in the same layout is reported only once that one is
 * supplied.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class FragmentMineV420Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the very view handed to bind, cast to ConstraintLayout
   * when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatar and avatarBg are typed ImageFilterView. The layout must declare them with that type, or
   * the assignment of the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ImageFilterView avatarBg;

  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivAffiche;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipBanner;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final LinearLayout layoutMaterial;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FrameLayout mineVoucher;

  /**
   * A ConstraintLayout found by its own id beneath the root, distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleUnderLine;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoinQq;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUserSing;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipCrown;

  @NonNull
  public final TextView vipStatusHint;

  @NonNull
  public final TextView vipStatusText;

  /**
   * Private, so instances come only from bind. The arguments are positional and fifteen of them
   * are TextViews, so swapping two of those would still type-check. bind passes them in the same
   * order as the fields.
   */
  private FragmentMineV420Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatar, @NonNull ImageFilterView avatarBg,
      @NonNull TextView exchangeCodeText, @NonNull ImageView imageView15,
      @NonNull ImageView ivAffiche, @NonNull ImageView ivRight, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivVipBanner, @NonNull ImageView ivVipFlag,
      @NonNull LinearLayout layoutExchange, @NonNull LinearLayout layoutMaterial,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llUser,
      @NonNull FrameLayout mineVoucher, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageView titleUnderLine, @NonNull TextView tvAbout, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvFeedback, @NonNull TextView tvId,
      @NonNull TextView tvJoinQq, @NonNull TextView tvLike, @NonNull TextView tvMaterialTitle,
      @NonNull TextView tvService, @NonNull TextView tvSet, @NonNull TextView tvUserSing,
      @NonNull TextView userName, @NonNull ImageView vipCrown, @NonNull TextView vipStatusHint,
      @NonNull TextView vipStatusText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.exchangeCodeText = exchangeCodeText;
    this.imageView15 = imageView15;
    this.ivAffiche = ivAffiche;
    this.ivRight = ivRight;
    this.ivTopBg = ivTopBg;
    this.ivVipBanner = ivVipBanner;
    this.ivVipFlag = ivVipFlag;
    this.layoutExchange = layoutExchange;
    this.layoutMaterial = layoutMaterial;
    this.llCenter = llCenter;
    this.llUser = llUser;
    this.mineVoucher = mineVoucher;
    this.titleLayout = titleLayout;
    this.titleUnderLine = titleUnderLine;
    this.tvAbout = tvAbout;
    this.tvExchange = tvExchange;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvJoinQq = tvJoinQq;
    this.tvLike = tvLike;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvService = tvService;
    this.tvSet = tvSet;
    this.tvUserSing = tvUserSing;
    this.userName = userName;
    this.vipCrown = vipCrown;
    this.vipStatusHint = vipStatusHint;
    this.vipStatusText = vipStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineV420Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineV420Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_mine_v420, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineV420Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after any break, it names the lookup that failed.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, a layout lacking
      // both tv_about and vipCrown reports tv_about, because its lookup runs first and the break
      // skips the rest.
      id = R.id.avatar;
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ImageFilterView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.exchangeCodeText;
      TextView exchangeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // Every lookup follows the same pattern: set id, search beneath rootView, and break on null.
      // The assignment to a typed local throws ClassCastException if the found view has a
      // different class.
      id = R.id.iv_affiche;
      ImageView ivAffiche = ViewBindings.findChildViewById(rootView, id);
      if (ivAffiche == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner;
      ImageView ivVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      LinearLayout layoutExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.layout_material;
      LinearLayout layoutMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterial == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mineVoucher;
      FrameLayout mineVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mineVoucher == null) {
        break missingId;
      }

      // Looked up by id beneath the root. A missing titleLayout is reported even though the root
      // is also a ConstraintLayout.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_join_qq;
      TextView tvJoinQq = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinQq == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_user_sing;
      TextView tvUserSing = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSing == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipCrown;
      ImageView vipCrown = ViewBindings.findChildViewById(rootView, id);
      if (vipCrown == null) {
        break missingId;
      }

      id = R.id.vipStatusHint;
      TextView vipStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusHint == null) {
        break missingId;
      }

      id = R.id.vipStatusText;
      TextView vipStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusText == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. The cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new FragmentMineV420Binding((ConstraintLayout) rootView, avatar, avatarBg,
          exchangeCodeText, imageView15, ivAffiche, ivRight, ivTopBg, ivVipBanner, ivVipFlag,
          layoutExchange, layoutMaterial, llCenter, llUser, mineVoucher, titleLayout, titleUnderLine,
          tvAbout, tvExchange, tvExchangeTitle, tvFeedback, tvId, tvJoinQq, tvLike, tvMaterialTitle,
          tvService, tvSet, tvUserSing, userName, vipCrown, vipStatusHint, vipStatusText);
    }
    // Converts the failing numeric id back to its resource name so the exception message names the
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
