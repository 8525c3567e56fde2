/*
 * Binds the item_list_app_skin_fragment layout, whose root is a WallpaperLayout with five required
 * children: a RoundedImageView, two ImageViews, a TextView and a ShapeTextView. inflate produces
 * the tree and always passes it through bind. bind looks each child up by id and either returns an
 * instance holding them or throws. Because of that, all public fields are set whenever an instance
 * exists.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemListAppSkinFragmentBinding implements ViewBinding {
  @NonNull
  private final WallpaperLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvUseState;

  /**
   * Private, so the only way to create an instance is bind, after every lookup has succeeded.
   */
  private ItemListAppSkinFragmentBinding(@NonNull WallpaperLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivShadow, @NonNull ImageView ivVipFlag,
      @NonNull TextView tvName, @NonNull ShapeTextView tvUseState) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivShadow = ivShadow;
    this.ivVipFlag = ivVipFlag;
    this.tvName = tvName;
    this.tvUseState = tvUseState;
  }

  @Override
  @NonNull
  public WallpaperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAppSkinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAppSkinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can apply its layout params. Attaching happens below if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_app_skin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAppSkinFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when more than one child is missing, the earliest in the
      // order is the one reported, starting with iv_image.
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use_state;
      ShapeTextView tvUseState = ViewBindings.findChildViewById(rootView, id);
      if (tvUseState == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a WallpaperLayout.
      return new ItemListAppSkinFragmentBinding((WallpaperLayout) rootView, ivImage, ivShadow,
          ivVipFlag, tvName, tvUseState);
    }
    // Reached only through a break above; id holds the id of the child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
