/*
 * Wraps the pop_plan_sel_alert_type layout so callers get its root LinearLayout and three child
 * views as typed final fields instead of repeated lookups. Both inflate overloads end in bind, and
 * a caller holding an already inflated view can call bind directly. bind resolves the children in
 * a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find.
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

public final class PopPlanSelAlertTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final TextView tvCancel;

  private PopPlanSelAlertTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAlert, @NonNull LinearLayout layoutNotice,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.layoutNotice = layoutNotice;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanSelAlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself, and the
    // root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanSelAlertTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true it would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.pop_plan_sel_alert_type, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSelAlertTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_alert;
      LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new PopPlanSelAlertTypeBinding((LinearLayout) rootView, layoutAlert, layoutNotice,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
