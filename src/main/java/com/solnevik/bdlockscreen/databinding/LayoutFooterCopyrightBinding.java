/*
 * Wraps the layout_footer_copyright layout, whose root is a LinearLayout with no children bound by
 * id, so the binding carries only the root view. The inflate overloads build the tree, and bind
 * just checks the root and casts it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFooterCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFooterCopyrightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterCopyrightBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast. The cast
    // still fails for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterCopyrightBinding((LinearLayout) rootView);
  }
}
