/*
 * Binds the activity_main layout, exposing fourteen required descendants and the ConstraintLayout
 * root as typed final fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the fourteen ids one after another and constructs the binding only after every
 * lookup returns a view. A missing id aborts the lookup, and its resource name is thrown in a
 * NullPointerException, so no partly filled binding is ever created.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.HomeNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Layout root, not found by id; bind casts the view it receives to ConstraintLayout and stores
   * it here for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ConstraintLayout floatingView;

  @NonNull
  public final HomeNavigationView homeNavigationView;

  @NonNull
  public final ImageView ivFloatingClose;

  @NonNull
  public final ImageView ivFloatingImg;

  @NonNull
  public final ConstraintLayout layoutLowestPrice;

  @NonNull
  public final ConstraintLayout layoutSuspendPay;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLowestPriceTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only reachable from bind, which passes fifteen non-null references in field order; nothing
   * here validates them.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFlipper flipper,
      @NonNull ConstraintLayout floatingView, @NonNull HomeNavigationView homeNavigationView,
      @NonNull ImageView ivFloatingClose, @NonNull ImageView ivFloatingImg,
      @NonNull ConstraintLayout layoutLowestPrice, @NonNull ConstraintLayout layoutSuspendPay,
      @NonNull TextView tvCountdown, @NonNull TextView tvLowestPriceTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvOrder, @NonNull TextView tvPrice, @NonNull TextView tvPriceTips,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.floatingView = floatingView;
    this.homeNavigationView = homeNavigationView;
    this.ivFloatingClose = ivFloatingClose;
    this.ivFloatingImg = ivFloatingImg;
    this.layoutLowestPrice = layoutLowestPrice;
    this.layoutSuspendPay = layoutSuspendPay;
    this.tvCountdown = tvCountdown;
    this.tvLowestPriceTitle = tvLowestPriceTitle;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached and
    // carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is always the layout root, which
    // bind needs; attaching is done separately by addView. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order only decides which id is reported when several are missing. For example, if
    // both tv_money and viewPager are absent, the message names tv_money, since it is checked
    // first.
    missingId: {
      id = R.id.flipper;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which triggers the break.
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.floatingView;
      ConstraintLayout floatingView = ViewBindings.findChildViewById(rootView, id);
      if (floatingView == null) {
        break missingId;
      }

      id = R.id.homeNavigationView;
      // The generic result is assigned straight to the declared type, so a view of another class
      // under this id fails with ClassCastException rather than a null break.
      HomeNavigationView homeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationView == null) {
        break missingId;
      }

      id = R.id.iv_floating_close;
      ImageView ivFloatingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingClose == null) {
        break missingId;
      }

      id = R.id.iv_floating_img;
      ImageView ivFloatingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingImg == null) {
        break missingId;
      }

      id = R.id.layout_lowest_price;
      ConstraintLayout layoutLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowestPrice == null) {
        break missingId;
      }

      id = R.id.layout_suspend_pay;
      ConstraintLayout layoutSuspendPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspendPay == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price_title;
      TextView tvLowestPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a layout whose root is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityMainBinding((ConstraintLayout) rootView, flipper, floatingView,
          homeNavigationView, ivFloatingClose, ivFloatingImg, layoutLowestPrice, layoutSuspendPay,
          tvCountdown, tvLowestPriceTitle, tvMoney, tvOrder, tvPrice, tvPriceTips, viewPager);
    }
    // Converts the id left by the break into its resource name so the exception names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
