/*
 * Binds the item_custom_wallpaper layout: a RelativeLayout root with a customImg ImageFilterView
 * and a delImg ImageView. inflate creates the view detached, optionally adds it to the parent and
 * hands it to bind. bind looks up customImg before delImg and throws NullPointerException with the
 * resource name of the first missing one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemCustomWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageFilterView comes from the constraintlayout utils package and is an ImageView subclass, so
   * it is looked up and typed like any other view.
   */
  @NonNull
  public final ImageFilterView customImg;

  @NonNull
  public final ImageView delImg;

  private ItemCustomWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView customImg, @NonNull ImageView delImg) {
    this.rootView = rootView;
    this.customImg = customImg;
    this.delImg = delImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root; attaching, if requested, is a separate step
    // so bind still gets the root.
    View root = inflater.inflate(R.layout.item_custom_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return below and reaches the error lines with id naming the failed
    // lookup.
    missingId: {
      id = R.id.customImg;
      ImageFilterView customImg = ViewBindings.findChildViewById(rootView, id);
      if (customImg == null) {
        break missingId;
      }

      id = R.id.delImg;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      // Reached only when both images were found; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ItemCustomWallpaperBinding((RelativeLayout) rootView, customImg, delImg);
    }
    // If only delImg is missing, id holds R.id.delImg, since customImg was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
