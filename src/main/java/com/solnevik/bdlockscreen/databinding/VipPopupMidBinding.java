/*
 * Wraps the vip_popup_mid layout, whose LinearLayout root has no child views bound by ID, so the
 * binding only exposes that root through getRoot.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class VipPopupMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VipPopupMidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPopupMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPopupMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_popup_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPopupMidBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull is not enforced, so a null root throws here with the
    // message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException, and VipPopupBinding relies on this when it
    // binds its contentView.
    return new VipPopupMidBinding((LinearLayout) rootView);
  }
}
