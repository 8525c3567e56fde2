/*
 * Binds the guide_popup layout: a RelativeLayout root exposed as container, and a guideImage child
 * found by the guide_image id. inflate creates the tree detached, optionally attaches it and calls
 * bind. Only the image lookup has to succeed.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class GuidePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView guideImage;

  private GuidePopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.container = container;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the popup root itself, which is what bind casts and wraps.
    View root = inflater.inflate(R.layout.guide_popup, parent, false);
    if (attachToParent) {
      // addView on a null parent throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so the rootView and container fields point at the same view.
      RelativeLayout container = (RelativeLayout) rootView;

      // The layout id guide_image maps to the camel-case name guideImage.
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once above for container and once here; a
      // different root type fails at the first cast.
      return new GuidePopupBinding((RelativeLayout) rootView, container, guideImage);
    }
    // Reached only when guide_image is missing from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
