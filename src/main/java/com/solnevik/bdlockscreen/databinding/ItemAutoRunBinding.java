/*
 * Binds the item_auto_run layout, which has one ImageFilterView inside a FrameLayout root. The
 * inflate overloads pass the inflated root to bind. bind throws a NullPointerException naming
 * R.id.img if that view is absent.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAutoRunBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView img;

  private ItemAutoRunBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attachment happens afterward only
    // if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_auto_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoRunBinding bind(@NonNull View rootView) {
    // With a single required view, the missing case is handled inline against R.id.img rather than
    // through a tracked id.
    ImageFilterView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes a FrameLayout root; any other type throws ClassCastException.
    return new ItemAutoRunBinding((FrameLayout) rootView, img);
  }
}
