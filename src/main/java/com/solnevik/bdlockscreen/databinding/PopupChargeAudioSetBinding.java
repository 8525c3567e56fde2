/*
 * Binds the charge-audio setup popup, a LinearLayout root with eleven required children. These are
 * itemPermission and itemSet, typed only as View, three ImageViews, a ShapeTextView and five
 * TextViews. inflate reads R.layout.popup_charge_audio_set and hands the root to bind, which
 * resolves all eleven in a fixed order and passes them to the private constructor. bind also works
 * on a tree that is already inflated, under the same rules: every ID must be present and the root
 * must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

public final class PopupChargeAudioSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any widget type with this ID satisfies the lookup, but only
   * View methods are available without a cast.
   */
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
  public final ShapeTextView titleUnderLine;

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

  private PopupChargeAudioSetBinding(@NonNull LinearLayout rootView, @NonNull View itemPermission,
      @NonNull View itemSet, @NonNull ImageView ivClose, @NonNull ImageView ivPauseUpdate,
      @NonNull ImageView ivPermission, @NonNull ShapeTextView titleUnderLine,
      @NonNull TextView tvPermission, @NonNull TextView tvPermissionContent,
      @NonNull TextView tvSet, @NonNull TextView tvSetContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemPermission = itemPermission;
    this.itemSet = itemSet;
    this.ivClose = ivClose;
    this.ivPauseUpdate = ivPauseUpdate;
    this.ivPermission = ivPermission;
    this.titleUnderLine = titleUnderLine;
    this.tvPermission = tvPermission;
    this.tvPermissionContent = tvPermissionContent;
    this.tvSet = tvSet;
    this.tvSetContent = tvSetContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargeAudioSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChargeAudioSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the LinearLayout root is returned and passed to bind. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_charge_audio_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChargeAudioSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each of the eleven lookups sets id first, and the first null exits the block with id
      // naming that view. For example, with iv_permission and tv_set both missing, iv_permission
      // is reported because it is checked earlier.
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

      id = R.id.titleUnderLine;
      // Assigning the lookup result to ShapeTextView requires the view with this ID to be one; a
      // view of another type fails the implicit cast with ClassCastException.
      ShapeTextView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupChargeAudioSetBinding((LinearLayout) rootView, itemPermission, itemSet,
          ivClose, ivPauseUpdate, ivPermission, titleUnderLine, tvPermission, tvPermissionContent,
          tvSet, tvSetContent, tvTitle);
    }
    // getResourceName gives the ID's resource name, so the message shows which layout entry is
    // absent instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
