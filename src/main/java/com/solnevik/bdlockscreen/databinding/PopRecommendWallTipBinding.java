/*
 * Binds the pop_recommend_wall_tip layout: a RelativeLayout root with an ImageFilterView, a
 * LinearLayout and three TextViews exposed as final fields. inflate builds the view tree and hands
 * it to bind; bind looks up the five children by id, one after another, stopping at the first one
 * that is absent. A binding is only ever returned complete, so callers can use every field without
 * null checks.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopRecommendWallTipBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout's ImageFilterView, not a plain ImageView, so its extra image
   * features are usable without a cast; the layout must declare that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView iv;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private PopRecommendWallTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView iv,
      @NonNull LinearLayout pop, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.pop = pop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommendWallTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommendWallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; attaching is done separately below so
    // bind still receives that root.
    View root = inflater.inflate(R.layout.pop_recommend_wall_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommendWallTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run iv, pop, tv_cancel, tv_confirm, tv_content; with both iv and tv_content
    // absent, the message names only iv.
    missingId: {
      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new PopRecommendWallTipBinding((RelativeLayout) rootView, iv, pop, tvCancel,
          tvConfirm, tvContent);
    }
    // id still holds the last id tried, which is exactly the missing one because the break happens
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
