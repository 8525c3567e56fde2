/*
 * Wraps the pop_location_camera view tree in an object with typed, final references to nine
 * required child views under a RelativeLayout root. These are two ImageViews, three RadioButtons
 * with their RadioGroup, a LinearLayout and two TextViews. Inflating goes through the
 * three-argument inflate into bind, and bind builds the object only when every lookup succeeds.
 * The object keeps no state beyond these references and does not read or change any view.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopLocationCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, by bind, from the same tree that getRoot returns. A new tree
   * needs a new binding.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadioButton ivCameraLeft;

  @NonNull
  public final RadioButton ivCameraRight;

  @NonNull
  public final RadioButton ivCameraTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCotent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOtherPos;

  private PopLocationCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RadioButton ivCameraLeft, @NonNull RadioButton ivCameraRight,
      @NonNull RadioButton ivCameraTop, @NonNull ImageView ivTop, @NonNull LinearLayout llCotent,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvConfirm, @NonNull TextView tvOtherPos) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCameraLeft = ivCameraLeft;
    this.ivCameraRight = ivCameraRight;
    this.ivCameraTop = ivCameraTop;
    this.ivTop = ivTop;
    this.llCotent = llCotent;
    this.radioGroup = radioGroup;
    this.tvConfirm = tvConfirm;
    this.tvOtherPos = tvOtherPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocationCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocationCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that match it; attachToRoot stays false
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.pop_location_camera, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocationCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so when several are absent
    // the error names only the earliest one in this sequence.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCameraLeft;
      // findChildViewById returns whatever type the variable declares. If the layout gave
      // ivCameraLeft a class that is not a RadioButton, this assignment throws ClassCastException
      // instead of breaking out to the missing-ID message.
      RadioButton ivCameraLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraLeft == null) {
        break missingId;
      }

      id = R.id.ivCameraRight;
      RadioButton ivCameraRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRight == null) {
        break missingId;
      }

      id = R.id.ivCameraTop;
      RadioButton ivCameraTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTop == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llCotent;
      LinearLayout llCotent = ViewBindings.findChildViewById(rootView, id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // All nine lookups have passed by this point; the root must still be a RelativeLayout, or
      // the cast throws.
      return new PopLocationCameraBinding((RelativeLayout) rootView, ivBg, ivCameraLeft,
          ivCameraRight, ivCameraTop, ivTop, llCotent, radioGroup, tvConfirm, tvOtherPos);
    }
    // Example: if ivBg through llCotent exist but radioGroup does not, id equals R.id.radioGroup.
    // The text then reads "Missing required view with ID: " followed by its package:id/radioGroup
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
