/*
 * Binds the pop_time_location layout, a LinearLayout holding two image views, a RecyclerView and
 * two text views. Both inflate overloads funnel into bind. bind checks the five children in
 * declaration order and either returns a fully populated binding or throws a NullPointerException
 * naming the first missing id. The fields are final, and every reference is fixed when the
 * instance is built.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.pop_time_location: a LinearLayout root with close, ivQuestion, recyclerView, tvConfirm, tvOtherPos.
 */
public final class PopTimeLocationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout through the unchecked cast in bind; a differently rooted layout fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOtherPos;

  /**
   * Private; every instance is built by bind once all five views have been found.
   */
  private PopTimeLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView ivQuestion, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm, @NonNull TextView tvOtherPos) {
    this.rootView = rootView;
    this.close = close;
    this.ivQuestion = ivQuestion;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvOtherPos = tvOtherPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, shapes the layout params; attaching happens only through the explicit
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static PopTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_time_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.close is shared with the about-author, questions and select-bang layouts. Each lookup
      // is confined to the given root, so the same constant resolves to a different view per
      // layout.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOtherPos;
      TextView tvOtherPos = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPos == null) {
        break missingId;
      }

      // Reached only when no break fired, so every constructor argument is non-null.
      return new PopTimeLocationBinding((LinearLayout) rootView, close, ivQuestion, recyclerView, tvConfirm, tvOtherPos);
    }
    // id still holds the constant from the failed step; with close and ivQuestion present but
    // recyclerView absent, the message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
