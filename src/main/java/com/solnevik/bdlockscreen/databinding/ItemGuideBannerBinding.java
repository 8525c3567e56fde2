/*
 * Binds the item_guide_banner layout: a ConstraintLayout root with four ImageViews. Both inflate
 * overloads produce the view and pass it to bind. bind resolves the images by id and throws,
 * naming the first one it cannot find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemGuideBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgCenter2;

  @NonNull
  public final ImageView imgTop;

  private ItemGuideBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7,
      @NonNull ImageView imgCenter, @NonNull ImageView imgCenter2, @NonNull ImageView imgTop) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imgCenter = imgCenter;
    this.imgCenter2 = imgCenter2;
    this.imgTop = imgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is imageView7, img_center, img_center2, img_top. The first null sets id and
    // breaks to the throw, which skips construction.
    missingId: {
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.imageView7);
      if (imageView7 == null) {
        id = R.id.imageView7;
        break missingId;
      }
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, R.id.img_center);
      if (imgCenter == null) {
        id = R.id.img_center;
        break missingId;
      }
      ImageView imgCenter2 = ViewBindings.findChildViewById(rootView, R.id.img_center2);
      if (imgCenter2 == null) {
        id = R.id.img_center2;
        break missingId;
      }
      ImageView imgTop = ViewBindings.findChildViewById(rootView, R.id.img_top);
      if (imgTop == null) {
        id = R.id.img_top;
        break missingId;
      }
      // The cast to ConstraintLayout needs the layout's top element to be of that type.
      return new ItemGuideBannerBinding((ConstraintLayout) rootView, imageView7, imgCenter,
          imgCenter2, imgTop);
    }
    // The stored id is turned back into its resource name, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
