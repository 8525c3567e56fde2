/*
 * Binds the activity_exchange_vip layout inside a CoordinatorLayout root. bind looks up eight
 * child views by ID in a fixed order. For codeBox it finds an included sub-layout and binds it
 * with CodeBoxBinding, so that layout's views are reached through the codeBox field. Every lookup
 * in bind must succeed before an instance is built. The first one that fails ends in an exception
 * naming its ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ActivityExchangeVipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton aliCheck;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView close;

  /**
   * This field holds a nested binding, not a view, so callers reach the included layout's views
   * through this object.
   */
  @NonNull
  public final CodeBoxBinding codeBox;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RadioGroup payWayGroup;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RadioButton wxCheck;

  private ActivityExchangeVipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton aliCheck, @NonNull TextView check, @NonNull ImageView close,
      @NonNull CodeBoxBinding codeBox, @NonNull FrameLayout contentLayout,
      @NonNull RadioGroup payWayGroup, @NonNull TextView tvPrice, @NonNull RadioButton wxCheck) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.check = check;
    this.close = close;
    this.codeBox = codeBox;
    this.contentLayout = contentLayout;
    this.payWayGroup = payWayGroup;
    this.tvPrice = tvPrice;
    this.wxCheck = wxCheck;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeVipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and each break leaves the block with it intact for the error
    // message.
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
      // Typed as a plain View because the found view is only passed on to CodeBoxBinding.bind.
      View codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }
      // This runs before contentLayout is looked up, so whatever CodeBoxBinding.bind does happens
      // before the remaining IDs are checked.
      CodeBoxBinding binding_codeBox = CodeBoxBinding.bind(codeBox);

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order, and codeBox receives the nested
      // binding rather than the raw view.
      return new ActivityExchangeVipBinding((CoordinatorLayout) rootView, aliCheck, check, close,
          binding_codeBox, contentLayout, payWayGroup, tvPrice, wxCheck);
    }
    // Example: if payWayGroup were missing, the first five lookups pass, id is R.id.payWayGroup,
    // and getResourceName gives that entry's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
