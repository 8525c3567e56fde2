/*
 * Binds prop_alignment_type, a LinearLayout holding a RadioGroup and three RadioButtons, to typed
 * fields. The flow is inflate, then bind, then the private constructor. Bind checks the four
 * children in order and throws on the first absent one, so a returned binding never holds a null
 * field. The binding keeps references only and reads no checked state.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.prop_alignment_type: a LinearLayout root with radioCenter, radioGroup, radioLeft, radioRight.
 */
public final class PropAlignmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioCenter;

  /**
   * Looked up separately from the buttons, so this code does not require the three RadioButtons to
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  private PropAlignmentTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioCenter, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLeft, @NonNull RadioButton radioRight) {
    this.rootView = rootView;
    this.radioCenter = radioCenter;
    this.radioGroup = radioGroup;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropAlignmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropAlignmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prop_alignment_type, parent, false);
    if (attachToParent) {
      // Reached only when attaching. The view is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropAlignmentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_center;
      // Searches under rootView only, so a RadioButton with this ID elsewhere in the window is not
      // found.
      RadioButton radioCenter = ViewBindings.findChildViewById(rootView, id);
      if (radioCenter == null) {
        break missingId;
      }

      // Lookups run in the order written here, so a layout missing both radio_left and radio_right
      // reports only radio_left.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_left;
      RadioButton radioLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioLeft == null) {
        break missingId;
      }

      id = R.id.radio_right;
      RadioButton radioRight = ViewBindings.findChildViewById(rootView, id);
      if (radioRight == null) {
        break missingId;
      }

      return new PropAlignmentTypeBinding((LinearLayout) rootView, radioCenter, radioGroup, radioLeft, radioRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
