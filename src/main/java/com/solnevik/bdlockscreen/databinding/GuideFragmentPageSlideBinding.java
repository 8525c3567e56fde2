/*
 * Binds the guide_fragment_page_slide layout, keeping its LinearLayout root and one required
 * ImageView, iv_known. inflate creates the view tree and bind searches for iv_known among the
 * root's descendants. When it is absent, bind throws a NullPointerException with its resource
 * name.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class GuideFragmentPageSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKnown;

  private GuideFragmentPageSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKnown) {
    this.rootView = rootView;
    this.ivKnown = ivKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentPageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentPageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a given parent only lends layout params. Attaching is done below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.guide_fragment_page_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentPageSlideBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report iv_known.
    missingId: {
      id = R.id.iv_known;
      ImageView ivKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivKnown == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new GuideFragmentPageSlideBinding((LinearLayout) rootView, ivKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
