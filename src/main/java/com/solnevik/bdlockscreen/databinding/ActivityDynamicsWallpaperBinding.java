/*
 * Gives typed access to the activity_dynamics_wallpaper layout. Its FrameLayout root is the only
 * view bound, so inflate creates the tree, optionally attaches it, and bind just checks and casts
 * the root. getRoot and the root field point to one object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

import java.util.Objects;

public final class ActivityDynamicsWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ActivityDynamicsWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicsWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamics_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicsWallpaperBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected up front.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout root = (FrameLayout) rootView;

    return new ActivityDynamicsWallpaperBinding((FrameLayout) rootView, root);
  }
}
