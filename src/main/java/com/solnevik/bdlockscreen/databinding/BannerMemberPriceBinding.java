/*
 * Binds the banner_member_price layout, rooted in a `ConstraintLayout`, to ten typed child fields:
 * three `ImageView`s, a `LinearLayout`, a `RelativeLayout` and five `TextView`s. The static
 * `inflate` methods create the tree from the layout resource and always finish in `bind`. `bind`
 * resolves each child by ID and either returns a complete binding or throws, naming the first
 * missing child. Callers then fill the price and product views through the fields, and `getRoot`
 * returns the same top view that `inflate` created.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BannerMemberPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageVipTop;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Every field is final and filled once here, so a binding always refers to the views of one
   * inflated tree.
   */
  private BannerMemberPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageVipTop, @NonNull ImageView ivProduct, @NonNull LinearLayout llTime,
      @NonNull TextView originalPrice, @NonNull RelativeLayout rlProduct,
      @NonNull TextView textPrice, @NonNull TextView textProductName, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageVipTop = imageVipTop;
    this.ivProduct = ivProduct;
    this.llTime = llTime;
    this.originalPrice = originalPrice;
    this.rlProduct = rlProduct;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout params from that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.banner_member_price, parent, false);
    // The root joins the parent only when asked. A null parent is allowed only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMemberPriceBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a single
    // break, skipping construction.
    missingId: {
      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageVipTop;
      ImageView imageVipTop = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTop == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Each step overwrites `id` before its lookup, so a break here leaves the originalPrice ID
      // for the error message. The four views already found are dropped.
      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast assumes the layout's top view
      // is a `ConstraintLayout`.
      return new BannerMemberPriceBinding((ConstraintLayout) rootView, imageBg, imageVipTop,
          ivProduct, llTime, originalPrice, rlProduct, textPrice, textProductName, textTime,
          textTitle);
    }
    // Throwing instead of returning null keeps the NonNull contract of `bind`. Callers get either
    // a full binding or a failure that names the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
