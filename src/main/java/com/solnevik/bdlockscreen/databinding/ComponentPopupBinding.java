/*
 * Binds the component_popup layout: a LinearLayout root with a close image and the componentRv
 * list. inflate creates the view without attaching, optionally adds it to the given parent and
 * passes it to bind. bind finds close first and componentRv second, and throws
 * NullPointerException naming the first one missing.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ComponentPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView componentRv;

  private ComponentPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView componentRv) {
    this.rootView = rootView;
    this.close = close;
    this.componentRv = componentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the popup root so bind casts the right object; a true flag
    // is honoured afterwards by addView.
    View root = inflater.inflate(R.layout.component_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id set to the
    // lookup that came back null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.componentRv;
      RecyclerView componentRv = ViewBindings.findChildViewById(rootView, id);
      if (componentRv == null) {
        break missingId;
      }

      // Built only once both children exist; the cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new ComponentPopupBinding((LinearLayout) rootView, close, componentRv);
    }
    // For example, if componentRv is missing, id holds R.id.componentRv and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
