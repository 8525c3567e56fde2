/*
 * Wraps the pop_layout_add view tree in an object with typed, final references to four required
 * child views. The one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout, attaches it to parent only when asked, and passes the root to bind. bind finds each
 * child by ID and, only when all four exist, calls the private constructor; otherwise it throws,
 * naming the first absent ID.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopLayoutAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout countDownLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout toDoLl;

  private PopLayoutAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout countDownLl, @NonNull ImageView iv1, @NonNull RelativeLayout toDoLl) {
    this.rootView = rootView;
    this.close = close;
    this.countDownLl = countDownLl;
    this.iv1 = iv1;
    this.toDoLl = toDoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_layout_add, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_down_ll;
      RelativeLayout countDownLl = ViewBindings.findChildViewById(rootView, id);
      if (countDownLl == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.to_do_ll;
      RelativeLayout toDoLl = ViewBindings.findChildViewById(rootView, id);
      if (toDoLl == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopLayoutAddBinding((RelativeLayout) rootView, close, countDownLl, iv1, toDoLl);
    }
    // id still holds the failed lookup: if close and count_down_ll are found but iv_1 is not, the
    // message ends with the resource name of iv_1, in package:id/iv_1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
