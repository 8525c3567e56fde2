/*
 * Binds the item_count_widget layout, which has no child views to look up, so the holder keeps
 * only its ConstraintLayout root. Both inflate paths end in bind, which checks the root for null
 * and casts it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCountWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCountWidgetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_count_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountWidgetBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires a ConstraintLayout root.
    return new ItemCountWidgetBinding((ConstraintLayout) rootView);
  }
}
