/*
 * Binds the item_vip_recommend_callshow layout: a ShapeConstraintLayout root with one required
 * ImageView, iv_bg. It has the same structure as ItemVipRecommendAppskinBinding but inflates a
 * different layout. bind throws an exception naming iv_bg if that child cannot be found.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeConstraintLayout;
import com.solnevik.bdlockscreen.R;

public final class ItemVipRecommendCallshowBinding implements ViewBinding {
  /**
   * Root held privately and returned typed through getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  private ItemVipRecommendCallshowBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecommendCallshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecommendCallshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_recommend_callshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecommendCallshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Only the children of rootView are searched, so a root with no children fails here.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShapeConstraintLayout.
      return new ItemVipRecommendCallshowBinding((ShapeConstraintLayout) rootView, ivBg);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
