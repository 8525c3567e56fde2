/*
 * Wraps the root ConstraintLayout of the activity_main layout, which exposes no child views, and
 * builds it either from an inflated layout or from an existing view. Both inflate paths end in
 * bind, so the root type check happens in one place.
 */
package com.solnevik.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.baselib.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityMainBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivityMainBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
