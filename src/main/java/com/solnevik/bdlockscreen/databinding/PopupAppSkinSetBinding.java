/*
 * Gives typed access to twenty-five views of the popup_app_skin_set layout beneath a LinearLayout
 * root, among them check boxes, switches, a seek bar and two ShapeTextView instances. inflate
 * creates the tree from R.layout.popup_app_skin_set and passes it to bind, and bind may also be
 * called on a tree inflated by other code. bind looks up each view in a fixed order, and the
 * private constructor is reached only when none is missing, so a returned object never holds a
 * null field. No state exists beyond these final references.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

/**
 * Each field's type is the class bind assigns the lookup result to, so the layout must declare
 * every ID with a compatible view class. A mismatch surfaces as ClassCastException inside bind, at
 * the assignment of that lookup, not when the layout is inflated.
 */
public final class PopupAppSkinSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSkinQq;

  @NonNull
  public final CheckBox cbSkinWx;

  /**
   * itemAlpha, itemPermission and itemSet are held only as plain View, so callers need their own
   * cast or lookup to reach anything inside them.
   */
  @NonNull
  public final View itemAlpha;

  @NonNull
  public final View itemPermission;

  @NonNull
  public final View itemSet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPauseUpdate;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final LinearLayout layoutPause;

  @NonNull
  public final RelativeLayout layoutPreviewMute;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final RelativeLayout layoutSetMute;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView skinQq;

  @NonNull
  public final TextView skinWx;

  @NonNull
  public final SwitchCompat swPreviewMute;

  @NonNull
  public final SwitchCompat swSetMute;

  /**
   * Here titleUnderLine is a ShapeTextView, unlike the ImageView field of the same name in
   * PopupAboutBdBinding; both layouts use the same R.id.titleUnderLine constant, but each declares
   * its own view type.
   */
  @NonNull
  public final ShapeTextView titleUnderLine;

  @NonNull
  public final TextView tvAlphaTitle;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSetContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView viewLine;

  /**
   * The parameter order matches the call at the end of bind. Many parameters share the TextView or
   * View type, so a reordering would still compile and silently bind the wrong views.
   */
  private PopupAppSkinSetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSkinQq,
      @NonNull CheckBox cbSkinWx, @NonNull View itemAlpha, @NonNull View itemPermission,
      @NonNull View itemSet, @NonNull ImageView ivClose, @NonNull ImageView ivPauseUpdate,
      @NonNull ImageView ivPermission, @NonNull LinearLayout layoutPause,
      @NonNull RelativeLayout layoutPreviewMute, @NonNull LinearLayout layoutSeekbar,
      @NonNull RelativeLayout layoutSetMute, @NonNull SeekBar seekBar, @NonNull TextView skinQq,
      @NonNull TextView skinWx, @NonNull SwitchCompat swPreviewMute,
      @NonNull SwitchCompat swSetMute, @NonNull ShapeTextView titleUnderLine,
      @NonNull TextView tvAlphaTitle, @NonNull TextView tvPermission,
      @NonNull TextView tvPermissionContent, @NonNull TextView tvSet,
      @NonNull TextView tvSetContent, @NonNull TextView tvTitle,
      @NonNull ShapeTextView viewLine) {
    this.rootView = rootView;
    this.cbSkinQq = cbSkinQq;
    this.cbSkinWx = cbSkinWx;
    this.itemAlpha = itemAlpha;
    this.itemPermission = itemPermission;
    this.itemSet = itemSet;
    this.ivClose = ivClose;
    this.ivPauseUpdate = ivPauseUpdate;
    this.ivPermission = ivPermission;
    this.layoutPause = layoutPause;
    this.layoutPreviewMute = layoutPreviewMute;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutSetMute = layoutSetMute;
    this.seekBar = seekBar;
    this.skinQq = skinQq;
    this.skinWx = skinWx;
    this.swPreviewMute = swPreviewMute;
    this.swSetMute = swSetMute;
    this.titleUnderLine = titleUnderLine;
    this.tvAlphaTitle = tvAlphaTitle;
    this.tvPermission = tvPermission;
    this.tvPermissionContent = tvPermissionContent;
    this.tvSet = tvSet;
    this.tvSetContent = tvSetContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout root that contains every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppSkinSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static PopupAppSkinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; parent only supplies
    // layout params here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.popup_app_skin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupAppSkinSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.cb_skin_qq;
      CheckBox cbSkinQq = ViewBindings.findChildViewById(rootView, id);
      if (cbSkinQq == null) {
        break missingId;
      }

      id = R.id.cb_skin_wx;
      CheckBox cbSkinWx = ViewBindings.findChildViewById(rootView, id);
      if (cbSkinWx == null) {
        break missingId;
      }

      id = R.id.item_alpha;
      View itemAlpha = ViewBindings.findChildViewById(rootView, id);
      if (itemAlpha == null) {
        break missingId;
      }

      id = R.id.item_permission;
      View itemPermission = ViewBindings.findChildViewById(rootView, id);
      if (itemPermission == null) {
        break missingId;
      }

      id = R.id.item_set;
      View itemSet = ViewBindings.findChildViewById(rootView, id);
      if (itemSet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pause_update;
      ImageView ivPauseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseUpdate == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayout layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.layout_preview_mute;
      RelativeLayout layoutPreviewMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewMute == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_set_mute;
      RelativeLayout layoutSetMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetMute == null) {
        break missingId;
      }

      // Lookups use each ID exactly as the layout names it, mixed naming styles included (seekBar
      // beside sw_preview_mute), and they must match or the lookup returns null.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.skin_qq;
      TextView skinQq = ViewBindings.findChildViewById(rootView, id);
      if (skinQq == null) {
        break missingId;
      }

      id = R.id.skin_wx;
      TextView skinWx = ViewBindings.findChildViewById(rootView, id);
      if (skinWx == null) {
        break missingId;
      }

      id = R.id.sw_preview_mute;
      SwitchCompat swPreviewMute = ViewBindings.findChildViewById(rootView, id);
      if (swPreviewMute == null) {
        break missingId;
      }

      id = R.id.sw_set_mute;
      SwitchCompat swSetMute = ViewBindings.findChildViewById(rootView, id);
      if (swSetMute == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ShapeTextView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_alpha_title;
      TextView tvAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_set_content;
      TextView tvSetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSetContent == null) {
        break missingId;
      }

      // tv_title is also looked up by PopupAgreementBinding, but this search stays within
      // rootView, so the same ID in another inflated layout does not interfere.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. If the other twenty-four views are found and view_line is absent, id still
      // holds R.id.view_line at the break, and that is the name reported.
      id = R.id.view_line;
      ShapeTextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new PopupAppSkinSetBinding((LinearLayout) rootView, cbSkinQq, cbSkinWx, itemAlpha,
          itemPermission, itemSet, ivClose, ivPauseUpdate, ivPermission, layoutPause,
          layoutPreviewMute, layoutSeekbar, layoutSetMute, seekBar, skinQq, skinWx, swPreviewMute,
          swSetMute, titleUnderLine, tvAlphaTitle, tvPermission, tvPermissionContent, tvSet,
          tvSetContent, tvTitle, viewLine);
    }
    // getResourceName converts the stored ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception is how bind signals an incomplete layout, so it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
