/*
 * Exposes the vip_ticket_not_share_popup tree's two ImageViews and one TextView as typed fields.
 * Either inflate overload calls bind, which checks close, iv_btn and tv_price in that order. It
 * returns a binding only when all three exist.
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

/**
 * Binds R.layout.vip_ticket_not_share_popup: a ConstraintLayout root with close, ivBtn, tvPrice.
 */
public final class VipTicketNotSharePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.close is a different ID from the R.id.iv_close used by the other popup bindings.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvPrice;

  private VipTicketNotSharePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ImageView ivBtn, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.close = close;
    this.ivBtn = ivBtn;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTicketNotSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTicketNotSharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_ticket_not_share_popup, parent, false);
    // attachToParent true needs a non-null parent; a null one throws NullPointerException at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTicketNotSharePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // iv_btn is shared with WatchAdPopupBinding. Each binding looks it up only under its own
      // root.
      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new VipTicketNotSharePopupBinding((ConstraintLayout) rootView, close, ivBtn, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if close is missing, id is still R.id.close, the other two are never searched, and
    // the message names close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
