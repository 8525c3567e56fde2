/*
 * Holds typed references to the views of the fragment_enword_type_list layout: a FrameLayout root
 * with two ImageViews, a RecyclerView and a RelativeLayout. The inflate overloads create the tree
 * and pass it to bind, which looks up the four ids in order. Only bind reaches the private
 * constructor, so each field of a built instance refers to a view that was present when it was
 * bound.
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

public final class FragmentEnwordTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout id is ivLoad, while the other ids use underscores; iv_load_txt becomes the field
   * ivLoadTxt, but this field matches its id exactly.
   */
  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoadTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoad;

  private FragmentEnwordTypeListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoad,
      @NonNull ImageView ivLoadTxt, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLoad) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.ivLoadTxt = ivLoadTxt;
    this.recyclerView = recyclerView;
    this.rlLoad = rlLoad;
  }

  /**
   * Returns the FrameLayout passed to bind, which is the root of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The returned view has no parent, so the caller must attach getRoot() before it can be shown.
   */
  @NonNull
  public static FragmentEnwordTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach off, so its layout params apply to the root
   * without adding it. The root is added by hand only when asked, which needs a non-null parent,
   * otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentEnwordTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enword_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that returns null ends the lookups. For example, a layout without rl_load fails
   * only after ivLoad, iv_load_txt and recyclerView have all been found. A view with a matching id
   * but the wrong class fails the cast on assignment.
   */
  @NonNull
  public static FragmentEnwordTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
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

      return new FragmentEnwordTypeListBinding((FrameLayout) rootView, ivLoad, ivLoadTxt,
          recyclerView, rlLoad);
    }
    // The message includes the full resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
