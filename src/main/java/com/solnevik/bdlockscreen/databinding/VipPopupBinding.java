/*
 * Binds the vip_popup layout, a FrameLayout root with 14 required descendants. One of them,
 * contentView, is wrapped in a VipPopupMidBinding rather than kept as a bare View. inflate creates
 * the tree and delegates to bind, which finds each ID in turn and binds the nested layout as soon
 * as its root is found. bind builds the object only when every lookup succeeds, and otherwise
 * throws naming the first absent ID.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VipPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final ImageView close;

  /**
   * Holds the binding of the contentView subtree, whose getRoot is the view found under
   * R.id.contentView.
   */
  @NonNull
  public final VipPopupMidBinding contentView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final LinearLayout discountTimerContainer;

  /**
   * Typed ImageButton, so the payBtn view in vip_popup must be an ImageButton or subclass.
   */
  @NonNull
  public final ImageButton payBtn;

  @NonNull
  public final RadioGroup payWayGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final RadioButton wxCheck;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  @NonNull
  public final TextView countDownSecMillText;

  /**
   * Arguments must come in exactly this order, which bind's final call follows, with contentView
   * being the nested binding rather than the raw View.
   */
  private VipPopupBinding(@NonNull FrameLayout rootView, @NonNull RadioButton aliCheck,
      @NonNull ImageView close, @NonNull VipPopupMidBinding contentView,
      @NonNull TextView countDownText, @NonNull LinearLayout discountTimerContainer,
      @NonNull ImageButton payBtn, @NonNull RadioGroup payWayGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView textProductName,
      @NonNull TextView textTip, @NonNull RadioButton wxCheck, @NonNull TextView xieyi,
      @NonNull TextView yinsi,
      @NonNull TextView countDownSecMillText) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.close = close;
    this.contentView = contentView;
    this.countDownText = countDownText;
    this.discountTimerContainer = discountTimerContainer;
    this.payBtn = payBtn;
    this.payWayGroup = payWayGroup;
    this.recyclerView = recyclerView;
    this.textProductName = textProductName;
    this.textTip = textTip;
    this.wxCheck = wxCheck;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
    this.countDownSecMillText = countDownSecMillText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. bind runs after any addView,
    // so a missing child throws with the root already attached.
    View root = inflater.inflate(R.layout.vip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step sets id before searching, so a break leaves the first missing ID. For example,
    // with textTip and yinsi both absent, the error names textTip.
    missingId: {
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

      id = R.id.contentView;
      // Looked up as a plain View because its type is checked by VipPopupMidBinding.bind, which
      // casts it to LinearLayout.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested layout is bound here, before the remaining lookups. So a contentView whose root
      // is not a LinearLayout fails with ClassCastException even if later views are missing.
      VipPopupMidBinding contentView1 = VipPopupMidBinding.bind(contentView);

      id = R.id.countDownText;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.discountTimerContainer;
      LinearLayout discountTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountTimerContainer == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ImageButton payBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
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

      // The millisecond part of the offer countdown (pages.mine.VipPopup).
      id = R.id.countDownSecMillText;
      TextView countDownSecMillText = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecMillText == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root of vip_popup is another
      // type.
      return new VipPopupBinding((FrameLayout) rootView, aliCheck, close, contentView1, countDownText,
          discountTimerContainer, payBtn, payWayGroup, recyclerView, textProductName, textTip,
          wxCheck, xieyi, yinsi, countDownSecMillText);
    }
    // getResourceName yields package:type/name, for example <package>:id/discountTimerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
