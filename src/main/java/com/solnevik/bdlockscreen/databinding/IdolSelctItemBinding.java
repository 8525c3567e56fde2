/*
 * Holds typed references to the five views of the idol_selct_item layout, whose root is a
 * ConstraintLayout. The inflate overloads produce the root and hand it to bind. bind finds each
 * child by id in order and fails on the first missing one with a NullPointerException that names
 * the resource.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IdolSelctItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstWordTv;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView tvChoiceCount;

  @NonNull
  public final TextView tvName;

  private IdolSelctItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstWordTv,
      @NonNull RelativeLayout llContent, @NonNull TextView selectTv,
      @NonNull TextView tvChoiceCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.firstWordTv = firstWordTv;
    this.llContent = llContent;
    this.selectTv = selectTv;
    this.tvChoiceCount = tvChoiceCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdolSelctItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdolSelctItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself; attaching to a
    // non-null parent happens on the next lines when requested.
    View root = inflater.inflate(R.layout.idol_selct_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdolSelctItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result at any step breaks here with id set to that view's id. For example, a missing
    // select_tv leaves id as R.id.select_tv even though first_word_tv and ll_content were found.
    missingId: {
      id = R.id.first_word_tv;
      TextView firstWordTv = ViewBindings.findChildViewById(rootView, id);
      if (firstWordTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.tv_choice_count;
      TextView tvChoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a ConstraintLayout root.
      return new IdolSelctItemBinding((ConstraintLayout) rootView, firstWordTv, llContent,
          selectTv, tvChoiceCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
