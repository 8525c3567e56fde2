/*
 * Wraps the item_idol_msg_type layout, a ConstraintLayout root with images, three texts, a
 * LinearLayout and a plain View, in a holder of typed fields. inflate builds the tree and
 * delegates to bind. bind requires each of the seven children, checked in a fixed order, and
 * throws with the first missing id's name.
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

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemIdolMsgTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout msgPopLl;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as plain View, so any view class in the layout under view_edit satisfies the
   * lookup.
   */
  @NonNull
  public final View viewEdit;

  private ItemIdolMsgTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivEdit, @NonNull LinearLayout msgPopLl, @NonNull TextView tvIndex,
      @NonNull TextView tvSecond, @NonNull TextView tvTitle, @NonNull View viewEdit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.msgPopLl = msgPopLl;
    this.tvIndex = tvIndex;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdolMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdolMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at inflate time. It is attached separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_idol_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdolMsgTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out reports the earliest missing view, for
    // example tv_index if both tv_index and view_edit are absent.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.msg_pop_ll;
      LinearLayout msgPopLl = ViewBindings.findChildViewById(rootView, id);
      if (msgPopLl == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemIdolMsgTypeBinding((ConstraintLayout) rootView, ivBg, ivEdit, msgPopLl,
          tvIndex, tvSecond, tvTitle, viewEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the id left in id by the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
