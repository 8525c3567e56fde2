/*
 * Exposes the pop_sel_education layout's ConstraintLayout root, a cancel ImageView, a content
 * LinearLayout and four TextViews as final typed fields. Construction is private: callers obtain
 * an instance only through inflate, which builds the view tree, or bind, which resolves the six
 * children by id. The lookups stop at the first absent id, so a binding is either complete or
 * never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopSelEducationBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * LinearLayout found by layout_content; bind checks it second, after iv_cancel.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * One of three TextViews found by the ids tv_junior_high_school, tv_senior_high_school and
   * tv_university, checked in that order at the end of bind.
   */
  @NonNull
  public final TextView tvJuniorHighSchool;

  @NonNull
  public final TextView tvSeniorHighSchool;

  @NonNull
  public final TextView tvUniversity;

  private PopSelEducationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvJuniorHighSchool, @NonNull TextView tvSeniorHighSchool,
      @NonNull TextView tvUniversity) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.layoutContent = layoutContent;
    this.tvConfirm = tvConfirm;
    this.tvJuniorHighSchool = tvJuniorHighSchool;
    this.tvSeniorHighSchool = tvSeniorHighSchool;
    this.tvUniversity = tvUniversity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root; attaching with true would
    // make the inflater return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.pop_sel_education, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so a null parent here would fail only when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelEducationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The three TextViews below are checked only after iv_cancel, layout_content and tv_confirm
      // were all found.
      id = R.id.tv_junior_high_school;
      TextView tvJuniorHighSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvJuniorHighSchool == null) {
        break missingId;
      }

      id = R.id.tv_senior_high_school;
      TextView tvSeniorHighSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSeniorHighSchool == null) {
        break missingId;
      }

      // With the first five views present and tv_university absent, the loop of checks breaks here
      // and id holds R.id.tv_university.
      id = R.id.tv_university;
      TextView tvUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children resolved, so a wrong root
      // type surfaces as ClassCastException here.
      return new PopSelEducationBinding((ConstraintLayout) rootView, ivCancel, layoutContent,
          tvConfirm, tvJuniorHighSchool, tvSeniorHighSchool, tvUniversity);
    }
    // getResourceName yields a package:type/entry string, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
