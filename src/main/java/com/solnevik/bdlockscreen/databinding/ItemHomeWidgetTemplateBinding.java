/*
 * Binds the item_home_widget_template layout, a ConstraintLayout root with eleven required
 * children: a ShapeConstraintLayout, two RoundedImageViews, an ImageView, a LinearLayout, a
 * FrameLayout and five TextViews. inflate creates the tree and always routes it through bind. bind
 * resolves each child by id in a fixed order. It either builds an instance holding them all or
 * throws naming the first id not found, so the public fields are never null once an instance
 * exists.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeConstraintLayout;
import com.solnevik.bdlockscreen.R;

public final class ItemHomeWidgetTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout imageContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivUsing;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FrameLayout tvConfirmContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseCount;

  /**
   * Private: callers get instances only through bind, which supplies every argument after a
   * successful lookup.
   */
  private ItemHomeWidgetTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout imageContainer, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivUsing, @NonNull LinearLayout llAdd,
      @NonNull TextView tvConfirm, @NonNull FrameLayout tvConfirmContainer,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivUsing = ivUsing;
    this.llAdd = llAdd;
    this.tvConfirm = tvConfirm;
    this.tvConfirmContainer = tvConfirmContainer;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWidgetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root takes no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWidgetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added below instead, so with true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_widget_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWidgetTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call. Control
    // falls through to the throw below with id still set to the view that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. If both
      // iv_image and tv_time were missing, only iv_image is named, because the search stops there.
      id = R.id.imageContainer;
      ShapeConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_using;
      ImageView ivUsing = ViewBindings.findChildViewById(rootView, id);
      if (ivUsing == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_container;
      FrameLayout tvConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemHomeWidgetTemplateBinding((ConstraintLayout) rootView, imageContainer,
          ivAvatar, ivImage, ivUsing, llAdd, tvConfirm, tvConfirmContainer, tvContent, tvName,
          tvTime, tvUseCount);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_useCount yields a
    // message ending in id/tv_useCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
