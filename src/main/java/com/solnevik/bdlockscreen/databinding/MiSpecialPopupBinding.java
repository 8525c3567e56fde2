/*
 * Wraps the mi_special_popup layout, exposing its ConstraintLayout root and three TextViews:
 * content, downloadBtn and tv_go_set. Both inflate overloads route the new root through bind. bind
 * resolves the three ids in that order and either returns a complete binding or throws, naming the
 * first missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MiSpecialPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView tvGoSet;

  private MiSpecialPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView downloadBtn, @NonNull TextView tvGoSet) {
    this.rootView = rootView;
    this.content = content;
    this.downloadBtn = downloadBtn;
    this.tvGoSet = tvGoSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiSpecialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiSpecialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_special_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiSpecialPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.tv_go_set;
      TextView tvGoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSet == null) {
        break missingId;
      }

      return new MiSpecialPopupBinding((ConstraintLayout) rootView, content, downloadBtn, tvGoSet);
    }
    // Only reached on a failed lookup. For example, if content and downloadBtn resolve but
    // tv_go_set does not, id holds R.id.tv_go_set, and its resource name in package:id/tv_go_set
    // form completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
