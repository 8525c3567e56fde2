/*
 * Binds activity_static_wallpaper, exposing only its FrameLayout root. bind performs no child
 * lookups, just a null check and a cast. The public root field and getRoot return the same object.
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

public final class ActivityStaticWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the one cast root to both, so this public field gives
   * direct access next to getRoot.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityStaticWallpaperBinding(@NonNull FrameLayout rootView,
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
  public static ActivityStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; addView then
    // attaches it if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_static_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWallpaperBinding bind(@NonNull View rootView) {
    // Explicit because @NonNull is not enforced at run time and a null cast would not fail, which
    // would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;
    return new ActivityStaticWallpaperBinding((FrameLayout) rootView, root);
  }
}
