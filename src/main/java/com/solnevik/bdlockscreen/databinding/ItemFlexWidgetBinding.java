/*
 * Binds the item_flex_widget layout, whose only bound view is its LinearLayout root. inflate
 * creates the view and bind wraps it without any child lookup, so rootLayout and getRoot() hold
 * the same object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

public final class ItemFlexWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemFlexWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only on request, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_flex_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexWidgetBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is where a null view is rejected, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ItemFlexWidgetBinding((LinearLayout) rootView, rootLayout);
  }
}
