/*
 * Connects the pop_select_idol layout to a holder with five typed child views under a
 * RelativeLayout root. The inflate overloads only create and optionally attach the root, and all
 * lookups happen in bind. bind checks the children in declaration order and throws
 * NullPointerException naming the first absent one. A successful bind returns a holder whose
 * fields are all non-null.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopSelectIdolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShadowLayout, so the ll_custom element in this layout must be that class. Another
   * layout may give the same ID to a different view type.
   */
  @NonNull
  public final ShadowLayout llCustom;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final FrameLayout widgetTab;

  private PopSelectIdolBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout llCustom,
      @NonNull RecyclerView rl, @NonNull TextView title, @NonNull TextView tvCustom,
      @NonNull FrameLayout widgetTab) {
    this.rootView = rootView;
    this.llCustom = llCustom;
    this.rl = rl;
    this.title = title;
    this.tvCustom = tvCustom;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectIdolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. It is not attached at this point.
    View root = inflater.inflate(R.layout.pop_select_idol, parent, false);
    // With attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectIdolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ll_custom;
      // findChildViewById searches under rootView. A ShadowLayout mismatch at this ID fails on
      // assignment with ClassCastException rather than returning null.
      ShadowLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rl;
      // rl is the RecyclerView. Binding finds it but sets no adapter or layout manager; callers
      // must do that.
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      FrameLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The root cast fails if the layout's
      // root is not a RelativeLayout.
      return new PopSelectIdolBinding((RelativeLayout) rootView, llCustom, rl, title, tvCustom,
          widgetTab);
    }
    // id is the last value assigned before the break. For example, a missing tv_custom yields its
    // resource name even though three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
