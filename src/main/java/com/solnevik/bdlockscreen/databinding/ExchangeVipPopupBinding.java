/*
 * Holds typed references to the root FrameLayout of the exchange_vip_popup layout and to seven of
 * its descendants, one of which is itself a nested binding. Inflation flows through the
 * three-argument inflate into bind. Bind finds each id under the root in order and stops at the
 * first missing one by throwing NullPointerException with that id's resource name. The codeBox
 * entry differs from the rest: bind finds it as a plain View and wraps it with
 * CodeBoxBinding.bind, so callers reach its inner views through codeBox.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the exchange_vip_popup.xml layout file.
 */
public final class ExchangeVipPopupBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots of the other popups here; bind casts to it, so
   * the layout's root type must stay FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * aliCheck and wxCheck are found by their own ids under the root, separately from payWayGroup;
   * this class neither reads nor sets which one is checked.
   */
  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView close;

  /**
   * A nested binding built from the view at R.id.codeBox, not the view itself.
   */
  @NonNull
  public final CodeBoxBinding codeBox;

  @NonNull
  public final RadioGroup payWayGroup;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RadioButton wxCheck;

  private ExchangeVipPopupBinding(@NonNull FrameLayout rootView, @NonNull RadioButton aliCheck,
      @NonNull TextView check, @NonNull ImageView close, @NonNull CodeBoxBinding codeBox,
      @NonNull RadioGroup payWayGroup, @NonNull TextView tvPrice, @NonNull RadioButton wxCheck) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.check = check;
    this.close = close;
    this.codeBox = codeBox;
    this.payWayGroup = payWayGroup;
    this.tvPrice = tvPrice;
    this.wxCheck = wxCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeVipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeVipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_vip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeVipPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.aliCheck;
      RadioButton aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.codeBox;
      View codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }
      // Only the presence of R.id.codeBox is checked above; anything CodeBoxBinding.bind requires
      // inside that subtree is left to it, and if it throws, the remaining lookups never run.
      CodeBoxBinding binding_codeBox = CodeBoxBinding.bind(codeBox);

      id = R.id.payWayGroup;
      RadioGroup payWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (payWayGroup == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wxCheck;
      RadioButton wxCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxCheck == null) {
        break missingId;
      }

      // binding_codeBox, not the raw codeBox View, is passed, matching the constructor's
      // CodeBoxBinding parameter.
      return new ExchangeVipPopupBinding((FrameLayout) rootView, aliCheck, check, close,
          binding_codeBox, payWayGroup, tvPrice, wxCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
