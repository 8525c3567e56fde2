/*
 * Wraps the vip_dialog layout, rooted in a LinearLayout, with a typed reference to its one
 * required child, the toVip image. Inflating goes through bind, which checks that the child exists
 * before building the object, so a returned binding never holds a null toVip.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class VipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toVip;

  private VipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView toVip) {
    this.rootView = rootView;
    this.toVip = toVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater make fitting layout params without attaching; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toVip;
      ImageView toVip = ViewBindings.findChildViewById(rootView, id);
      if (toVip == null) {
        break missingId;
      }

      return new VipDialogBinding((LinearLayout) rootView, toVip);
    }
    // Reached only by breaking out of the block, so id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
