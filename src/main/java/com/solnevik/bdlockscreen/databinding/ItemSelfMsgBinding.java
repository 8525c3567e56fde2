/*
 * Binds the item_self_msg layout, whose LinearLayout root holds a WidgetBackgroundView, an image,
 * a RelativeLayout and a text view. inflate creates the tree and hands it to bind, which resolves
 * background, iv_pic, rlContent and tv_content in that order. The first absent view stops the
 * lookup and is named in the thrown NullPointerException. The binding keeps no state beyond these
 * final references and the root.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;
import com.solnevik.wengine.widget.WidgetBackgroundView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSelfMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetBackgroundView background;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ItemSelfMsgBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetBackgroundView background, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.background = background;
    this.ivPic = ivPic;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent type without
    // adding it. addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_self_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches below the root, so an id placed on the root itself would not be
      // found here.
      WidgetBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ItemSelfMsgBinding((LinearLayout) rootView, background, ivPic, rlContent,
          tvContent);
    }
    // For example, a missing tv_content gives "Missing required view with ID:
    // com.solnevik.bdlockscreen:id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
