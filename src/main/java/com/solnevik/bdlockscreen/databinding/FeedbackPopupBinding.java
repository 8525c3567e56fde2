/*
 * Binds the feedback_popup layout into one holder of final fields. The layout is a LinearLayout
 * root with seven child views, including two EditText inputs and a WidthHeightRatioImageView.
 * inflate creates the tree and passes its root to bind. bind searches for each id in turn and
 * either returns a complete instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

public final class FeedbackPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final WidthHeightRatioImageView ivEditBg;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final TextView tvTitle;

  private FeedbackPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull EditText editText, @NonNull EditText etQq,
      @NonNull WidthHeightRatioImageView ivEditBg, @NonNull ImageView ivRect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.editText = editText;
    this.etQq = etQq;
    this.ivEditBg = ivEditBg;
    this.ivRect = ivRect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.feedback_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go close, commit, editText, et_qq, iv_edit_bg, iv_rect, tv_title. If et_qq is
    // absent, for instance, id holds R.id.et_qq when the block is left, and iv_edit_bg onwards are
    // not searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.iv_edit_bg;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a WidthHeightRatioImageView therefore fails here with ClassCastException rather than
      // being reported as missing.
      WidthHeightRatioImageView ivEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBg == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so a root other than LinearLayout throws
      // ClassCastException here, after all seven children were found.
      return new FeedbackPopupBinding((LinearLayout) rootView, close, commit, editText, etQq,
          ivEditBg, ivRect, tvTitle);
    }
    // This point is reached only through a break, so the resolved name is always that of the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
