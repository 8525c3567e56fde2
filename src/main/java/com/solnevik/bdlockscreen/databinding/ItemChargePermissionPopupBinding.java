/*
 * Binds the item_charge_permission_popup layout: a LinearLayout root holding icon, line and state
 * images, a progress bar and a title. bind checks the five child ids in a fixed order and stops at
 * the first missing one. Both inflate overloads route through bind.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemChargePermissionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ItemChargePermissionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull ImageView ivState,
      @NonNull LinearLayout layoutRoot, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.ivState = ivState;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargePermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargePermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's layout params apply, but the view is not
    // yet its child. addView attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargePermissionPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, line, state, progress bar, title. If iv_icon and tv_title are
    // both absent, only iv_icon is named in the exception, because the block exits at the first
    // failure.
    missingId: {
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      ImageView ivLine = ViewBindings.findChildViewById(rootView, R.id.ivLine);
      if (ivLine == null) {
        id = R.id.ivLine;
        break missingId;
      }
      ImageView ivState = ViewBindings.findChildViewById(rootView, R.id.iv_state);
      if (ivState == null) {
        id = R.id.iv_state;
        break missingId;
      }
      // layoutRoot needs no lookup because it is the root view itself cast to LinearLayout, so
      // layoutRoot and getRoot() return the same object.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemChargePermissionPopupBinding((LinearLayout) rootView, ivIcon, ivLine, ivState,
          layoutRoot, progressBar, tvTitle);
    }
    // This line is reached only through a break, so id is always assigned here. getResourceName
    // turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
