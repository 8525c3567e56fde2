/*
 * Inflates or wraps the fragment_call_show_preview layout and holds typed references to its
 * ConstraintLayout root and nineteen child views. These are image buttons, text views, layout
 * containers, a TextureView and a plain touch View. inflate only turns the layout resource into a
 * view tree and hands it to bind. bind looks each child up in a fixed order and builds the object
 * only when every lookup succeeds, so a returned binding never holds a null view. The fields are
 * final and public, so callers read them directly for the lifetime of the binding.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class FragmentCallShowPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inComingInfoLayout;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivSetAsCharge;

  @NonNull
  public final ImageView ivSetAsDynamics;

  @NonNull
  public final ImageView ivSetAsSkin;

  @NonNull
  public final FrameLayout layoutSetup;

  @NonNull
  public final LinearLayout layoutTopTips;

  @NonNull
  public final LinearLayout setAsLayout;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSetup;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order as
   * the lookups.
   */
  private FragmentCallShowPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inComingInfoLayout, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivBack, @NonNull ImageView ivHangUp, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLike, @NonNull ImageView ivMask, @NonNull ImageView ivSetAsCharge,
      @NonNull ImageView ivSetAsDynamics, @NonNull ImageView ivSetAsSkin,
      @NonNull FrameLayout layoutSetup, @NonNull LinearLayout layoutTopTips,
      @NonNull LinearLayout setAsLayout, @NonNull TextureView textureView, @NonNull View touchView,
      @NonNull TextView tvCallNum, @NonNull TextView tvPhone, @NonNull TextView tvSettings,
      @NonNull TextView tvSetup) {
    this.rootView = rootView;
    this.inComingInfoLayout = inComingInfoLayout;
    this.ivAnswer = ivAnswer;
    this.ivBack = ivBack;
    this.ivHangUp = ivHangUp;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.ivMask = ivMask;
    this.ivSetAsCharge = ivSetAsCharge;
    this.ivSetAsDynamics = ivSetAsDynamics;
    this.ivSetAsSkin = ivSetAsSkin;
    this.layoutSetup = layoutSetup;
    this.layoutTopTips = layoutTopTips;
    this.setAsLayout = setAsLayout;
    this.textureView = textureView;
    this.touchView = touchView;
    this.tvCallNum = tvCallNum;
    this.tvPhone = tvPhone;
    this.tvSettings = tvSettings;
    this.tvSetup = tvSetup;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to build the root's layout
    // parameters. When attachToParent is true the root is added by hand below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_call_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallShowPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first miss, so only one id is ever reported.
      // For example, if iv_answer and tv_phone were both absent, id would hold R.id.iv_answer when
      // the block is left, and tv_phone would never be checked.
      id = R.id.inComingInfoLayout;
      LinearLayout inComingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inComingInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException here rather than with the missing-view
      // message.
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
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

      id = R.id.iv_set_as_charge;
      ImageView ivSetAsCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAsCharge == null) {
        break missingId;
      }

      id = R.id.iv_set_as_dynamics;
      ImageView ivSetAsDynamics = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAsDynamics == null) {
        break missingId;
      }

      id = R.id.iv_set_as_skin;
      ImageView ivSetAsSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAsSkin == null) {
        break missingId;
      }

      id = R.id.layout_setup;
      FrameLayout layoutSetup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetup == null) {
        break missingId;
      }

      id = R.id.layout_top_tips;
      LinearLayout layoutTopTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTips == null) {
        break missingId;
      }

      id = R.id.setAsLayout;
      LinearLayout setAsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setAsLayout == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.touchView;
      // Declared as plain View, so any view class carrying this id is accepted.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_call_num;
      TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_setup;
      TextView tvSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSetup == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children are found, so a root of another class
      // fails here with ClassCastException and not earlier.
      return new FragmentCallShowPreviewBinding((ConstraintLayout) rootView, inComingInfoLayout,
          ivAnswer, ivBack, ivHangUp, ivInfo, ivLike, ivMask, ivSetAsCharge, ivSetAsDynamics,
          ivSetAsSkin, layoutSetup, layoutTopTips, setAsLayout, textureView, touchView, tvCallNum,
          tvPhone, tvSettings, tvSetup);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/name form, so the message names the layout id in readable form rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
