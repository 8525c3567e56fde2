/*
 * Binds the colour option layout: each inflate overload inflates it and hands the root to bind,
 * which finds the required ColorView with ID action and stores it beside the root FrameLayout; a
 * layout without that child raises a NullPointerException carrying the resource name.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.props.R;
import com.solnevik.wengine.views.ColorView;

public final class WePropOptionColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorView action;

  private WePropOptionColorBinding(@NonNull FrameLayout rootView, @NonNull ColorView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WePropOptionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WePropOptionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false defers
    // attaching; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.we_prop_option_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WePropOptionColorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the ID that was searched for.
    missingId: {
      id = R.id.action;
      ColorView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      return new WePropOptionColorBinding((FrameLayout) rootView, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
