/*
 * Wraps the view_guide_schedule_scenes layout, binding only its LinearLayout root and no child
 * views. inflate builds the tree, and bind checks the root and casts it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGuideScheduleScenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGuideScheduleScenesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideScheduleScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideScheduleScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root instead of parent. addView then attaches it when requested,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_guide_schedule_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideScheduleScenesBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideScheduleScenesBinding((LinearLayout) rootView);
  }
}
