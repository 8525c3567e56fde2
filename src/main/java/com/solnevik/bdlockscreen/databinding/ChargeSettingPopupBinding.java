/*
 * Holds typed references to the root LinearLayout of the charge_setting_popup layout and to 14
 * views under it, two of them RecyclerViews. The inflate overloads feed a new tree into bind,
 * which finds each id in a fixed order and constructs the binding only when every lookup has
 * succeeded, so all public fields are non-null. The first id not found ends bind with a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the charge_setting_popup.xml layout file.
 */
public final class ChargeSettingPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ConstraintLayout layoutContent1;

  @NonNull
  public final ConstraintLayout layoutContent2;

  @NonNull
  public final LinearLayout layoutRealContent1;

  @NonNull
  public final LinearLayout layoutRealContent2;

  /**
   * Only the reference is stored; this class sets no adapter or anything else on recyclerView or
   * recyclerView2, so that setup belongs to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * R.id.tv_btn, tv_title and tv_subtitle are also looked up by ChargeAudioPermissionPopupBinding;
   * ids are shared across the app's resources, but each lookup searches only the given root, so
   * the two trees never pick up each other's views.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reached only from bind after all 14 checks pass; it assigns without checking.
   */
  private ChargeSettingPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose1,
      @NonNull ImageView ivClose2, @NonNull ConstraintLayout layoutContent1,
      @NonNull ConstraintLayout layoutContent2, @NonNull LinearLayout layoutRealContent1,
      @NonNull LinearLayout layoutRealContent2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvBtn, @NonNull TextView tvBtn2,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutRealContent1 = layoutRealContent1;
    this.layoutRealContent2 = layoutRealContent2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false gives the root parent-derived layout params while
   * returning the new root for bind; addView attaches it only when asked, and that path needs a
   * non-null parent.
   */
  @NonNull
  public static ChargeSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id below; a FrameLayout root, for example, could
   * pass all lookups and then fail on the cast with ClassCastException.
   */
  @NonNull
  public static ChargeSettingPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run from iv_close1 to tv_title2 and stop at the first null, so only one missing id
    // is ever reported, even if several are absent.
    missingId: {
      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.layout_content1;
      ConstraintLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      ConstraintLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layout_real_content1;
      LinearLayout layoutRealContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealContent1 == null) {
        break missingId;
      }

      id = R.id.layout_real_content2;
      LinearLayout layoutRealContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealContent2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Several arguments share a type, RecyclerView and TextView in particular, so their order
      // must track the constructor's exactly; a swap compiles and binds the wrong views.
      return new ChargeSettingPopupBinding((LinearLayout) rootView, ivClose1, ivClose2,
          layoutContent1, layoutContent2, layoutRealContent1, layoutRealContent2, recyclerView,
          recyclerView2, tvBtn, tvBtn2, tvSubtitle, tvSubtitle2, tvTitle, tvTitle2);
    }
    // id still holds the failed lookup's id here, for example R.id.recycler_view2 if only that
    // view is missing, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
