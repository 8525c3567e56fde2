/*
 * Wraps the bottom_bar layout, a LinearLayout whose five TextView children are exposed as fields.
 * inflate builds the tree and passes it to bind, which resolves the five ids in field order and
 * stops at the first absent one. Only a fully resolved tree yields an instance.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.bottom_bar: a LinearLayout root with bangTab, chargeTab, setBtn, themeTab, widgetTab.
 */
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bangTab;

  @NonNull
  public final TextView chargeTab;

  @NonNull
  public final TextView setBtn;

  @NonNull
  public final TextView themeTab;

  @NonNull
  public final TextView widgetTab;

  /**
   * Private; bind is the only caller, so all five fields are non-null.
   */
  private BottomBarBinding(@NonNull LinearLayout rootView, @NonNull TextView bangTab, @NonNull TextView chargeTab, @NonNull TextView setBtn, @NonNull TextView themeTab, @NonNull TextView widgetTab) {
    this.rootView = rootView;
    this.bangTab = bangTab;
    this.chargeTab = chargeTab;
    this.setBtn = setBtn;
    this.themeTab = themeTab;
    this.widgetTab = widgetTab;
  }

  /**
   * Returns the LinearLayout itself, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the add that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, only the first in this order is reported; for example, with
    // chargeTab and themeTab both absent, the message names chargeTab.
    missingId: {
      id = R.id.bangTab;
      TextView bangTab = ViewBindings.findChildViewById(rootView, id);
      if (bangTab == null) {
        break missingId;
      }

      id = R.id.chargeTab;
      TextView chargeTab = ViewBindings.findChildViewById(rootView, id);
      if (chargeTab == null) {
        break missingId;
      }

      id = R.id.setBtn;
      TextView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.themeTab;
      TextView themeTab = ViewBindings.findChildViewById(rootView, id);
      if (themeTab == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      TextView widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new BottomBarBinding((LinearLayout) rootView, bangTab, chargeTab, setBtn, themeTab, widgetTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
