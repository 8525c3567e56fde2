/*
 * Binds subscribe_popup: a ConstraintLayout root with an image close and two text views, close1
 * and logout. inflate produces the tree and hands it to bind. bind finds each child in order and
 * throws naming the first absent id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class SubscribePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout gives the close id to a view that is not an ImageView, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView close1;

  @NonNull
  public final TextView logout;

  private SubscribePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView close1, @NonNull TextView logout) {
    this.rootView = rootView;
    this.close = close;
    this.close1 = close1;
    this.logout = logout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that bind gets the layout root. A true
    // value with a null parent fails in parent.addView.
    View root = inflater.inflate(R.layout.subscribe_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close1;
      TextView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a ConstraintLayout, or the cast throws.
      return new SubscribePopupBinding((ConstraintLayout) rootView, close, close1, logout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
