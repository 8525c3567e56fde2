/*
 * Binds the border-colour option layout: both inflate overloads inflate it and pass the root to
 * bind, which looks up the required BorderColorView with ID action and keeps it with the root
 * FrameLayout, so a layout lacking that child fails with an exception naming the ID.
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
import com.solnevik.wengine.views.BorderColorView;

public final class WePropOptionBorderOlorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BorderColorView action;

  private WePropOptionBorderOlorBinding(@NonNull FrameLayout rootView,
      @NonNull BorderColorView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WePropOptionBorderOlorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WePropOptionBorderOlorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.we_prop_option_border_olor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WePropOptionBorderOlorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves the absent view's ID in id for the message below.
    missingId: {
      id = R.id.action;
      BorderColorView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new WePropOptionBorderOlorBinding((FrameLayout) rootView, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
