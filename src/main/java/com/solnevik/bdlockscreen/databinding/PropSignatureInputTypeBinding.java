/*
 * Binds prop_signature_input_type, a LinearLayout with an EditText and a SwitchCompat, so callers
 * read both without calling findViewById. Inflation routes through bind, which requires both
 * children and throws otherwise.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.prop_signature_input_type: a LinearLayout root with input, signatureSwitch.
 */
public final class PropSignatureInputTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * Declared as the AppCompat SwitchCompat, so a platform Switch carrying this ID fails the
   * lookup's cast.
   */
  @NonNull
  public final SwitchCompat signatureSwitch;

  private PropSignatureInputTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText input, @NonNull SwitchCompat signatureSwitch) {
    this.rootView = rootView;
    this.input = input;
    this.signatureSwitch = signatureSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout object bind received, so changes made through it show in the
    // live tree.
    return rootView;
  }

  @NonNull
  public static PropSignatureInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropSignatureInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the root's layout_ attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.prop_signature_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropSignatureInputTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.signatureSwitch;
      // Reached only when input was found. A missing input breaks out before this lookup runs.
      SwitchCompat signatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signatureSwitch == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PropSignatureInputTypeBinding((LinearLayout) rootView, input, signatureSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
