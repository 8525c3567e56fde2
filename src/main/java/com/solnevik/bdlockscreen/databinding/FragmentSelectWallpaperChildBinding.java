/*
 * Binds the fragment_select_wallpaper_child layout, a FrameLayout root with two ImageViews, a
 * RecyclerView and a RelativeLayout, to final fields that stay set for the object's life. inflate
 * builds the tree and delegates to bind. bind checks each child in a fixed order and either
 * returns a complete binding or throws, so no partly filled binding is ever returned.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class FragmentSelectWallpaperChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoadTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoad;

  private FragmentSelectWallpaperChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoad, @NonNull ImageView ivLoadTxt, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLoad) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.ivLoadTxt = ivLoadTxt;
    this.recyclerView = recyclerView;
    this.rlLoad = rlLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWallpaperChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, because inflating with attach
    // true would return the parent instead of this layout's root, and bind would then cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_select_wallpaper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWallpaperChildBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There are four lookups in field order. A layout with ivLoad present but rl_load missing
    // passes three finds, then exits with id set to R.id.rl_load.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_load;
      RelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      return new FragmentSelectWallpaperChildBinding((FrameLayout) rootView, ivLoad, ivLoadTxt,
          recyclerView, rlLoad);
    }
    // getResourceName turns the numeric id into a full resource name of the form package:id/entry,
    // so the message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
