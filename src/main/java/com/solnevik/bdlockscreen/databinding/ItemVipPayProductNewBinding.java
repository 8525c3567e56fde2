/*
 * Binds the item_vip_pay_product_new layout: either inflate overload inflates it and hands the
 * root to bind. bind resolves eight required child views by id and passes them to the private
 * constructor, or it throws an exception naming the first absent id. Unlike
 * ItemVipPayProductForeverBinding, it expects layout_other1 in place of layout_content and has no
 * tv_origin_price, but it keeps tv_countdown. The object is immutable, and getRoot returns the top
 * ConstraintLayout.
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

public final class ItemVipPayProductNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers cannot replace the root that the child
   * views were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and non-null, since the constructor is reached only after bind
   * checked every lookup.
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
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemVipPayProductNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgSel, @NonNull ImageView ivBgUnsel, @NonNull ImageView ivVipDiscount,
      @NonNull ConstraintLayout layoutOther1, @NonNull TextView tvCountdown,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBgSel = ivBgSel;
    this.ivBgUnsel = ivBgUnsel;
    this.ivVipDiscount = ivVipDiscount;
    this.layoutOther1 = layoutOther1;
    this.tvCountdown = tvCountdown;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself; attachToParent
    // true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_pay_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayProductNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg_sel;
      // Only descendants of rootView are searched, so a rootView with no children fails here, and
      // the message names iv_bg_sel.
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

      // The lookup is generic, so if the view with this id is not a ConstraintLayout, the
      // assignment throws ClassCastException rather than reaching the missing-view path.
      id = R.id.layout_other1;
      ConstraintLayout layoutOther1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther1 == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The argument order must match the private constructor, because several parameters share
      // the types ImageView or TextView and a swap would still compile.
      return new ItemVipPayProductNewBinding((ConstraintLayout) rootView, ivBgSel, ivBgUnsel,
          ivVipDiscount, layoutOther1, tvCountdown, tvMoney, tvName, tvPrice);
    }
    // Only the first missing id is reported: if tv_name and tv_price are both absent, the message
    // names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
