/*
 * Binds the popup_course_interact layout: a ConstraintLayout root with an animation image, a
 * WidthHeightRatioImageView background, a close image, a question container and a title text.
 * inflate loads the layout under an optional parent and hands the root to bind. bind resolves the
 * five children by id and constructs the object only when all are present. The private constructor
 * means a binding can exist only after that check.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

public final class PopupCourseInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final WidthHeightRatioImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final TextView tvTitleAnim;

  private PopupCourseInteractBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
      @NonNull WidthHeightRatioImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutQuestion, @NonNull TextView tvTitleAnim) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutQuestion = layoutQuestion;
    this.tvTitleAnim = tvTitleAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params. Adding the root
    // to parent happens below, and only when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_course_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseInteractBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The block ends in return, so the code after it runs only through a break. For example, if
    // layout_question is missing, the first three lookups succeed, id holds R.id.layout_question
    // when control leaves, and that name is reported.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Typed as WidthHeightRatioImageView, so a plain ImageView with id iv_bg makes this
      // assignment throw ClassCastException instead of returning null.
      WidthHeightRatioImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_question;
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title_anim;
      TextView tvTitleAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnim == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a root of the wrong class is reported only after all
      // children were found, as a ClassCastException instead of a missing-id error.
      return new PopupCourseInteractBinding((ConstraintLayout) rootView, ivAnim, ivBg, ivClose,
          layoutQuestion, tvTitleAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
