/*
 * Binds the auto_wallpaper_popup layout: a LinearLayout root with seven required children, namely
 * a custom container with its RecyclerView, a done view and four option text views. inflate
 * creates the tree without attaching, optionally adds it to the parent and then calls bind. bind
 * resolves the children in declaration order. It returns a binding holding all of them or throws
 * NullPointerException naming the first one it could not find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class AutoWallpaperPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final RecyclerView customRv;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView loopRandom;

  @NonNull
  public final TextView loopTurn;

  @NonNull
  public final TextView typeBd;

  @NonNull
  public final TextView typeCustom;

  private AutoWallpaperPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customContainer, @NonNull RecyclerView customRv, @NonNull TextView done,
      @NonNull TextView loopRandom, @NonNull TextView loopTurn, @NonNull TextView typeBd,
      @NonNull TextView typeCustom) {
    this.rootView = rootView;
    this.customContainer = customContainer;
    this.customRv = customRv;
    this.done = done;
    this.loopRandom = loopRandom;
    this.loopTurn = loopTurn;
    this.typeBd = typeBd;
    this.typeCustom = typeCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWallpaperPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWallpaperPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the popup's own root; true would return the parent instead
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.auto_wallpaper_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWallpaperPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error exit: any break jumps past the return with id still
    // naming the failed lookup.
    missingId: {
      // Lookups run as customContainer, customRv, done, loopRandom, loopTurn, typeBd, typeCustom.
      // If both done and typeBd are absent, only done is reported, because the search stops at the
      // first gap.
      id = R.id.customContainer;
      LinearLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.customRv;
      // findChildViewById searches below the root, so a view nested deeper in the tree is still
      // found.
      RecyclerView customRv = ViewBindings.findChildViewById(rootView, id);
      if (customRv == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.loopRandom;
      TextView loopRandom = ViewBindings.findChildViewById(rootView, id);
      if (loopRandom == null) {
        break missingId;
      }

      id = R.id.loopTurn;
      TextView loopTurn = ViewBindings.findChildViewById(rootView, id);
      if (loopTurn == null) {
        break missingId;
      }

      id = R.id.typeBd;
      TextView typeBd = ViewBindings.findChildViewById(rootView, id);
      if (typeBd == null) {
        break missingId;
      }

      id = R.id.typeCustom;
      TextView typeCustom = ViewBindings.findChildViewById(rootView, id);
      if (typeCustom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException rather than
      // the missing-view error.
      return new AutoWallpaperPopupBinding((LinearLayout) rootView, customContainer, customRv, done,
          loopRandom, loopTurn, typeBd, typeCustom);
    }
    // Only reached after a break; the stored id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
