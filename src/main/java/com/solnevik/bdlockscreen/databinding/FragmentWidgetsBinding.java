/*
 * Binds the fragment_widgets layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root, returned by getRoot. inflate builds the tree and passes it to bind, which
 * only checks the root and casts it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

public final class FragmentWidgetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWidgetsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetsBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null root. It throws a
    // NullPointerException with the message rootView, since casting null to ConstraintLayout would
    // not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWidgetsBinding((ConstraintLayout) rootView);
  }
}
