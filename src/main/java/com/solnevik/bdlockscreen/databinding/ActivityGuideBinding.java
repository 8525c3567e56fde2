/*
 * Ties the activity_guide layout to typed fields. Its FrameLayout root doubles as the background
 * field, and three children are looked up by id. The inflate methods feed the root to bind, which
 * throws at the first missing child.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivGo;

  /**
   * background and rootView receive the same object from bind.
   */
  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull Banner guideBanner, @NonNull DrawableIndicator indicator, @NonNull ImageView ivGo) {
    this.rootView = rootView;
    this.background = background;
    this.guideBanner = guideBanner;
    this.indicator = indicator;
    this.ivGo = ivGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is the FrameLayout root itself.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Not a lookup: background is the root cast to FrameLayout, so it cannot be missing and
      // getRoot returns the very same view. A root of another class throws ClassCastException
      // here, before any child is checked.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.guideBanner;
      // Banner and DrawableIndicator come from the com.youth.banner library; a different class
      // under these ids fails the assignment cast.
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as background.
      return new ActivityGuideBinding((FrameLayout) rootView, background, guideBanner, indicator,
          ivGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
