/*
 * Binds the item_vip_pay_product_other layout. The inflate overloads inflate it, and bind finds
 * eight required children by id in a fixed order. bind either builds the immutable binding or
 * throws an exception naming the first id it did not find. Unlike ItemVipPayProductNewBinding,
 * this layout needs tv_origin_price and has no tv_countdown. Like that class, it uses
 * layout_other1 as its inner ConstraintLayout. getRoot returns the top view, which must itself be
 * a ConstraintLayout.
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

public final class ItemVipPayProductOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view every child lookup in bind searched beneath.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give direct access; each is non-null because bind returns only after all
   * eight lookups have succeeded.
   */
  @NonNull
  public final ImageView ivBgSel;

  @NonNull
  public final ImageView ivBgUnsel;

  @NonNull
  public final ImageView ivVipDiscount;

  @NonNull
  public final ConstraintLayout layoutOther1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemVipPayProductOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgSel, @NonNull ImageView ivBgUnsel, @NonNull ImageView ivVipDiscount,
      @NonNull ConstraintLayout layoutOther1, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBgSel = ivBgSel;
    this.ivBgUnsel = ivBgUnsel;
    this.ivVipDiscount = ivVipDiscount;
    this.layoutOther1 = layoutOther1;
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
  public static ItemVipPayProductOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayProductOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // what bind must receive; the parent, if non-null, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_vip_pay_product_other, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayProductOtherBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg_sel;
      // findChildViewById checks only the descendants of rootView, so this first lookup fails
      // whenever rootView has no children.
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

      id = R.id.layout_other1;
      ConstraintLayout layoutOther1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther1 == null) {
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

      // Checked after tv_money and tv_name, so a layout missing all three reports tv_money.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout; the child lookups do not
      // check the root's own type.
      return new ItemVipPayProductOtherBinding((ConstraintLayout) rootView, ivBgSel, ivBgUnsel,
          ivVipDiscount, layoutOther1, tvMoney, tvName, tvOriginPrice, tvPrice);
    }
    // Resolves the numeric id into its package:type/entry name so the message reads as, for
    // example, something ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
