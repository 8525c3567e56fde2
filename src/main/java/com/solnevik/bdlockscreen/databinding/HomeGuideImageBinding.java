/*
 * Wraps an inflated home_guide_image layout whose root is itself an ImageView, so getRoot is the
 * only view it exposes. Both inflate overloads build the view and end in bind, which rejects a
 * null view and casts it to ImageView.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

public final class HomeGuideImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HomeGuideImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.home_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGuideImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the passed view to be an ImageView; any other view class fails here with a
    // ClassCastException.
    return new HomeGuideImageBinding((ImageView) rootView);
  }
}
