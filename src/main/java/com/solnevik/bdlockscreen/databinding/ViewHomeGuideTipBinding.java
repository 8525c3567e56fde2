/*
 * Binds the view_home_guide_tip layout: a LinearLayout root holding one ImageView and one
 * TextView. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * both children by id and returns a binding holding all three views, or throws naming the first
 * child it cannot find.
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

import com.solnevik.bdlockscreen.R;

public final class ViewHomeGuideTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ViewHomeGuideTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, and false keeps the inflater from attaching so that the
    // explicit addView does it. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.view_home_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuideTipBinding bind(@NonNull View rootView) {
    // 'id' keeps the last looked-up id so a missing child can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out of the block, so if both children
    // are missing only iv_image is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewHomeGuideTipBinding((LinearLayout) rootView, ivImage, tvText);
    }
    // Names the missing child in package:type/entry form, e.g.
    // "com.solnevik.bdlockscreen:id/tv_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
