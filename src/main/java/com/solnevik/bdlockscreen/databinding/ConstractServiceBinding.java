/*
 * Wraps the constract_service layout, a LinearLayout root with an ImageView and a TextView exposed
 * as fields. bind looks up close and then tv_confirm, builds an instance only if both exist, and
 * otherwise throws naming the missing id; inflate creates the tree first and ends in bind.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.constract_service: a LinearLayout root with close, tvConfirm.
 */
public final class ConstractServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so both views are non-null once constructed.
   */
  private ConstractServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.close = close;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstractServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstractServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.constract_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstractServiceBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, close is checked first and is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ConstractServiceBinding((LinearLayout) rootView, close, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced; its message
    // holds the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
