/*
 * Inflates the charge-animation list layout, or wraps a root inflated elsewhere, and exposes typed
 * references to its placeholder image and its RecyclerView. Both inflate overloads end in bind,
 * which throws on the first required id it cannot find, so every returned object has both fields
 * set.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

public final class FragmentChargeAnimListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidthHeightRatioImageView ivPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChargeAnimListBinding(@NonNull FrameLayout rootView,
      @NonNull WidthHeightRatioImageView ivPlaceholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeAnimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAnimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_charge_anim_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAnimListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_placeholder;
      WidthHeightRatioImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentChargeAnimListBinding((FrameLayout) rootView, ivPlaceholder, recyclerView);
    }
    // Turns the id held at the break into its full resource name. For example, when only the
    // placeholder was found, the name ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
