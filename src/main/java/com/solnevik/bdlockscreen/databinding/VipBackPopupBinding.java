/*
 * Gives typed access to the twelve child views of the vip_back_popup layout, which sit under a
 * LinearLayout root: images, text views and a countdown container. inflate builds the tree and
 * passes its root to bind. bind looks up each id in declared order and constructs one immutable
 * binding only after all twelve are found. Callers read the public final fields directly; the
 * binding itself never changes them.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class VipBackPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buy;

  @NonNull
  public final TextView close;

  /**
   * A LinearLayout, so changing its visibility also shows or hides every view inside it together.
   */
  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView countDownTextSecMill;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivPice;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCountDownText;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView voucherCount;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private VipBackPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView buy,
      @NonNull TextView close, @NonNull LinearLayout countDownContainer,
      @NonNull TextView countDownText, @NonNull TextView countDownTextSecMill,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivPice, @NonNull TextView text,
      @NonNull TextView textCountDownText, @NonNull TextView textOldPrice,
      @NonNull TextView textPrice, @NonNull TextView voucherCount) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.countDownContainer = countDownContainer;
    this.countDownText = countDownText;
    this.countDownTextSecMill = countDownTextSecMill;
    this.ivDiscount = ivDiscount;
    this.ivPice = ivPice;
    this.text = text;
    this.textCountDownText = textCountDownText;
    this.textOldPrice = textOldPrice;
    this.textPrice = textPrice;
    this.voucherCount = voucherCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach off returns the LinearLayout root instead of parent. addView attaches it when asked
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_back_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBackPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // There are twelve lookups in a fixed order, and the first missing id stops the search. For
    // example, with text and voucherCount both absent, the exception names text and voucherCount
    // is never checked.
    missingId: {
      id = R.id.buy;
      ImageView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // R.id.close is the same id constant that other layouts use. Here the view found must be a
      // TextView, or the assignment throws ClassCastException.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countDownContainer;
      LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.countDownText;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.countDownTextSecMill;
      TextView countDownTextSecMill = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextSecMill == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ivPice;
      ImageView ivPice = ViewBindings.findChildViewById(rootView, id);
      if (ivPice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textCountDownText;
      TextView textCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (textCountDownText == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.voucherCount;
      TextView voucherCount = ViewBindings.findChildViewById(rootView, id);
      if (voucherCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new VipBackPopupBinding((LinearLayout) rootView, buy, close, countDownContainer,
          countDownText, countDownTextSecMill, ivDiscount, ivPice, text, textCountDownText,
          textOldPrice, textPrice, voucherCount);
    }
    // getResourceName turns the integer id into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
