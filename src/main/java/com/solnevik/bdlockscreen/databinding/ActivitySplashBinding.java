/*
 * Binds activity_splash, a FrameLayout root with five required descendants: container,
 * default_splash, image2, iv_bottom_img and splashTopImg. bind looks them up in that order and
 * builds the binding only when all of them are present. Otherwise the first absent id is named in
 * a NullPointerException. The inflate overloads differ only in whether a parent supplies layout
 * params and whether the root is added to it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.bdlockscreen.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout defaultSplash;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBottomImg;

  /**
   * Typed as a LottieAnimationView; since findChildViewById returns a generic type, a view of
   * another class under this id fails with ClassCastException on assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public final LottieAnimationView splashTopImg;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ConstraintLayout defaultSplash, @NonNull ImageView image2,
      @NonNull ImageView ivBottomImg, @NonNull LottieAnimationView splashTopImg) {
    this.rootView = rootView;
    this.container = container;
    this.defaultSplash = defaultSplash;
    this.image2 = image2;
    this.ivBottomImg = ivBottomImg;
    this.splashTopImg = splashTopImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null result breaks out with id still set to the id just searched; for example, if only
    // iv_bottom_img is absent, the first three lookups pass and the message names iv_bottom_img.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.default_splash;
      ConstraintLayout defaultSplash = ViewBindings.findChildViewById(rootView, id);
      if (defaultSplash == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_img;
      ImageView ivBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImg == null) {
        break missingId;
      }

      id = R.id.splashTopImg;
      LottieAnimationView splashTopImg = ViewBindings.findChildViewById(rootView, id);
      if (splashTopImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds; a different root type
      // throws ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, container, defaultSplash, image2,
          ivBottomImg, splashTopImg);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
