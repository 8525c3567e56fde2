/*
 * Binds the fragment_syslock layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up six required descendants by ID and hands them, with
 * the ConstraintLayout root, to a private constructor. Every field is therefore set once and is
 * never null. Callers holding an already inflated root can call bind directly and get the same
 * checks. A layout lacking any of the six IDs makes bind throw a NullPointerException naming the
 * first absent one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class FragmentSyslockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonTimeLl;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final TextView tvTouch;

  private FragmentSyslockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonTimeLl, @NonNull ImageView ivClock, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RelativeLayout previewContainer,
      @NonNull TextView tvTouch) {
    this.rootView = rootView;
    this.commonTimeLl = commonTimeLl;
    this.ivClock = ivClock;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.previewContainer = previewContainer;
    this.tvTouch = tvTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyslockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyslockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, though a given parent still
    // supplies the root's layout params; attaching is then done below only when asked.
    View root = inflater.inflate(R.layout.fragment_syslock, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyslockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // just searched for. For example, if iv_left and iv_right are both absent, the message names
    // iv_left because it is checked first.
    missingId: {
      id = R.id.common_time_ll;
      ImageView commonTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (commonTimeLl == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.preview_container;
      RelativeLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSyslockBinding((ConstraintLayout) rootView, commonTimeLl, ivClock, ivLeft,
          ivRight, previewContainer, tvTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
