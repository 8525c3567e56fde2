/*
 * Binds toast_charge_audio_set_popup: a ConstraintLayout root with a background View, an image,
 * and three text views for title, cancel and ok. inflate creates the tree, and bind finds each
 * child in a set order. The private constructor stores them only once all five are present.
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

public final class ToastChargeAudioSetPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after its null checks, so every field holds a view.
   */
  private ToastChargeAudioSetPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ImageView ivSrc, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivSrc = ivSrc;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastChargeAudioSetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastChargeAudioSetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true the root is added below, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.toast_charge_audio_set_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastChargeAudioSetPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_src;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      // tv_cancel is checked before tv_ok, so with both absent the message names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a ConstraintLayout.
      return new ToastChargeAudioSetPopupBinding((ConstraintLayout) rootView, bgView, ivSrc,
          tvCancel, tvOk, tvTitle);
    }
    // id is the one whose lookup returned null. It becomes a resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
