/*
 * Binds the seven required children of the pop_wallpaper_auto layout, whose root is a
 * LinearLayout, to public final fields. Both inflate overloads inflate the layout detached and
 * hand the root to bind. bind is also the entry point for a root that was inflated elsewhere. It
 * checks the ids one by one in a fixed order and either builds the binding with all seven views or
 * throws for the first id it cannot find.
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

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopWallpaperAutoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view bind received, cast to LinearLayout.
   */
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

  private PopWallpaperAutoBinding(@NonNull LinearLayout rootView,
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
  public static PopWallpaperAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   * parent is still passed to the inflater so the root gets layout params suited to that
   * container.
   */
  @NonNull
  public static PopWallpaperAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_wallpaper_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWallpaperAutoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception after the labeled block reports the id that
    // failed, not the last one in the list.
    int id;
    missingId: {
      id = R.id.customContainer;
      LinearLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.customRv;
      // Returned as found; this class sets no adapter on the RecyclerView, so that is left to the
      // caller.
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

      // Throws ClassCastException if rootView is not a LinearLayout, so bind expects the root of
      // pop_wallpaper_auto.
      return new PopWallpaperAutoBinding((LinearLayout) rootView, customContainer, customRv, done,
          loopRandom, loopTurn, typeBd, typeCustom);
    }
    // Reached only when a lookup breaks out of the block. For example, when R.id.loopTurn is
    // absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
