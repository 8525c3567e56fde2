/*
 * Binds the item_class_division_text layout: a LinearLayout root and one TextView with id text.
 * inflate builds the view and delegates to bind, which finds the TextView and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemClassDivisionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ItemClassDivisionTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDivisionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDivisionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_division_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDivisionTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemClassDivisionTextBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
