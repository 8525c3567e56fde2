/*
 * Keeps typed references to the root and seven children of a widget_schedule tree: one ImageView
 * and six TextViews. Both inflate overloads end in bind, which can also be called on a tree
 * inflated elsewhere. bind returns only when every child is found; otherwise it throws with the
 * name of the first missing one, so no field is ever null.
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

/**
 * Binds R.layout.widget_schedule: a ConstraintLayout root with background, tvClassAddress, tvClassAddress1, tvClassName, tvClassName1, tvClassNum, tvWeek.
 */
public final class WidgetScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView tvClassAddress;

  @NonNull
  public final TextView tvClassAddress1;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassName1;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvWeek;

  private WidgetScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull TextView tvClassAddress, @NonNull TextView tvClassAddress1, @NonNull TextView tvClassName, @NonNull TextView tvClassName1, @NonNull TextView tvClassNum, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.background = background;
    this.tvClassAddress = tvClassAddress;
    this.tvClassAddress1 = tvClassAddress1;
    this.tvClassName = tvClassName;
    this.tvClassName1 = tvClassName1;
    this.tvClassNum = tvClassNum;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the root pick up the parent's layout
    // parameters. The addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.widget_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, background first and tv_week last. For example, a layout without
    // tv_class_name1 passes the first four checks and breaks at the fifth with id set to
    // R.id.tv_class_name1. The message names that id even if tv_week is missing too.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Layout ids use underscores while fields use camel case, so R.id.tv_class_address fills
      // tvClassAddress and R.id.tv_class_address1 fills tvClassAddress1.
      id = R.id.tv_class_address;
      TextView tvClassAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress == null) {
        break missingId;
      }

      id = R.id.tv_class_address1;
      TextView tvClassAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name1;
      TextView tvClassName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName1 == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new WidgetScheduleBinding((ConstraintLayout) rootView, background, tvClassAddress, tvClassAddress1, tvClassName, tvClassName1, tvClassNum, tvWeek);
    }
    // Only a break gets here. getResourceName converts the failing int id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
