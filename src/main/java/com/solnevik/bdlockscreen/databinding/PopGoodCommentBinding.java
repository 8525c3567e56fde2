/*
 * Exposes the views of the pop_good_comment layout as typed fields: three images, a title text,
 * and three FrameLayouts numbered 1 to 3. inflate builds the view tree, and bind fetches the seven
 * children by id in declaration order. bind throws a NullPointerException naming the first absent
 * child; otherwise it wraps all seven with the ConstraintLayout root. The three FrameLayouts are
 * only referenced, and this class puts nothing into them.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopGoodCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as TextView, unlike the ImageView fields around it; bind fails with ClassCastException
   * if the iv_title element is not a TextView.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ImageView ivTop;

  /**
   * The three FrameLayout fields map to layout_comment_1, layout_comment_2 and layout_comment_3 in
   * that order, and bind checks them after iv_top.
   */
  @NonNull
  public final FrameLayout layoutComment1;

  @NonNull
  public final FrameLayout layoutComment2;

  @NonNull
  public final FrameLayout layoutComment3;

  /**
   * Argument order matches bind's lookup order; the three FrameLayouts share a type, so swapping
   * them in bind would compile yet bind the wrong views.
   */
  private PopGoodCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCancel, @NonNull TextView ivTitle, @NonNull ImageView ivTop,
      @NonNull FrameLayout layoutComment1, @NonNull FrameLayout layoutComment2,
      @NonNull FrameLayout layoutComment3) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.layoutComment1 = layoutComment1;
    this.layoutComment2 = layoutComment2;
    this.layoutComment3 = layoutComment3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams only; addView below is the single attach point and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_good_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_comment_1;
      FrameLayout layoutComment1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment1 == null) {
        break missingId;
      }

      id = R.id.layout_comment_2;
      FrameLayout layoutComment2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment2 == null) {
        break missingId;
      }

      id = R.id.layout_comment_3;
      FrameLayout layoutComment3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast needs a ConstraintLayout top
      // element.
      return new PopGoodCommentBinding((ConstraintLayout) rootView, ivBg, ivCancel, ivTitle, ivTop,
          layoutComment1, layoutComment2, layoutComment3);
    }
    // With iv_bg present but iv_cancel absent, id still equals R.id.iv_cancel here, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
