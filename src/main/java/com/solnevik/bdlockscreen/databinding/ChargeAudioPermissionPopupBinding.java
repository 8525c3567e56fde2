/*
 * Holds typed references to the root LinearLayout of the charge_audio_permission_popup layout and
 * to 25 views beneath it, so callers use fields instead of repeated findViewById calls. Both
 * inflate overloads inflate R.layout.charge_audio_permission_popup and pass the result to bind.
 * Bind looks up every child id in a fixed order and only then calls the private constructor.
 * Because that constructor is reached only after all lookups succeed, every public field is
 * non-null, and a missing id makes bind throw rather than return a partial binding.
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

/**
 * A view binding class for the charge_audio_permission_popup.xml layout file.
 */
public final class ChargeAudioPermissionPopupBinding implements ViewBinding {
  /**
   * The view that bind received, exposed only through getRoot; it is the top of the whole tree, so
   * it is what must be added to a parent or window before any of the fields below can be shown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoRunContainer;

  @NonNull
  public final ImageView batteryOptimizeArrow;

  @NonNull
  public final LinearLayout ignoreBatteryContainer;

  /**
   * Ids here mix naming styles: this field comes from R.id.iv_arrow_auto_start, while
   * ivArrowNotClear comes from R.id.ivArrowNotClear, so renaming an id in the layout means the
   * matching lookup in bind must change with it.
   */
  @NonNull
  public final ImageView ivArrowAutoStart;

  @NonNull
  public final ImageView ivArrowNotClear;

  @NonNull
  public final ImageView ivArrowNotKillApp;

  @NonNull
  public final ImageView ivArrowNoticePermission;

  /**
   * ivClose and ivClose2 are distinct views found by R.id.iv_close and R.id.iv_close2, so a click
   * listener set on one does not apply to the other.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  /**
   * Typed as ConstraintLayout; the lookup in bind casts to the declared type, so if the layout's
   * view at R.id.layout_content1 becomes another class, bind throws ClassCastException instead of
   * returning.
   */
  @NonNull
  public final ConstraintLayout layoutContent1;

  @NonNull
  public final ConstraintLayout layoutContent2;

  @NonNull
  public final LinearLayout layoutNotKillApp;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutNoticePermission;

  @NonNull
  public final TextView tvAutoStart;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvIgnoreBattery;

  @NonNull
  public final TextView tvNotClearNotice;

  @NonNull
  public final TextView tvNotKillApp;

  @NonNull
  public final TextView tvNoticePermission;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind; it stores each reference as given and checks
   * nothing itself, relying on bind having already rejected any null.
   */
  private ChargeAudioPermissionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoRunContainer, @NonNull ImageView batteryOptimizeArrow,
      @NonNull LinearLayout ignoreBatteryContainer, @NonNull ImageView ivArrowAutoStart,
      @NonNull ImageView ivArrowNotClear, @NonNull ImageView ivArrowNotKillApp,
      @NonNull ImageView ivArrowNoticePermission, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2, @NonNull ConstraintLayout layoutContent1,
      @NonNull ConstraintLayout layoutContent2, @NonNull LinearLayout layoutNotKillApp,
      @NonNull LinearLayout layoutNotice, @NonNull LinearLayout layoutNoticePermission,
      @NonNull TextView tvAutoStart, @NonNull TextView tvBtn, @NonNull TextView tvBtn2,
      @NonNull TextView tvIgnoreBattery, @NonNull TextView tvNotClearNotice,
      @NonNull TextView tvNotKillApp, @NonNull TextView tvNoticePermission,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.autoRunContainer = autoRunContainer;
    this.batteryOptimizeArrow = batteryOptimizeArrow;
    this.ignoreBatteryContainer = ignoreBatteryContainer;
    this.ivArrowAutoStart = ivArrowAutoStart;
    this.ivArrowNotClear = ivArrowNotClear;
    this.ivArrowNotKillApp = ivArrowNotKillApp;
    this.ivArrowNoticePermission = ivArrowNoticePermission;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutNotKillApp = layoutNotKillApp;
    this.layoutNotice = layoutNotice;
    this.layoutNoticePermission = layoutNoticePermission;
    this.tvAutoStart = tvAutoStart;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvIgnoreBattery = tvIgnoreBattery;
    this.tvNotClearNotice = tvNotClearNotice;
    this.tvNotKillApp = tvNotKillApp;
    this.tvNoticePermission = tvNoticePermission;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to derive layout params
   * from and is attached nowhere; the caller must add getRoot() to something before it appears.
   */
  @NonNull
  public static ChargeAudioPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attachToRoot false, so the root's layout params come from parent
   * while inflate still returns the new root rather than parent, which bind needs; the separate
   * addView then does the attaching. A true attachToParent requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ChargeAudioPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_audio_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere; rootView must be a LinearLayout, or the cast in the
   * constructor call throws ClassCastException, and it must contain each id looked up below.
   */
  @NonNull
  public static ChargeAudioPermissionPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup skip the constructor call while id still holds the
    // id that failed. Lookups stop at the first miss, so if both iv_close and tv_btn are absent,
    // only iv_close is reported because it is checked earlier.
    missingId: {
      id = R.id.autoRunContainer;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches; the result is cast to the declared local type.
      LinearLayout autoRunContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRunContainer == null) {
        break missingId;
      }

      id = R.id.batteryOptimizeArrow;
      ImageView batteryOptimizeArrow = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizeArrow == null) {
        break missingId;
      }

      id = R.id.ignoreBatteryContainer;
      LinearLayout ignoreBatteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_auto_start;
      ImageView ivArrowAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAutoStart == null) {
        break missingId;
      }

      id = R.id.ivArrowNotClear;
      ImageView ivArrowNotClear = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNotClear == null) {
        break missingId;
      }

      id = R.id.iv_arrow_not_kill_app;
      ImageView ivArrowNotKillApp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNotKillApp == null) {
        break missingId;
      }

      id = R.id.iv_arrow_notice_permission;
      ImageView ivArrowNoticePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNoticePermission == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.layout_not_kill_app;
      LinearLayout layoutNotKillApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotKillApp == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_notice_permission;
      LinearLayout layoutNoticePermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticePermission == null) {
        break missingId;
      }

      id = R.id.tv_auto_start;
      TextView tvAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStart == null) {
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

      id = R.id.tv_ignore_battery;
      TextView tvIgnoreBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.tv_not_clear_notice;
      TextView tvNotClearNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotClearNotice == null) {
        break missingId;
      }

      id = R.id.tv_not_kill_app;
      TextView tvNotKillApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotKillApp == null) {
        break missingId;
      }

      id = R.id.tv_notice_permission;
      TextView tvNoticePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePermission == null) {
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

      // Argument order must match the constructor's parameter order; many parameters share a type,
      // so swapping two TextViews would still compile but bind the wrong views.
      return new ChargeAudioPermissionPopupBinding((LinearLayout) rootView, autoRunContainer,
          batteryOptimizeArrow, ignoreBatteryContainer, ivArrowAutoStart, ivArrowNotClear,
          ivArrowNotKillApp, ivArrowNoticePermission, ivClose, ivClose2, layoutContent1,
          layoutContent2, layoutNotKillApp, layoutNotice, layoutNoticePermission, tvAutoStart,
          tvBtn, tvBtn2, tvIgnoreBattery, tvNotClearNotice, tvNotKillApp, tvNoticePermission,
          tvSubtitle, tvSubtitle2, tvTitle, tvTitle2);
    }
    // getResourceName turns the int id into its package:type/entry form, so a failure on the last
    // lookup gives a message ending in id/tv_title2; throwing keeps the @NonNull return promise
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
