/*
 * Binds the vip_new_popup2 layout, whose FrameLayout root holds 34 required views. These are 18
 * text views, four RecyclerViews, three WidthHeightRatioImageViews, three ConstraintLayout
 * sections, two RadioButtons, a RadioGroup, a NestedScrollView, an ImageView and a Banner. inflate
 * builds the tree detached, adds it to a parent if asked, and hands it to bind. bind performs 34
 * lookups in a fixed order and either builds the binding or throws, naming the first missing id.
 * Adapters, banner data, radio checks and click handling are not set here and are left to the code
 * holding the binding.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;
import com.youth.banner.Banner;

public final class VipNewPopup2Binding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; all 34 public fields are its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up on its own by id, like wxCheck. bind does not check which parent either radio button
   * sits in.
   */
  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final ImageView close;

  /**
   * Three fields use the project's WidthHeightRatioImageView type. The layout must declare that
   * class or a subclass under these ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final WidthHeightRatioImageView ivPayBg;

  @NonNull
  public final WidthHeightRatioImageView ivPayBg1;

  @NonNull
  public final WidthHeightRatioImageView ivRights;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMid;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup payWayGroup;

  /**
   * The four RecyclerViews are only located here. No adapter or layout manager is attached by this
   * class.
   */
  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final TextView tvContentService;

  @NonNull
  public final TextView tvPayBtn;

  /**
   * Several names come in plain and 1-suffixed pairs, and each member is a separate required
   * lookup, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvPayBtn1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSelMoney;

  @NonNull
  public final TextView tvSelMoney1;

  @NonNull
  public final TextView tvSelOriginPrice;

  @NonNull
  public final TextView tvSelOriginPrice1;

  @NonNull
  public final TextView tvSelPrice;

  @NonNull
  public final TextView tvSelPrice1;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final TextView tvTitleTheme;

  @NonNull
  public final TextView tvTitleWallpaper;

  @NonNull
  public final TextView tvTrialTips;

  @NonNull
  public final TextView tvTrialTips1;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Typed as Banner from the com.youth.banner library, so the layout element under R.id.vp2 must
   * be that class or a subclass.
   */
  @NonNull
  public final Banner vp2;

  @NonNull
  public final RadioButton wxCheck;

  /**
   * Private, with bind as the only caller. Eighteen parameters share the TextView type, so the
   * argument order in bind must match this list exactly. A swap would compile yet bind the wrong
   * views.
   */
  private VipNewPopup2Binding(@NonNull FrameLayout rootView, @NonNull RadioButton aliCheck,
      @NonNull ImageView close, @NonNull WidthHeightRatioImageView ivPayBg,
      @NonNull WidthHeightRatioImageView ivPayBg1, @NonNull WidthHeightRatioImageView ivRights,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutMid,
      @NonNull ConstraintLayout layoutPay, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup payWayGroup, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvTheme,
      @NonNull RecyclerView rvWallpaper, @NonNull TextView tvContentService,
      @NonNull TextView tvPayBtn, @NonNull TextView tvPayBtn1, @NonNull TextView tvPeriod,
      @NonNull TextView tvSelMoney, @NonNull TextView tvSelMoney1,
      @NonNull TextView tvSelOriginPrice, @NonNull TextView tvSelOriginPrice1,
      @NonNull TextView tvSelPrice, @NonNull TextView tvSelPrice1, @NonNull TextView tvTitleMore,
      @NonNull TextView tvTitleService, @NonNull TextView tvTitleTheme,
      @NonNull TextView tvTitleWallpaper, @NonNull TextView tvTrialTips,
      @NonNull TextView tvTrialTips1, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi,
      @NonNull Banner vp2, @NonNull RadioButton wxCheck) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.close = close;
    this.ivPayBg = ivPayBg;
    this.ivPayBg1 = ivPayBg1;
    this.ivRights = ivRights;
    this.layoutBottom = layoutBottom;
    this.layoutMid = layoutMid;
    this.layoutPay = layoutPay;
    this.nestedScrollView = nestedScrollView;
    this.payWayGroup = payWayGroup;
    this.rvMore = rvMore;
    this.rvProduct = rvProduct;
    this.rvTheme = rvTheme;
    this.rvWallpaper = rvWallpaper;
    this.tvContentService = tvContentService;
    this.tvPayBtn = tvPayBtn;
    this.tvPayBtn1 = tvPayBtn1;
    this.tvPeriod = tvPeriod;
    this.tvSelMoney = tvSelMoney;
    this.tvSelMoney1 = tvSelMoney1;
    this.tvSelOriginPrice = tvSelOriginPrice;
    this.tvSelOriginPrice1 = tvSelOriginPrice1;
    this.tvSelPrice = tvSelPrice;
    this.tvSelPrice1 = tvSelPrice1;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleService = tvTitleService;
    this.tvTitleTheme = tvTitleTheme;
    this.tvTitleWallpaper = tvTitleWallpaper;
    this.tvTrialTips = tvTrialTips;
    this.tvTrialTips1 = tvTrialTips1;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
    this.vp2 = vp2;
    this.wxCheck = wxCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipNewPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipNewPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's layout attributes become LayoutParams for that
    // parent's type. Attachment is always false here and done by addView below.
    View root = inflater.inflate(R.layout.vip_new_popup2, parent, false);
    // A true attachToParent requires a non-null parent; a null one makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static VipNewPopup2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The return at the end of this block is the only normal exit. Any break leaves id set to the
    // lookup that failed.
    missingId: {
      // Lookups follow field declaration order. If both aliCheck and wxCheck were missing, only
      // aliCheck would be reported, because the first break ends the search.
      id = R.id.aliCheck;
      RadioButton aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_pay_bg;
      // The generic result is cast to WidthHeightRatioImageView on assignment. A mismatched class
      // in the layout throws ClassCastException here, before any missing-view check.
      WidthHeightRatioImageView ivPayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBg == null) {
        break missingId;
      }

      id = R.id.iv_pay_bg_1;
      WidthHeightRatioImageView ivPayBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBg1 == null) {
        break missingId;
      }

      id = R.id.iv_rights;
      WidthHeightRatioImageView ivRights = ViewBindings.findChildViewById(rootView, id);
      if (ivRights == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      ConstraintLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Views inside the NestedScrollView are still looked up from rootView, so how deeply a view
      // is nested does not change whether bind finds it.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payWayGroup;
      RadioGroup payWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (payWayGroup == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      // The id keeps a capital P, R.id.rv_Product, while the field is rvProduct, so renaming the
      // id in the layout means changing this constant.
      id = R.id.rv_Product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.rv_wallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_content_service;
      TextView tvContentService = ViewBindings.findChildViewById(rootView, id);
      if (tvContentService == null) {
        break missingId;
      }

      id = R.id.tv_pay_btn;
      TextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_pay_btn1;
      TextView tvPayBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sel_money;
      TextView tvSelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSelMoney == null) {
        break missingId;
      }

      id = R.id.tv_sel_money1;
      TextView tvSelMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_sel_origin_price;
      TextView tvSelOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sel_origin_price1;
      TextView tvSelOriginPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelOriginPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_sel_price;
      TextView tvSelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelPrice == null) {
        break missingId;
      }

      id = R.id.tv_sel_price1;
      TextView tvSelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      TextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      id = R.id.tv_title_theme;
      TextView tvTitleTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTheme == null) {
        break missingId;
      }

      id = R.id.tv_title_wallpaper;
      TextView tvTitleWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_trial_tips;
      TextView tvTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTips == null) {
        break missingId;
      }

      id = R.id.tv_trial_tips1;
      TextView tvTrialTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTips1 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Assigned through the same generic lookup, so a non-Banner view under this id fails with
      // ClassCastException.
      Banner vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.wxCheck;
      RadioButton wxCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxCheck == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout or a subclass of it.
      // All 34 references are fixed for the binding's lifetime.
      return new VipNewPopup2Binding((FrameLayout) rootView, aliCheck, close, ivPayBg, ivPayBg1,
          ivRights, layoutBottom, layoutMid, layoutPay, nestedScrollView, payWayGroup, rvMore,
          rvProduct, rvTheme, rvWallpaper, tvContentService, tvPayBtn, tvPayBtn1, tvPeriod,
          tvSelMoney, tvSelMoney1, tvSelOriginPrice, tvSelOriginPrice1, tvSelPrice, tvSelPrice1,
          tvTitleMore, tvTitleService, tvTitleTheme, tvTitleWallpaper, tvTrialTips, tvTrialTips1,
          tvXieyi, tvYinsi, vp2, wxCheck);
    }
    // For example, if every view up to tv_xieyi is found but tv_yinsi is absent, id equals
    // R.id.tv_yinsi at the break. The message then ends with a name of the form
    // package:id/tv_yinsi.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
