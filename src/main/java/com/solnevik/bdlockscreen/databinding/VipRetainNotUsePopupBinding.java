/*
 * Binds the vip_retain_not_use_popup layout, a ConstraintLayout root with eight required
 * descendants: four ImageViews including tv_discard, a LinearLayout and three text views. inflate
 * creates the tree and passes it to bind. bind stops at the first absent ID and throws, and
 * otherwise returns a binding whose final fields point at those views.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VipRetainNotUsePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPacketBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Typed ImageView, so the view under tv_discard must be an ImageView or subclass. A TextView
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvDiscard;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private VipRetainNotUsePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedPacketBg, @NonNull ImageView ivTop, @NonNull ImageView ivUse,
      @NonNull LinearLayout layoutBtn, @NonNull ImageView tvDiscard, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivRedPacketBg = ivRedPacketBg;
    this.ivTop = ivTop;
    this.ivUse = ivUse;
    this.layoutBtn = layoutBtn;
    this.tvDiscard = tvDiscard;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRetainNotUsePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRetainNotUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null, and bind runs after addView.
    View root = inflater.inflate(R.layout.vip_retain_not_use_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRetainNotUsePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves the first missing ID in lookup order. For
    // example, without iv_use and tv_tips the error names iv_use.
    missingId: {
      id = R.id.iv_red_packet_bg;
      ImageView ivRedPacketBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      ImageView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. A root other than
      // ConstraintLayout fails this cast with ClassCastException.
      return new VipRetainNotUsePopupBinding((ConstraintLayout) rootView, ivRedPacketBg, ivTop,
          ivUse, layoutBtn, tvDiscard, tvTips, tvTitle, tvTitle1);
    }
    // Reports the name in package:type/entry form, for example <package>:id/tv_title1 when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
