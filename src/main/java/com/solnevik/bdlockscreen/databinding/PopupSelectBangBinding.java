/*
 * Binds the popup_select_bang layout, a LinearLayout root holding a close image and a
 * FragmentContainerView. Both inflate overloads end in bind. bind looks up the two children in
 * order and returns a binding when both are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_select_bang: a LinearLayout root with close, fragmentSelectBang.
 */
public final class PopupSelectBangBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a differently rooted tree fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FragmentContainerView fragmentSelectBang;

  private PopupSelectBangBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull FragmentContainerView fragmentSelectBang) {
    this.rootView = rootView;
    this.close = close;
    this.fragmentSelectBang = fragmentSelectBang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then attaches manually when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static PopupSelectBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container view is looked up like any other child; this binding does not add or manage
      // a fragment inside it.
      id = R.id.fragment_select_bang;
      FragmentContainerView fragmentSelectBang = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectBang == null) {
        break missingId;
      }

      return new PopupSelectBangBinding((LinearLayout) rootView, close, fragmentSelectBang);
    }
    // For example, with close found but fragment_select_bang absent, id holds
    // R.id.fragment_select_bang here, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
