/*
 * Binds popup_widget_style, a ConstraintLayout holding two ImageViews, two TextViews, a plain View
 * and a ViewPager2, to final typed fields. Inflation delegates to bind, which resolves the six
 * children in a fixed order and hands them to the private constructor. If it cannot find one, it
 * throws and names the first missing child.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_widget_style: a ConstraintLayout root with ivAddWidget, title, titleUnderLine, tvComplete, view, vp2.
 */
public final class PopupWidgetStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddWidget;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleUnderLine;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as plain View, so whatever widget carries R.id.view in the layout is accepted without a
   * type check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  private PopupWidgetStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddWidget, @NonNull TextView title, @NonNull ImageView titleUnderLine, @NonNull TextView tvComplete, @NonNull View view, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivAddWidget = ivAddWidget;
    this.title = title;
    this.titleUnderLine = titleUnderLine;
    this.tvComplete = tvComplete;
    this.view = view;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWidgetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_widget_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWidgetStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_widget;
      // findChildViewById is generic, so if a child with this ID exists but is not an ImageView,
      // the implicit cast throws ClassCastException instead of reaching the missing-ID path.
      ImageView ivAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWidget == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which matches the narrowed return type of getRoot.
      return new PopupWidgetStyleBinding((ConstraintLayout) rootView, ivAddWidget, title, titleUnderLine, tvComplete, view, vp2);
    }
    // Example: if iv_add_widget, title and titleUnderLine are found but tv_complete is absent, id
    // is R.id.tv_complete here. View and vp2 were never looked up, and the message names
    // tv_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
