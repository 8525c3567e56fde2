/*
 * Gives typed access to the pop_red_packet_expire layout: a ConstraintLayout root, a
 * WidthHeightRatioImageView, an ImageView and one TextView. Callers inflate through either
 * overload or bind a root they already have; in both cases bind must find every child before a
 * binding exists. A missing child ends in a NullPointerException that carries the resource name of
 * the first absent id.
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
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

public final class PopRedPacketExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's WidthHeightRatioImageView; the generic lookup in bind casts to this class
   * on assignment, so the layout's iv_bg must be that class or a subclass.
   */
  @NonNull
  public final WidthHeightRatioImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvBtn;

  private PopRedPacketExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidthHeightRatioImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedPacketExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedPacketExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.pop_red_packet_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedPacketExpireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      WidthHeightRatioImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all three children were found.
      return new PopRedPacketExpireBinding((ConstraintLayout) rootView, ivBg, ivCancel, tvBtn);
    }
    // Converts the numeric id stored at the break into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
