/*
 * Binds the enworld_time_picker layout: a LinearLayout root holding an hour WheelView, an inner
 * timepicker LinearLayout, and cancel and complete text views. inflate builds the tree detached,
 * optionally adds it to the parent and calls bind. bind fetches the four children in a fixed order
 * and throws NullPointerException with the resource name of the first one it cannot find. A
 * binding is therefore only created with every field set.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.solnevik.bdlockscreen.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnworldTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wheel-style picker view from the contrarywind library, looked up by the hour id.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  private EnworldTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.hour = hour;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnworldTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnworldTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the picker's own root; attaching is done by hand below so that
    // bind still gets this root.
    View root = inflater.inflate(R.layout.enworld_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnworldTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share this block, and a break sends control to the error lines with id
    // naming the failed lookup.
    missingId: {
      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The layout ids tv_cancel and tv_complete are exposed as the camel-case fields tvCancel and
      // tvComplete.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only if hour, timepicker, tvCancel and tvComplete were all found.
      return new EnworldTimePickerBinding((LinearLayout) rootView, hour, timepicker, tvCancel,
          tvComplete);
    }
    // A missing tv_complete, for example, is reported only after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
