/*
 * Holds the two views of the idol_wapper_selct_item layout: an ImageFilterView and an ImageView
 * under a RelativeLayout root. Inflation always ends in bind. bind looks up customImg and then
 * delImg, and the first one that is missing is reported by resource name in a
 * NullPointerException.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IdolWapperSelctItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView customImg;

  @NonNull
  public final ImageView delImg;

  private IdolWapperSelctItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView customImg, @NonNull ImageView delImg) {
    this.rootView = rootView;
    this.customImg = customImg;
    this.delImg = delImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdolWapperSelctItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdolWapperSelctItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching, when asked, is a
    // separate addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.idol_wapper_selct_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdolWapperSelctItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order, so if both views are missing only customImg is named in
    // the error.
    missingId: {
      id = R.id.customImg;
      ImageFilterView customImg = ViewBindings.findChildViewById(rootView, id);
      if (customImg == null) {
        break missingId;
      }

      id = R.id.delImg;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, otherwise ClassCastException.
      return new IdolWapperSelctItemBinding((RelativeLayout) rootView, customImg, delImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
