/*
 * Binds a time-selection item whose LinearLayout root contains an inner LinearLayout and two
 * TextViews. The inflate overloads inflate the item and call bind, which finds layout_time_select,
 * tv_time and tv_title under the root and throws on the first that is absent. The root is exposed
 * twice, through getRoot() and through the public root field.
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

public final class LayoutSelTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTimeSelect;

  /**
   * Same object as rootView; bind assigns it from the root view itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTimeSelect, @NonNull LinearLayout root, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTimeSelect = layoutTimeSelect;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sel_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_time_select;
      LinearLayout layoutTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSelect == null) {
        break missingId;
      }

      // root is taken by casting rootView, not by id lookup, so it has no absence check; a root
      // that is not a LinearLayout throws ClassCastException here, after layout_time_select has
      // already been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the rootView and root arguments receive the same LinearLayout, which keeps getRoot()
      // and the root field identical.
      return new LayoutSelTimeItemBinding((LinearLayout) rootView, layoutTimeSelect, root, tvTime,
          tvTitle);
    }
    // Reaching here means one of the three lookups failed, and id holds the id of that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
