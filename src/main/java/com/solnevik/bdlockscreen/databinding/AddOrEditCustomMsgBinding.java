/*
 * Binds the add_or_edit_custom_msg layout, whose root is a `RelativeLayout`, to seven typed child
 * fields: a button, an edit field, a `ShadowLayout`, three `TextView`s and a `FrameLayout`.
 * `inflate` creates the tree and passes its root to `bind`. `bind` fetches each child by ID in a
 * fixed order and builds the instance only when every one is present. After that, the fields and
 * `getRoot` give direct access to the views without repeated lookups.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AddOrEditCustomMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompete;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ShadowLayout llDelete;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final FrameLayout widgetTab;

  /**
   * The constructor is private, so instances come only from `bind`, which has already checked that
   * each argument is a view it found.
   */
  private AddOrEditCustomMsgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCompete,
      @NonNull EditText editContent, @NonNull ShadowLayout llDelete, @NonNull TextView title,
      @NonNull TextView tvCustom, @NonNull TextView tvNote, @NonNull FrameLayout widgetTab) {
    this.rootView = rootView;
    this.btnCompete = btnCompete;
    this.editContent = editContent;
    this.llDelete = llDelete;
    this.title = title;
    this.tvCustom = tvCustom;
    this.tvNote = tvNote;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOrEditCustomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrEditCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent can still supply layout params. Attachment, if
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_or_edit_custom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrEditCustomMsgBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the earliest one is
      // reported. For example, with both tv_note and widgetTab absent, tv_note is named.
      id = R.id.btn_compete;
      Button btnCompete = ViewBindings.findChildViewById(rootView, id);
      if (btnCompete == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      ShadowLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      FrameLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout`. A layout whose top view is another type fails here
      // with a `ClassCastException`, after all children were found.
      return new AddOrEditCustomMsgBinding((RelativeLayout) rootView, btnCompete, editContent,
          llDelete, title, tvCustom, tvNote, widgetTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
