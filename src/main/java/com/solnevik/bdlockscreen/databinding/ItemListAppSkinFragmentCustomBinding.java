/*
 * Binds the item_list_app_skin_fragment_custom layout: a WallpaperLayout root with seven required
 * children. These are a LinearLayout addLayout, ImageViews ivDelete, ivQq and ivShadow, a
 * RoundedImageView ivImage, a TextView tvName and a ShapeTextView tvUseState. inflate creates the
 * tree and routes it through bind. bind resolves the children by id and builds an instance only
 * when all seven are present; otherwise it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemListAppSkinFragmentCustomBinding implements ViewBinding {
  @NonNull
  private final WallpaperLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvUseState;

  /**
   * Private; bind is the sole producer and passes the children in the same order as the fields.
   */
  private ItemListAppSkinFragmentCustomBinding(@NonNull WallpaperLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView ivDelete, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivQq, @NonNull ImageView ivShadow, @NonNull TextView tvName,
      @NonNull ShapeTextView tvUseState) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivQq = ivQq;
    this.ivShadow = ivShadow;
    this.tvName = tvName;
    this.tvUseState = tvUseState;
  }

  @Override
  @NonNull
  public WallpaperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAppSkinFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout root gets no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAppSkinFragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_app_skin_fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAppSkinFragmentCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break from any lookup leaves the block with id set to that lookup's id, skipping the
    // return. For example, if addLayout is found but iv_delete is not, id is R.id.iv_delete and
    // the message names iv_delete.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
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

      // The cast requires a WallpaperLayout root; otherwise ClassCastException is thrown after all
      // seven lookups have passed.
      return new ItemListAppSkinFragmentCustomBinding((WallpaperLayout) rootView, addLayout,
          ivDelete, ivImage, ivQq, ivShadow, tvName, tvUseState);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
