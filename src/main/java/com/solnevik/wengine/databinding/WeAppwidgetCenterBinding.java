/*
 * A view binding for the we_appwidget_center layout. It holds the root FrameLayout, the
 * action_group frame and the content image. Both inflate overloads end in bind, which looks up
 * each required child by id and throws as soon as one is absent.
 */
package com.solnevik.wengine.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solnevik.wengine.R;

import androidx.viewbinding.ViewBinding;

public final class WeAppwidgetCenterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout actionGroup;

  public final ImageView content;

  private WeAppwidgetCenterBinding(FrameLayout rootView, FrameLayout actionGroup, ImageView content) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.content = content;
  }

  public static WeAppwidgetCenterBinding bind(View rootView) {
    int id;
    // The labelled block sends either failed lookup to one shared error path. Because id holds the
    // last id tried, the message names the view that was missing.
    missingId: {
      id = R.id.action_group;
      FrameLayout actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new WeAppwidgetCenterBinding((FrameLayout) rootView, actionGroup, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WeAppwidgetCenterBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static WeAppwidgetCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params, and still returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.we_appwidget_center, parent, false);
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
