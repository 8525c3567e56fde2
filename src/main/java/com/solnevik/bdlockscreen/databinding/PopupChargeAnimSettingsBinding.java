/*
 * Binds the charge-animation settings popup: a ShapeLinearLayout root with a title, a close icon
 * and a FragmentContainerView that can host a fragment. Both inflate overloads inflate
 * R.layout.popup_charge_anim_settings and pass the root to bind. bind finds the three children by
 * ID, casts the root and builds the binding; a missing child stops it with a NullPointerException.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeLinearLayout;
import com.solnevik.bdlockscreen.R;

public final class PopupChargeAnimSettingsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerChargeAnimSettings;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private PopupChargeAnimSettingsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FragmentContainerView containerChargeAnimSettings, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerChargeAnimSettings = containerChargeAnimSettings;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargeAnimSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // In this overload with no parent, nothing is attached and the root gets no layout params from
    // a parent, so the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChargeAnimSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_charge_anim_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChargeAnimSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go container, then iv_close, then tv_title, and id is overwritten before each one,
      // so a break leaves it on the first absent view.
      id = R.id.container_charge_anim_settings;
      FragmentContainerView containerChargeAnimSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerChargeAnimSettings == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ShapeLinearLayout throws
      // ClassCastException here.
      return new PopupChargeAnimSettingsBinding((ShapeLinearLayout) rootView,
          containerChargeAnimSettings, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
