/*
 * Wraps the fixed bottom-popup layout, whose root is a FixNestedSmartDragLayout that is also
 * exposed as bottomPopupContainer. Because of that, bind needs no child lookups: it only checks
 * for null and casts. Both inflate overloads feed their inflated root to bind.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.FixNestedSmartDragLayout;

public final class PopupBottomViewFixedBinding implements ViewBinding {
  @NonNull
  private final FixNestedSmartDragLayout rootView;

  @NonNull
  public final FixNestedSmartDragLayout bottomPopupContainer;

  private PopupBottomViewFixedBinding(@NonNull FixNestedSmartDragLayout rootView,
      @NonNull FixNestedSmartDragLayout bottomPopupContainer) {
    this.rootView = rootView;
    this.bottomPopupContainer = bottomPopupContainer;
  }

  @Override
  @NonNull
  public FixNestedSmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomViewFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomViewFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom_view_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomViewFixedBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names rootView. A non-null root that
    // is not a FixNestedSmartDragLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and container are the same object, so getRoot and bottomPopupContainer always return
    // one view.
    FixNestedSmartDragLayout bottomPopupContainer = (FixNestedSmartDragLayout) rootView;

    return new PopupBottomViewFixedBinding((FixNestedSmartDragLayout) rootView,
        bottomPopupContainer);
  }
}
