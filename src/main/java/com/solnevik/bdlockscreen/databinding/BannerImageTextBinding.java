/*
 * Binds the banner_image_text layout, a `LinearLayout` holding two `ImageView`s and two
 * `TextView`s, to typed fields. `inflate` produces the view tree and `bind` resolves each child by
 * ID. A banner item can then set its image and texts through the fields after a single lookup
 * pass.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BannerImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private BannerImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivLimit, @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivLimit = ivLimit;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent, whose root therefore gets no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image_text, parent, false);
    // The root is attached by hand after being inflated detached. A non-null parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageTextBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      // A null result from `findChildViewById` means the ID was not found under rootView. That
      // exits the block with `id` still set to this ID.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivLimit;
      ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BannerImageTextBinding((LinearLayout) rootView, image, ivLimit, textContent,
          textTitle);
    }
    // Turns the numeric ID into its resource name, so the error shows, for example, the
    // textContent entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
