/*
 * Binds the pop_choose_components layout, exposing its FrameLayout root and six child views as
 * final fields. The inflate overloads load the layout and pass its root to bind, which looks up
 * the children in a fixed order. It builds the binding only after all six are found; otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class PopChooseComponentsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView close;

  public final ScrollView maskView;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final ConstraintLayout titleLayout;

  public final ImageView titleUnderLine;

  private PopChooseComponentsBinding(FrameLayout rootView, ImageView close, ScrollView maskView,
      RecyclerView recyclerView, TextView title, ConstraintLayout titleLayout,
      ImageView titleUnderLine) {
    this.rootView = rootView;
    this.close = close;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleUnderLine = titleUnderLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopChooseComponentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopChooseComponentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params but returns the root
    // itself, which is what bind casts. Adding to parent happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.pop_choose_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopChooseComponentsBinding bind(View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Each lookup records its id before searching, so a break carries the id of the view that was
    // absent. For example, if close and maskView exist but recyclerView does not, the message
    // names recyclerView.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.maskView;
      ScrollView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, and the root must be a FrameLayout
      // for the cast to succeed.
      return new PopChooseComponentsBinding((FrameLayout) rootView, close, maskView, recyclerView,
          title, titleLayout, titleUnderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
