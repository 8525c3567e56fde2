/*
 * Binds the ringtone popup layout: a ConstraintLayout holding a close icon, a title, a RadioGroup
 * and the two RadioButtons rbSystem and rbVideo. inflate builds the tree from
 * R.layout.popup_call_show_ringtones and delegates to bind. bind finds the five children by ID and
 * builds the binding through the private constructor, throwing if any of them is absent. The
 * binding does not connect the buttons to the group or read the checked choice; callers do that
 * through the public fields.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopupCallShowRingtonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbSystem;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgSettings;

  @NonNull
  public final TextView tvTitle;

  private PopupCallShowRingtonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RadioButton rbSystem, @NonNull RadioButton rbVideo,
      @NonNull RadioGroup rgSettings, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbSystem = rbSystem;
    this.rbVideo = rbVideo;
    this.rgSettings = rgSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallShowRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallShowRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView is done by hand, so the returned root is always the
    // layout's own ConstraintLayout. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.popup_call_show_ringtones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallShowRingtonesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID first. A break then leaves id on the first view not found,
      // checked in the order iv_close, rb_system, rb_video, rg_settings, tv_title.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_system;
      RadioButton rbSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbSystem == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rg_settings;
      RadioGroup rgSettings = ViewBindings.findChildViewById(rootView, id);
      if (rgSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new PopupCallShowRingtonesBinding((ConstraintLayout) rootView, ivClose, rbSystem,
          rbVideo, rgSettings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
