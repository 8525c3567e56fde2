/*
 * Binds the vip_new_popup layout, whose FrameLayout root has 29 required descendants found by ID.
 * inflate creates the tree and delegates to bind. bind searches for every ID in a fixed order and
 * stops at the first one absent. Only when all 29 are found does it construct the binding, whose
 * final public fields expose them, so callers read the views through these fields rather than
 * searching again.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.ElegantNestedVP2Host;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The public fields are declared in the same order as the lookups in bind and the constructor's
 * parameters.
 */
public final class VipNewPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final View indicator0;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final View indicator5;

  @NonNull
  public final View indicator6;

  @NonNull
  public final View indicator7;

  @NonNull
  public final ImageView ivBottomImg1;

  @NonNull
  public final ImageView ivMid2Bg;

  @NonNull
  public final ImageView ivMidBg;

  @NonNull
  public final ImageView ivTopTimeDownBg;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final ImageView payBtn;

  @NonNull
  public final RadioGroup payWayGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvValidityTips;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final ElegantNestedVP2Host vp2Host;

  @NonNull
  public final RadioButton wxCheck;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  /**
   * The constructor is private, so a binding exists only through bind after every view has been
   * found, which is why no field can hold null.
   */
  private VipNewPopupBinding(@NonNull FrameLayout rootView, @NonNull RadioButton aliCheck,
      @NonNull ImageView close, @NonNull TextView countDownText, @NonNull View indicator0,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull View indicator4, @NonNull View indicator5, @NonNull View indicator6,
      @NonNull View indicator7, @NonNull ImageView ivBottomImg1, @NonNull ImageView ivMid2Bg,
      @NonNull ImageView ivMidBg, @NonNull ImageView ivTopTimeDownBg,
      @NonNull LinearLayout layoutIndicator, @NonNull LinearLayout layoutMid,
      @NonNull ImageView payBtn, @NonNull RadioGroup payWayGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBottom1, @NonNull TextView tvBottom2,
      @NonNull TextView tvBottom3, @NonNull TextView tvValidityTips, @NonNull ViewPager2 vp2,
      @NonNull ElegantNestedVP2Host vp2Host, @NonNull RadioButton wxCheck, @NonNull TextView xieyi,
      @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.close = close;
    this.countDownText = countDownText;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.indicator7 = indicator7;
    this.ivBottomImg1 = ivBottomImg1;
    this.ivMid2Bg = ivMid2Bg;
    this.ivMidBg = ivMidBg;
    this.ivTopTimeDownBg = ivTopTimeDownBg;
    this.layoutIndicator = layoutIndicator;
    this.layoutMid = layoutMid;
    this.payBtn = payBtn;
    this.payWayGroup = payWayGroup;
    this.recyclerView = recyclerView;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvValidityTips = tvValidityTips;
    this.vp2 = vp2;
    this.vp2Host = vp2Host;
    this.wxCheck = wxCheck;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so it is the view to attach when inflating
    // without a parent.
    return rootView;
  }

  @NonNull
  public static VipNewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params, and
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipNewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent, if any, only supplies layout params. If attachToParent
    // is true with a null parent, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.vip_new_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static VipNewPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it holding the first absent ID
    // in this order. The order therefore decides which name the error reports when several views
    // are missing; for example, without both close and payBtn it reports close.
    missingId: {
      id = R.id.aliCheck;
      // The result of findChildViewById is assigned to a typed local, so a view of the wrong class
      // under an ID throws ClassCastException here rather than giving null.
      RadioButton aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countDownText;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.indicator0;
      // indicator0 to indicator7 are looked up as plain View, so only their presence is checked,
      // not their class.
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicator5;
      View indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator6;
      View indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }

      id = R.id.indicator7;
      View indicator7 = ViewBindings.findChildViewById(rootView, id);
      if (indicator7 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_img1;
      ImageView ivBottomImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImg1 == null) {
        break missingId;
      }

      id = R.id.iv_mid2_bg;
      ImageView ivMid2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivMid2Bg == null) {
        break missingId;
      }

      id = R.id.iv_mid_bg;
      ImageView ivMidBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_top_time_down_bg;
      ImageView ivTopTimeDownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTimeDownBg == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ImageView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payWayGroup;
      RadioGroup payWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (payWayGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bottom1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_validity_tips;
      TextView tvValidityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTips == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.vp2_host;
      // ElegantNestedVP2Host is a project class, and the view with ID vp2_host must be an instance
      // of it for this assignment to succeed.
      ElegantNestedVP2Host vp2Host = ViewBindings.findChildViewById(rootView, id);
      if (vp2Host == null) {
        break missingId;
      }

      id = R.id.wxCheck;
      RadioButton wxCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxCheck == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // This line is reached only when all 29 lookups succeeded. The FrameLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new VipNewPopupBinding((FrameLayout) rootView, aliCheck, close, countDownText,
          indicator0, indicator1, indicator2, indicator3, indicator4, indicator5, indicator6,
          indicator7, ivBottomImg1, ivMid2Bg, ivMidBg, ivTopTimeDownBg, layoutIndicator, layoutMid,
          payBtn, payWayGroup, recyclerView, tvBottom1, tvBottom2, tvBottom3, tvValidityTips, vp2,
          vp2Host, wxCheck, xieyi, yinsi);
    }
    // This is reached only by a break. getResourceName turns the numeric ID into a
    // package:type/name string, for example <package>:id/tv_validity_tips when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
