/*
 * A view binding for the we_appwidget_click layout. It exposes the root FrameLayout and its
 * action_trigger child. containerForPadding is not found by id: it is the root view itself, so two
 * fields point at the same FrameLayout.
 */
package com.solnevik.wengine.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnevik.wengine.R;

import androidx.viewbinding.ViewBinding;

public final class WeAppwidgetClickBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout actionTrigger;

  public final FrameLayout containerForPadding;

  private WeAppwidgetClickBinding(FrameLayout rootView, FrameLayout actionTrigger,
      FrameLayout containerForPadding) {
    this.rootView = rootView;
    this.actionTrigger = actionTrigger;
    this.containerForPadding = containerForPadding;
  }

  public static WeAppwidgetClickBinding bind(View rootView) {
    // action_trigger is the only child looked up. If it is missing, the NullPointerException
    // message carries the resource name of its id.
    int id = R.id.action_trigger;
    FrameLayout actionTrigger = ViewBindings.findChildViewById(rootView, id);
    if (actionTrigger == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This is the same object as rootView, so padding set through containerForPadding changes the
    // root.
    FrameLayout containerForPadding = (FrameLayout) rootView;

    return new WeAppwidgetClickBinding((FrameLayout) rootView, actionTrigger, containerForPadding);
  }

  public static WeAppwidgetClickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeAppwidgetClickBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.we_appwidget_click, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
