/*
 * Binds nine required children of the popup_select_module layout, rooted at a FrameLayout, to
 * public final fields. These are a FixNestedBanner, a DrawableIndicator, four image views, two
 * text views and a plain View. inflate creates the root detached and calls bind, and bind also
 * accepts a root inflated elsewhere. Each id is looked up in a fixed order, and the first one
 * missing ends the lookups with an exception naming it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.FixNestedBanner;
import com.youth.banner.indicator.DrawableIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupSelectModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixNestedBanner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so a view of any class with the view2 id satisfies the lookup, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private PopupSelectModuleBinding(@NonNull FrameLayout rootView, @NonNull FixNestedBanner banner,
      @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull DrawableIndicator indicator, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull TextView textView2, @NonNull TextView tvConfirm, @NonNull View view2) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.textView2 = textView2;
    this.tvConfirm = tvConfirm;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true;
   * a null parent in that case makes addView throw.
   */
  @NonNull
  public static PopupSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectModuleBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // The generic lookup result is cast to FixNestedBanner at this assignment, so a view of
      // another class carrying the banner id throws ClassCastException here rather than breaking
      // out.
      FixNestedBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout, so bind needs the root of
      // popup_select_module.
      return new PopupSelectModuleBinding((FrameLayout) rootView, banner, imageView, imageView3,
          indicator, ivClose, ivTitle, textView2, tvConfirm, view2);
    }
    // For example, if every view but tv_confirm is found, id is R.id.tv_confirm here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
