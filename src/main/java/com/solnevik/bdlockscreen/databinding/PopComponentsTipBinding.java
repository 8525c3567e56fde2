/*
 * Binds the pop_components_tip layout: a ConstraintLayout root with a Banner from the
 * com.youth.banner library, an ImageView with id iv and a TextView with id tvConfirm. inflate
 * creates the view tree and defers to bind. bind resolves banner, iv and tvConfirm in that order
 * and throws on the first absent id instead of returning a partial binding.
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

import com.solnevik.bdlockscreen.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopComponentsTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvConfirm;

  private PopComponentsTipBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView iv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.banner = banner;
    this.iv = iv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComponentsTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComponentsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_components_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComponentsTipBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.banner;
      // The generic lookup result is cast to Banner at this assignment, so a view of another class
      // under this id throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopComponentsTipBinding((ConstraintLayout) rootView, banner, iv, tvConfirm);
    }
    // If banner is found but iv is not, id holds R.id.iv, and the message ends with its resource
    // name in package:id/iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
