/*
 * Binds the charge-audio list layout: a FrameLayout root with a RecyclerView, a RelativeLayout and
 * two image views under it. Both inflate overloads feed their freshly inflated root into bind.
 * bind resolves the four ids in order and either builds the binding or throws NullPointerException
 * naming the first id it could not find.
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

public final class FragmentChargeAudioListBinding implements ViewBinding {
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

  /**
   * The constructor is private, so callers reach it only through bind, after every argument has
   * been checked for null.
   */
  private FragmentChargeAudioListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoad,
      @NonNull ImageView ivLoadTxt, @NonNull RecyclerView recyclerView,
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
  public static FragmentChargeAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own FrameLayout, which bind casts.
    // Attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_charge_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in the parent when bind runs. A failing
    // lookup then throws with the view still attached.
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAudioListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is ivLoad, iv_load_txt, recyclerView, rl_load. If ivLoad and rl_load are both
      // absent, only ivLoad is reported.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentChargeAudioListBinding((FrameLayout) rootView, ivLoad, ivLoadTxt,
          recyclerView, rlLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
