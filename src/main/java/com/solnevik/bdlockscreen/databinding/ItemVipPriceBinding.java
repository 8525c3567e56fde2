/*
 * Binds the item_vip_price layout, whose root is a ConstraintLayout. Its required children are
 * three ImageViews, a LinearLayout and four TextViews. Either inflate overload inflates the layout
 * and calls bind, which looks up each child by id in a fixed order. bind then constructs the
 * immutable binding or throws an exception naming the first absent id. Most ids here are
 * camelCase, matching their field names; iv_celebration is the one snake_case id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemVipPriceBinding implements ViewBinding {
  /**
   * Private root, returned typed by getRoot; every field below was found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.ivBg, not R.id.iv_bg, so a layout using iv_bg for this image would fail in bind.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCelebration;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Spelled llCotent to match the layout id R.id.llCotent; renaming the field alone would not
   * change the id that bind looks up.
   */
  @NonNull
  public final LinearLayout llCotent;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView quarterlyName;

  @NonNull
  public final TextView quarterlyPrice;

  @NonNull
  public final TextView quarterlyText;

  private ItemVipPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCelebration, @NonNull ImageView ivGoods, @NonNull LinearLayout llCotent,
      @NonNull TextView originalPrice, @NonNull TextView quarterlyName,
      @NonNull TextView quarterlyPrice, @NonNull TextView quarterlyText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCelebration = ivCelebration;
    this.ivGoods = ivGoods;
    this.llCotent = llCotent;
    this.originalPrice = originalPrice;
    this.quarterlyName = quarterlyName;
    this.quarterlyPrice = quarterlyPrice;
    this.quarterlyText = quarterlyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root for bind; when
    // attachToParent is true, the root is added to parent by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      // Searches only the children of rootView, so a root with no children fails here and the
      // message names ivBg.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_celebration;
      ImageView ivCelebration = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebration == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llCotent;
      // If this id resolves to a view that is not a LinearLayout, the assignment throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout llCotent = ViewBindings.findChildViewById(rootView, id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.quarterlyName;
      TextView quarterlyName = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyName == null) {
        break missingId;
      }

      id = R.id.quarterlyPrice;
      TextView quarterlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyPrice == null) {
        break missingId;
      }

      id = R.id.quarterlyText;
      TextView quarterlyText = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, regardless of whether
      // the children were found.
      return new ItemVipPriceBinding((ConstraintLayout) rootView, ivBg, ivCelebration, ivGoods,
          llCotent, originalPrice, quarterlyName, quarterlyPrice, quarterlyText);
    }
    // Reports only the first missing id in lookup order; with originalPrice and quarterlyText both
    // absent, the message names originalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
