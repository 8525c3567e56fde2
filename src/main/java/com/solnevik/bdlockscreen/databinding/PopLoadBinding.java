/*
 * Wraps the pop_load layout and exposes its views as typed final fields. Both inflate overloads
 * end in bind. bind resolves each required child by ID, casts the root to RelativeLayout and
 * builds the holder. getRoot returns that same root view.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoadTxt;

  @NonNull
  public final RelativeLayout rlLoad;

  private PopLoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoad,
      @NonNull ImageView ivLoadTxt, @NonNull RelativeLayout rlLoad) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.ivLoadTxt = ivLoadTxt;
    this.rlLoad = rlLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters only. The result
    // is still the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.pop_load, parent, false);
    // When this flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_load_txt;
      ImageView ivLoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadTxt == null) {
        break missingId;
      }

      // rlLoad is the root itself, so it is taken by a cast and not by a child lookup. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlLoad = (RelativeLayout) rootView;

      return new PopLoadBinding((RelativeLayout) rootView, ivLoad, ivLoadTxt, rlLoad);
    }
    // id still holds the ID whose lookup failed. For example, if ivLoad is found but ivLoadTxt is
    // not, the message names iv_load_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
