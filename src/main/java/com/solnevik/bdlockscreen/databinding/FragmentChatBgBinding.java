/*
 * Binds the chat-background layout, whose root ConstraintLayout is exposed twice, through
 * getRoot() and through the public root field. The inflate overloads inflate without attaching,
 * optionally add the view to a parent, and pass it to bind. bind resolves eleven child ids in
 * order and takes root directly from the root view instead of searching. It throws
 * NullPointerException naming the first id not found, so the private constructor only ever
 * receives a complete set.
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

/**
 * Holds twelve view fields plus rootView, all final and set once by the private constructor.
 */
public final class FragmentChatBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivSetAsCallShow;

  @NonNull
  public final ImageView ivSetAsCharge;

  @NonNull
  public final ImageView ivSetAsSkin;

  @NonNull
  public final ConstraintLayout layoutCtrl;

  /**
   * Holds the same object as rootView, so getRoot() and this field refer to one view, and changes
   * made through either show in both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout setAsLayout;

  @NonNull
  public final TextView tvApply;

  private FragmentChatBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivInfo, @NonNull ImageView ivLike,
      @NonNull ImageView ivMask, @NonNull ImageView ivSetAsCallShow,
      @NonNull ImageView ivSetAsCharge, @NonNull ImageView ivSetAsSkin,
      @NonNull ConstraintLayout layoutCtrl, @NonNull ConstraintLayout root,
      @NonNull LinearLayout setAsLayout, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.ivMask = ivMask;
    this.ivSetAsCallShow = ivSetAsCallShow;
    this.ivSetAsCharge = ivSetAsCharge;
    this.ivSetAsSkin = ivSetAsSkin;
    this.layoutCtrl = layoutCtrl;
    this.root = root;
    this.setAsLayout = setAsLayout;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind must receive
    // for the cast and the lookups.
    View root = inflater.inflate(R.layout.fragment_chat_bg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for reporting. With iv_mask and tv_apply both absent, id is left at iv_mask
    // and the later lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_set_as_callShow;
      ImageView ivSetAsCallShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAsCallShow == null) {
        break missingId;
      }

      id = R.id.iv_set_as_charge;
      ImageView ivSetAsCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAsCharge == null) {
        break missingId;
      }

      id = R.id.iv_set_as_skin;
      ImageView ivSetAsSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAsSkin == null) {
        break missingId;
      }

      id = R.id.layout_ctrl;
      ConstraintLayout layoutCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtrl == null) {
        break missingId;
      }

      // root is not searched for; it is the root view itself. Because the cast happens before the
      // setAsLayout and tv_apply lookups, a root that is not a ConstraintLayout throws
      // ClassCastException even when those two ids are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.setAsLayout;
      LinearLayout setAsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setAsLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      return new FragmentChatBgBinding((ConstraintLayout) rootView, ivBack, ivBg, ivInfo, ivLike,
          ivMask, ivSetAsCallShow, ivSetAsCharge, ivSetAsSkin, layoutCtrl, root, setAsLayout,
          tvApply);
    }
    // The id from the failed lookup becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
