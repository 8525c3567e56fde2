/*
 * Binds the popup_loading layout, a LinearLayout root holding two image views. Both inflate
 * overloads end in bind. bind resolves ivLoad and then ivLoadTxt, returning a binding only when
 * both exist and throwing with the missing id's name otherwise.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_loading: a LinearLayout root with ivLoad, ivLoadTxt.
 */
public final class PopupLoadingBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the type enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoadTxt;

  private PopupLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoad, @NonNull ImageView ivLoadTxt) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.ivLoadTxt = ivLoadTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params at inflation; attaching is a separate addView that
   * runs only when attachToParent is true.
   */
  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same constant as in PopupLoading2Binding; the lookup stays within this root, so each
      // binding gets its own view.
      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // Runs only after ivLoad was found; if both views are absent, the message names ivLoad, not
      // this one.
      id = R.id.iv_load_txt;
      ImageView ivLoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadTxt == null) {
        break missingId;
      }

      return new PopupLoadingBinding((LinearLayout) rootView, ivLoad, ivLoadTxt);
    }
    // When only iv_load_txt is missing, id equals R.id.iv_load_txt here, and its resource name is
    // put into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
