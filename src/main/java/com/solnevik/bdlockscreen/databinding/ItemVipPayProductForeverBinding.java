/*
 * Gives typed, ready-found references to the views of the item_vip_pay_product_forever layout, so
 * callers need no repeated id lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up nine required child views by id in a fixed order. It then either
 * builds the binding through the private constructor or throws an exception naming the first id it
 * could not find. Every field is final and set once, and getRoot returns the layout's top view,
 * which has to be a ConstraintLayout.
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

import com.solnevik.bdlockscreen.R;

public final class ItemVipPayProductForeverBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public view below is non-null, because bind calls the constructor only after
   * every lookup has succeeded.
   */
  @NonNull
  public final ImageView ivBgSel;

  @NonNull
  public final ImageView ivBgUnsel;

  @NonNull
  public final ImageView ivVipDiscount;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemVipPayProductForeverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgSel, @NonNull ImageView ivBgUnsel, @NonNull ImageView ivVipDiscount,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCountdown,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBgSel = ivBgSel;
    this.ivBgUnsel = ivBgUnsel;
    this.ivVipDiscount = ivVipDiscount;
    this.layoutContent = layoutContent;
    this.tvCountdown = tvCountdown;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayProductForeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayProductForeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs; the parent, when given, still supplies layout params. When attachToParent is
    // true, parent must be non-null because it is added to by hand.
    View root = inflater.inflate(R.layout.item_vip_pay_product_forever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayProductForeverBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg_sel;
      // findChildViewById searches the children of rootView, not rootView itself, so a rootView
      // that is not a ViewGroup fails at this first lookup and the exception names iv_bg_sel.
      ImageView ivBgSel = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSel == null) {
        break missingId;
      }

      id = R.id.iv_bg_unsel;
      ImageView ivBgUnsel = ViewBindings.findChildViewById(rootView, id);
      if (ivBgUnsel == null) {
        break missingId;
      }

      id = R.id.iv_vip_discount;
      ImageView ivVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscount == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all nine children were found.
      return new ItemVipPayProductForeverBinding((ConstraintLayout) rootView, ivBgSel, ivBgUnsel,
          ivVipDiscount, layoutContent, tvCountdown, tvMoney, tvName, tvOriginPrice, tvPrice);
    }
    // getResourceName returns the package:type/entry form. For example, a layout lacking both
    // tv_money and tv_name gives a message ending in id/tv_money, because tv_money is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
