/*
 * Gives typed access to a search panel with a LinearLayout root holding one ImageView, two
 * LinearLayout sections and two RecyclerViews. inflate creates the panel from its layout resource
 * and hands the root to bind, which looks up the five child views by id in a fixed sequence. Each
 * view ends up in a final field, and if any id is absent, bind throws instead of returning a
 * binding.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class LayoutSearchKeysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  private LayoutSearchKeysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout layoutHistory,
      @NonNull LinearLayout layoutHot, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotSearch) {
    this.rootView = rootView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.layoutHistory = layoutHistory;
    this.layoutHot = layoutHot;
    this.rvHistory = rvHistory;
    this.rvHotSearch = rvHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchKeysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: iv_delete_history, layout_history, layout_hot, rv_history, rv_hot_search;
      // the first absent one is named in the exception.
      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      // Both RecyclerViews are searched for from the root, so binding succeeds whether or not they
      // sit inside layoutHistory or layoutHot.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, which throws ClassCastException for a root of
      // another type.
      return new LayoutSearchKeysBinding((LinearLayout) rootView, ivDeleteHistory, layoutHistory,
          layoutHot, rvHistory, rvHotSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
