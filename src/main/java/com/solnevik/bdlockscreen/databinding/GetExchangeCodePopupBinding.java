/*
 * Binds the get_exchange_code_popup layout under a LinearLayout root. Its fields are the close
 * icon, button image, price background, and the price, price title and title texts. inflate builds
 * the tree, attaches it on request, and calls bind. bind resolves the six views in declaration
 * order and builds the holder only if every one is present; otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class GetExchangeCodePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivPriceBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  private GetExchangeCodePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivBtn, @NonNull ImageView ivPriceBg, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivBtn = ivBtn;
    this.ivPriceBg = ivPriceBg;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetExchangeCodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetExchangeCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a given parent only supplies layout params; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.get_exchange_code_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetExchangeCodePopupBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last searched ID when a lookup breaks out. So if tv_price and tv_title are both
    // absent, tv_price is reported, because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_price_bg;
      ImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new GetExchangeCodePopupBinding((LinearLayout) rootView, close, ivBtn, ivPriceBg,
          tvPrice, tvPriceTitle, tvTitle);
    }
    // Reached only by a break from the block above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
