/*
 * Binds the pop_choose_bang layout, whose FrameLayout root must contain one required RecyclerView
 * with the id recyclerView. Inflating always goes through bind, which either returns the binding
 * or throws, naming the missing view.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class PopChooseBangBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  private PopChooseBangBinding(FrameLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopChooseBangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopChooseBangBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so that the layout root, not parent, is returned for bind. It
    // is then added to parent only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_choose_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopChooseBangBinding bind(View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new PopChooseBangBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
