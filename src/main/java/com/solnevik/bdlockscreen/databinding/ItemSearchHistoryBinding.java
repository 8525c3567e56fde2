/*
 * Binds item_search_history, a layout made of a single ShapeTextView that serves as both the root
 * and the tvContent field.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvContent;

  private ItemSearchHistoryBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the text view itself, not the parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the text view itself, so tvContent and rootView are the same object and
    // changing one changes the other.
    ShapeTextView tvContent = (ShapeTextView) rootView;

    // A root that is not a ShapeTextView fails at the cast above with ClassCastException.
    return new ItemSearchHistoryBinding((ShapeTextView) rootView, tvContent);
  }
}
