/*
 * Binds the activity_guide_video layout. bind casts the FrameLayout root, stores it both as
 * rootView and as the background field, then looks up ImageView iv_go and ViewPager2 viewPager by
 * ID. Both lookups must succeed, or the thrown exception names the first one missing. getRoot and
 * background therefore return one object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

public final class ActivityGuideVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the root to this field as well, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuideVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView ivGo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.background = background;
    this.ivGo = ivGo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a FrameLayout throws ClassCastException
      // before any lookup.
      FrameLayout background = (FrameLayout) rootView;

      // id is first assigned here, so it is set before any break can reach the error path.
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideVideoBinding((FrameLayout) rootView, background, ivGo, viewPager);
    }
    // Example: with iv_go present but viewPager absent, id is R.id.viewPager when the block exits,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
