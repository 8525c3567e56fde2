/*
 * Gives typed access to the eleven child views of the pop_luck_price layout, which sit under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks each id up in a
 * fixed order and builds one immutable instance only once all eleven are found. Fields are public
 * and final, so callers read them directly, and no view can be swapped after binding.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class PopLuckPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivPiceBg;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAnt;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Looked up as an ImageButton, so the view at payBtn must be that type or a subclass; a plain
   * ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton payBtn;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private PopLuckPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnt,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull ImageView ivPiceBg,
      @NonNull ImageView ivWx, @NonNull LinearLayout llAnt, @NonNull LinearLayout llWx,
      @NonNull ImageButton payBtn, @NonNull TextView textPrice, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivAnt = ivAnt;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivPiceBg = ivPiceBg;
    this.ivWx = ivWx;
    this.llAnt = llAnt;
    this.llWx = llWx;
    this.payBtn = payBtn;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. Attaching is
    // then done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_luck_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step writes id before its lookup, so the order below decides which view gets reported.
    // For example, with ivBg and textTime both missing, the error names ivBg and the later ids are
    // never checked.
    missingId: {
      id = R.id.ivAnt;
      ImageView ivAnt = ViewBindings.findChildViewById(rootView, id);
      if (ivAnt == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivPiceBg;
      ImageView ivPiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPiceBg == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.llAnt;
      LinearLayout llAnt = ViewBindings.findChildViewById(rootView, id);
      if (llAnt == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ImageButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopLuckPriceBinding((ConstraintLayout) rootView, ivAnt, ivBg, ivBtn, ivPiceBg,
          ivWx, llAnt, llWx, payBtn, textPrice, textTime, textTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // readably rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
