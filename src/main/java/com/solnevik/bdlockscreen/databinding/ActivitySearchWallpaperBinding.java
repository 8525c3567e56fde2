/*
 * Binds activity_search_wallpaper, made up of three plain views and two included sub-layouts, each
 * included part exposed as its own binding object rather than a raw View. bind looks up the
 * children in a fixed order. For include_keys and include_result it finds the included root and
 * wraps it with that layout's own bind before moving on. Any missing id ends the lookup with a
 * NullPointerException naming it, and the root must be a LinearLayout.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ActivitySearchWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeys;

  /**
   * Typed binding for the sub-layout found under include_keys, so its views are reached through
   * this object rather than by id lookups on the root.
   */
  @NonNull
  public final LayoutSearchKeysBinding includeKeys;

  @NonNull
  public final LayoutSearchResultBinding includeResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeys, @NonNull LayoutSearchKeysBinding includeKeys,
      @NonNull LayoutSearchResultBinding includeResult, @NonNull ImageView ivClear,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etKeys = etKeys;
    this.includeKeys = includeKeys;
    this.includeResult = includeResult;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent;
    // attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_search_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block: each failed lookup breaks out with id set to the searched id, which is then
    // named in the exception.
    missingId: {
      id = R.id.et_keys;
      EditText etKeys = ViewBindings.findChildViewById(rootView, id);
      if (etKeys == null) {
        break missingId;
      }

      id = R.id.include_keys;
      // Fetched as a plain View because the id set on an include tag is applied to the included
      // layout's root; the typed wrapper is built next.
      View includeKeys = ViewBindings.findChildViewById(rootView, id);
      if (includeKeys == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is never handed null.
      LayoutSearchKeysBinding binding_includeKeys = LayoutSearchKeysBinding.bind(includeKeys);

      id = R.id.include_result;
      View includeResult = ViewBindings.findChildViewById(rootView, id);
      if (includeResult == null) {
        break missingId;
      }
      // Same pattern as include_keys: the included root is found first, then wrapped in its own
      // binding.
      LayoutSearchResultBinding binding_includeResult = LayoutSearchResultBinding.bind(includeResult);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only here; a non-LinearLayout root fails with ClassCastException after
      // all lookups have passed.
      return new ActivitySearchWallpaperBinding((LinearLayout) rootView, etKeys,
          binding_includeKeys, binding_includeResult, ivClear, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
