/*
 * Binds the popup_setup_charge_animate layout, rooted in a FrameLayout, to eight public fields:
 * four images, a ShapeConstraintLayout, a ShapeTextView and two TextViews. inflate builds the
 * layout detached and hands the root to bind. bind looks up each id in turn and creates the
 * binding only when all are present, otherwise it throws an exception naming the first missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeConstraintLayout;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

@SuppressWarnings("ALL")
public final class PopupSetupChargeAnimateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVip;

  /**
   * This field and tvFree use ShapeConstraintLayout and ShapeTextView from
   * com.solnevik.baselib.view, so bind's lookups are typed to those classes; if the layout puts a
   * different view type under these ids, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout layoutAdContent;

  @NonNull
  public final ShapeTextView tvFree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopupSetupChargeAnimateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivVip,
      @NonNull ShapeConstraintLayout layoutAdContent, @NonNull ShapeTextView tvFree,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivVip = ivVip;
    this.layoutAdContent = layoutAdContent;
    this.tvFree = tvFree;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetupChargeAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetupChargeAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's FrameLayout and
    // not the parent, which is what the cast in bind needs.
    View root = inflater.inflate(R.layout.popup_setup_charge_animate, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetupChargeAnimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first absent id in this order, starting with iv_ad, is the one reported.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_ad_content;
      ShapeConstraintLayout layoutAdContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContent == null) {
        break missingId;
      }

      id = R.id.tv_free;
      ShapeTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new PopupSetupChargeAnimateBinding((FrameLayout) rootView, ivAd, ivBg, ivClose, ivVip,
          layoutAdContent, tvFree, tvTip, tvTitle);
    }
    // Turns the failed id into its full resource name, for example one ending in id/tv_free, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
