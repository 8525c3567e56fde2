/*
 * Wraps the item_draggable_wight layout in a holder whose public fields point straight at its
 * views, so callers skip repeated findViewById calls. The inflate overloads build the view tree
 * and pass it to bind. bind looks up each required view by id in a fixed order and either returns
 * a filled holder or throws, naming the first id it could not find. The root RelativeLayout is
 * exposed both through getRoot and as containerForPadding, so both refer to the same object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDraggableWightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cddIvBg;

  @NonNull
  public final RelativeLayout cddRlContainer;

  @NonNull
  public final TextView cddTv;

  @NonNull
  public final TextView cddTv1;

  @NonNull
  public final TextView cddTv2;

  @NonNull
  public final TextView cddTvNum;

  @NonNull
  public final RelativeLayout containerForPadding;

  @NonNull
  public final ImageView ivDelete;

  private ItemDraggableWightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cddIvBg,
      @NonNull RelativeLayout cddRlContainer, @NonNull TextView cddTv, @NonNull TextView cddTv1,
      @NonNull TextView cddTv2, @NonNull TextView cddTvNum,
      @NonNull RelativeLayout containerForPadding, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.cddIvBg = cddIvBg;
    this.cddRlContainer = cddRlContainer;
    this.cddTv = cddTv;
    this.cddTv1 = cddTv1;
    this.cddTv2 = cddTv2;
    this.cddTvNum = cddTvNum;
    this.containerForPadding = containerForPadding;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraggableWightBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraggableWightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The add happens below only on request, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_draggable_wight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraggableWightBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if cdd_tv1 is absent, id still equals R.id.cdd_tv1 when the error message
    // is built.
    missingId: {
      id = R.id.cdd_iv_bg;
      ImageView cddIvBg = ViewBindings.findChildViewById(rootView, id);
      if (cddIvBg == null) {
        break missingId;
      }

      id = R.id.cdd_rl_container;
      RelativeLayout cddRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (cddRlContainer == null) {
        break missingId;
      }

      id = R.id.cdd_tv;
      TextView cddTv = ViewBindings.findChildViewById(rootView, id);
      if (cddTv == null) {
        break missingId;
      }

      id = R.id.cdd_tv1;
      TextView cddTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cddTv1 == null) {
        break missingId;
      }

      id = R.id.cdd_tv2;
      TextView cddTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cddTv2 == null) {
        break missingId;
      }

      id = R.id.cdd_tv_num;
      TextView cddTvNum = ViewBindings.findChildViewById(rootView, id);
      if (cddTvNum == null) {
        break missingId;
      }

      // This field is not looked up: the child search never tests rootView itself, so the root is
      // reused as containerForPadding.
      RelativeLayout containerForPadding = (RelativeLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // RelativeLayout.
      return new ItemDraggableWightBinding((RelativeLayout) rootView, cddIvBg, cddRlContainer,
          cddTv, cddTv1, cddTv2, cddTvNum, containerForPadding, ivDelete);
    }
    // This is reached only after a lookup returned null; getResourceName turns the numeric id into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
