/*
 * Binds the home_guide_6 layout: a ConstraintLayout root holding an SVGA player animation view, an
 * image and a wait text. inflate builds the tree, and bind looks up iv_animate, iv_image and
 * tv_wait in that order. The holder is built only when all three exist; otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.solnevik.bdlockscreen.R;

public final class HomeGuide6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivAnimate;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvWait;

  private HomeGuide6Binding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView ivAnimate,
      @NonNull ImageView ivImage, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivAnimate = ivAnimate;
    this.ivImage = ivImage;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuide6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a given parent only lends layout params; attachment happens below on
    // request.
    View root = inflater.inflate(R.layout.home_guide_6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGuide6Binding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched when a lookup breaks out. For example, if iv_image and
    // tv_wait are both absent, the error names iv_image.
    missingId: {
      id = R.id.iv_animate;
      // The result is typed as SVGAImageView, so the view at iv_animate must be that class or a
      // subclass, or this throws ClassCastException.
      SVGAImageView ivAnimate = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimate == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new HomeGuide6Binding((ConstraintLayout) rootView, ivAnimate, ivImage, tvWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
