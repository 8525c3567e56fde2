/*
 * Ties the vip_content_title_item layout, a LinearLayout root with a single title TextView, to an
 * object exposing that view. inflate builds the tree and hands it to bind, which resolves the
 * child once.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VipContentTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipContentItemTitle;

  private VipContentTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipContentItemTitle) {
    this.rootView = rootView;
    this.vipContentItemTitle = vipContentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipContentTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipContentTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout params apply, and attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.vip_content_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipContentTitleItemBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed, so the ID is used directly and repeated
    // in the error path.
    TextView vipContentItemTitle = ViewBindings.findChildViewById(rootView, R.id.vipContentItemTitle);
    if (vipContentItemTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.vipContentItemTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new VipContentTitleItemBinding((LinearLayout) rootView, vipContentItemTitle);
  }
}
