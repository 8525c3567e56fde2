/*
 * Holds typed references into the popup_course_app_pin layout: a ConstraintLayout root with a
 * background view, three image views and a title text. inflate loads the layout under an optional
 * parent and hands its root to bind. bind looks up all five children by id in a fixed order and
 * constructs the binding only once every lookup has succeeded. If any child is absent, no object
 * is made and an exception names the id. getRoot returns the root view the binding was built on.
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

public final class PopupCourseAppPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTitle;

  private PopupCourseAppPinBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivSrc, @NonNull ImageView ivTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivBottom = ivBottom;
    this.ivSrc = ivSrc;
    this.ivTop = ivTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseAppPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseAppPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_course_app_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseAppPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // bgView is kept as a plain View, so a view of any class with this id is accepted. The
      // lookups below instead require matching types, because assigning the generic lookup result
      // to ImageView or TextView casts it, and a view of another class fails with
      // ClassCastException.
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_src;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-id message.
      return new PopupCourseAppPinBinding((ConstraintLayout) rootView, bgView, ivBottom, ivSrc,
          ivTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
