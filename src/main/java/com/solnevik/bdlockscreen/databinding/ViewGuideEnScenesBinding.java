/*
 * Gives typed access to the view_guide_en_scenes layout: a LinearLayout root and one ImageView,
 * ivTopGuide. Both inflate overloads build the tree and pass its root to bind. bind fails if
 * ivTopGuide is absent and otherwise returns an immutable binding.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGuideEnScenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopGuide;

  private ViewGuideEnScenesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopGuide) {
    this.rootView = rootView;
    this.ivTopGuide = ivTopGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideEnScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideEnScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the LinearLayout root itself. addView attaches it
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_en_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideEnScenesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivTopGuide;
      ImageView ivTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGuide == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing ivTopGuide is reported before a
      // wrong root type would be.
      return new ViewGuideEnScenesBinding((LinearLayout) rootView, ivTopGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
