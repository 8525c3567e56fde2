/*
 * Gives typed access to the prop_daily_type layout: an EditText, a RadioGroup and three
 * RadioButtons. Both inflate overloads end in bind, which resolves the five children in sequence
 * and passes them to the private constructor. Otherwise it throws with the name of the first
 * missing ID. Fields are final and set once, so a binding describes one inflated tree for its
 * whole life.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.prop_daily_type: a LinearLayout root with etContent, radioCustom, radioDt, radioGroup, radioJt.
 */
public final class PropDailyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be an EditText or a subclass; otherwise the lookup's implicit cast
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioButton radioDt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioJt;

  private PropDailyTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull RadioButton radioCustom, @NonNull RadioButton radioDt, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioJt) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.radioCustom = radioCustom;
    this.radioDt = radioDt;
    this.radioGroup = radioGroup;
    this.radioJt = radioJt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropDailyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropDailyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prop_daily_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropDailyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.radio_custom;
      RadioButton radioCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radio_dt;
      RadioButton radioDt = ViewBindings.findChildViewById(rootView, id);
      if (radioDt == null) {
        break missingId;
      }

      // R.id.radioGroup is the same ID used by PropAlignmentTypeBinding. Each binding searches
      // only its own root, so the two do not clash.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_jt;
      RadioButton radioJt = ViewBindings.findChildViewById(rootView, id);
      if (radioJt == null) {
        break missingId;
      }

      return new PropDailyTypeBinding((LinearLayout) rootView, etContent, radioCustom, radioDt, radioGroup, radioJt);
    }
    // Example: if et_content and radio_custom resolve but radio_dt does not, id is R.id.radio_dt
    // here, and radioGroup and radio_jt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
