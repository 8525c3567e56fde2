/*
 * Gives typed access to the scenes_popup layout: a LinearLayout root with a close image and two
 * RecyclerViews, newScenesRv and scenesRv. inflate builds the tree and passes its root to bind.
 * bind confirms all three ids exist before constructing the immutable binding, so a layout that
 * matches only partly never yields an instance.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class ScenesPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView newScenesRv;

  @NonNull
  public final RecyclerView scenesRv;

  private ScenesPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView newScenesRv, @NonNull RecyclerView scenesRv) {
    this.rootView = rootView;
    this.close = close;
    this.newScenesRv = newScenesRv;
    this.scenesRv = scenesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach off returns the inflated root rather than parent, so bind gets the LinearLayout.
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.scenes_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenesPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run close, newScenesRv, scenesRv; the first one missing is the one named in the
    // exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.newScenesRv;
      RecyclerView newScenesRv = ViewBindings.findChildViewById(rootView, id);
      if (newScenesRv == null) {
        break missingId;
      }

      id = R.id.scenesRv;
      RecyclerView scenesRv = ViewBindings.findChildViewById(rootView, id);
      if (scenesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ScenesPopupBinding((LinearLayout) rootView, close, newScenesRv, scenesRv);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
