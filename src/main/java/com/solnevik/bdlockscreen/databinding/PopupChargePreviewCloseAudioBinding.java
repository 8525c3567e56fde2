/*
 * Binds the two text views of the popup_charge_preview_close_audio layout, whose root is a
 * FrameLayout, to public final fields. inflate creates the root and calls bind, which requires
 * both ids to be present and throws, naming the first one missing.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupChargePreviewCloseAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvKeep;

  private PopupChargePreviewCloseAudioBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargePreviewCloseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false. It is added to parent only when attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static PopupChargePreviewCloseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_charge_preview_close_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChargePreviewCloseAudioBinding bind(@NonNull View rootView) {
    int id;
    // tv_close is checked before tv_keep, so if both are missing the message names tv_close.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new PopupChargePreviewCloseAudioBinding((FrameLayout) rootView, tvClose, tvKeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
