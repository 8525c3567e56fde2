/*
 * Binds the fragment_widget layout under a FrameLayout root. bind requires a ScrollView with ID
 * maskView and a RecyclerView with ID recyclerView among the root's descendants and stores both as
 * final fields. If either is absent, bind throws a NullPointerException carrying that ID's
 * resource name.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class FragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWidgetBinding(@NonNull FrameLayout rootView, @NonNull ScrollView maskView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets a given parent lend layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_widget, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View rootView) {
    int id;
    // maskView is checked before recyclerView, so when both are absent the error names maskView.
    missingId: {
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

      // Needs a FrameLayout root; any other root type fails this cast.
      return new FragmentWidgetBinding((FrameLayout) rootView, maskView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
