/*
 * Wraps the view_guide_todo layout, binding only its LinearLayout root and no children. Both
 * inflate overloads funnel into bind, which null-checks and casts the root.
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

public final class ViewGuideTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGuideTodoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false yields the layout root itself rather than parent; the explicit addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideTodoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout root is not a LinearLayout.
    return new ViewGuideTodoBinding((LinearLayout) rootView);
  }
}
