/*
 * Binds layout_app_skin, a FrameLayout root that must contain an ImageView iv_skin and a
 * TextureView textureView. bind finds iv_skin, takes the root itself as the root field, then finds
 * textureView, and only then creates the binding, so all fields are non-null. The public root
 * field is the same object getRoot returns. A failed lookup ends in a NullPointerException naming
 * the absent child.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class LayoutAppSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextureView textureView;

  private LayoutAppSkinBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSkin,
      @NonNull FrameLayout root, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.ivSkin = ivSkin;
    this.root = root;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppSkinBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a FrameLayout, but does contain
      // iv_skin, throws ClassCastException here before textureView is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new LayoutAppSkinBinding((FrameLayout) rootView, ivSkin, root, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
