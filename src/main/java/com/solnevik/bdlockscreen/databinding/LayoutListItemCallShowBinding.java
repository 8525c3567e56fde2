/*
 * Binds a ConstraintLayout list item holding a Space and a TextView, giving typed access to both
 * through final fields. The inflate overloads inflate the item layout and delegate to bind, which
 * looks up the two views in order and fails fast if either is absent from the hierarchy.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class LayoutListItemCallShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView textView2;

  private LayoutListItemCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull Space space1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.space1 = space1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemCallShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run space1 then textView2; when both are absent, only space1 is reported, because
      // the first failure breaks out of the block.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a view inflated
      // from a layout with another root type.
      return new LayoutListItemCallShowBinding((ConstraintLayout) rootView, space1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
