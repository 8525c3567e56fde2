/*
 * Holds direct references to the views that the popup_setting layout must provide, under a
 * LinearLayout root, so callers can reach the settings popup's text rows, switches and containers
 * without repeated lookups. Callers get an instance either from inflate, which builds the layout
 * and then delegates to bind, or from bind on a view that is already inflated. bind checks
 * twenty-one ids in a fixed order and calls the private constructor only once every view has been
 * found. That makes every public field set and non-null for the life of the binding, and a missing
 * id instead ends in an exception that names it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Instances come only from bind, because the constructor is private, so no binding can exist with
 * some of its views unresolved.
 */
@SuppressWarnings("ALL")
public final class PopupSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type stays LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as a ConstraintLayout, as llUpdate is, despite the ll prefix, so code expecting a
   * LinearLayout here will not compile.
   */
  @NonNull
  public final ConstraintLayout llClearCache;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout llUpdate;

  /**
   * This and swDynamicsPreviewMute are the only checkable controls here; nothing in this class
   * sets or reads their checked state, so it comes from the layout or the caller.
   */
  @NonNull
  public final SwitchCompat swDynamicsMute;

  @NonNull
  public final SwitchCompat swDynamicsPreviewMute;

  @NonNull
  public final ImageView titleUnderLine;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCallshowSet;

  @NonNull
  public final TextView tvChargeAnimSet;

  @NonNull
  public final TextView tvChargeAudioSet;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLockScreenSet;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSkinSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private PopupSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llClearCache, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout llUpdate,
      @NonNull SwitchCompat swDynamicsMute, @NonNull SwitchCompat swDynamicsPreviewMute,
      @NonNull ImageView titleUnderLine, @NonNull TextView tvCacheSize,
      @NonNull TextView tvCallshowSet, @NonNull TextView tvChargeAnimSet,
      @NonNull TextView tvChargeAudioSet, @NonNull TextView tvClearCache,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvLockScreenSet,
      @NonNull TextView tvLogout, @NonNull TextView tvSkinSet, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llClearCache = llClearCache;
    this.llMid = llMid;
    this.llTop = llTop;
    this.llUpdate = llUpdate;
    this.swDynamicsMute = swDynamicsMute;
    this.swDynamicsPreviewMute = swDynamicsPreviewMute;
    this.titleUnderLine = titleUnderLine;
    this.tvCacheSize = tvCacheSize;
    this.tvCallshowSet = tvCallshowSet;
    this.tvChargeAnimSet = tvChargeAnimSet;
    this.tvChargeAudioSet = tvChargeAudioSet;
    this.tvClearCache = tvClearCache;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLockScreenSet = tvLockScreenSet;
    this.tvLogout = tvLogout;
    this.tvSkinSet = tvSkinSet;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Returns the LinearLayout that bind received; this is the view to attach or display, while the
   * public fields point at views found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the new view when it attaches; inflating detached and adding
    // by hand lets bind receive the layout's own root while parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_setting, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from popup_setting; it fails if a required id is absent under
   * rootView, and it throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static PopupSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with a single break; the
    // only way out of the block without an exception is the return at its end.
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names the
      // earliest, for example iv_arrow rather than tv_update.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      ConstraintLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_update;
      ConstraintLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.sw_dynamics_mute;
      SwitchCompat swDynamicsMute = ViewBindings.findChildViewById(rootView, id);
      if (swDynamicsMute == null) {
        break missingId;
      }

      id = R.id.sw_dynamics_preview_mute;
      SwitchCompat swDynamicsPreviewMute = ViewBindings.findChildViewById(rootView, id);
      if (swDynamicsPreviewMute == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_callshow_set;
      TextView tvCallshowSet = ViewBindings.findChildViewById(rootView, id);
      if (tvCallshowSet == null) {
        break missingId;
      }

      id = R.id.tv_charge_anim_set;
      TextView tvChargeAnimSet = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAnimSet == null) {
        break missingId;
      }

      id = R.id.tv_charge_audio_set;
      TextView tvChargeAudioSet = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAudioSet == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_set;
      TextView tvLockScreenSet = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenSet == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_skin_set;
      TextView tvSkinSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded.
      return new PopupSettingBinding((LinearLayout) rootView, ivArrow, ivClose, llBottom,
          llClearCache, llMid, llTop, llUpdate, swDynamicsMute, swDynamicsPreviewMute,
          titleUnderLine, tvCacheSize, tvCallshowSet, tvChargeAnimSet, tvChargeAudioSet,
          tvClearCache, tvDeleteAccount, tvLockScreenSet, tvLogout, tvSkinSet, tvTitle, tvUpdate);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // full package:type/entry form, so an absent tv_logout gives a message ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no try block; a layout edit that drops or renames
    // one of these ids fails here at bind time rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
