/*
 * Holds the activity_cover_list layout, whose LinearLayout root is also its only bound view. bind
 * needs no child lookups: it null-checks the root, casts it, and stores the same object both as
 * the value of getRoot and as the root field.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

import java.util.Objects;

public final class ActivityCoverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private ActivityCoverListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false and attaches afterwards, so bind gets the inflated LinearLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here.
    LinearLayout root = (LinearLayout) rootView;

    return new ActivityCoverListBinding((LinearLayout) rootView, root);
  }
}
