/*
 * Gives typed access to the questions_popup layout: a LinearLayout root holding a close image and
 * a RecyclerView. inflate builds the tree and hands its root to bind. bind requires both ids to be
 * present and returns an immutable instance holding them.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class QuestionsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView questionRv;

  private QuestionsPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView questionRv) {
    this.rootView = rootView;
    this.close = close;
    this.questionRv = questionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so the call returns the layout root and not parent. addView attaches it
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.questions_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // close is checked before questionRv, so if both are absent the error names close.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.questionRv;
      // Bound as a RecyclerView; the layout must supply a RecyclerView or a subclass at this id,
      // or the assignment throws ClassCastException.
      RecyclerView questionRv = ViewBindings.findChildViewById(rootView, id);
      if (questionRv == null) {
        break missingId;
      }

      return new QuestionsPopupBinding((LinearLayout) rootView, close, questionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
