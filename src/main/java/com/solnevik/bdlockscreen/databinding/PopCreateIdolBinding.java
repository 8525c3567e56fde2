/*
 * Binds the pop_create_idol layout, a RelativeLayout root with eight required children: a Button,
 * an EditText, two ImageViews, a LinearLayout, a RecyclerView with id rl, a title TextView and a
 * FrameLayout with id widgetTab. The inflate overloads inflate the layout and always hand the root
 * to bind. bind searches for each id in declaration order and constructs the binding only after
 * all eight are found. Each field is final and assigned once in the private constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCreateIdolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompete;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivAddHeader;

  @NonNull
  public final ImageView ivHeaderDelete;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout widgetTab;

  private PopCreateIdolBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCompete,
      @NonNull EditText editContent, @NonNull ImageView ivAddHeader,
      @NonNull ImageView ivHeaderDelete, @NonNull LinearLayout llCustom, @NonNull RecyclerView rl,
      @NonNull TextView title, @NonNull FrameLayout widgetTab) {
    this.rootView = rootView;
    this.btnCompete = btnCompete;
    this.editContent = editContent;
    this.ivAddHeader = ivAddHeader;
    this.ivHeaderDelete = ivHeaderDelete;
    this.llCustom = llCustom;
    this.rl = rl;
    this.title = title;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreateIdolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreateIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root so bind can search it, while parent, if
    // given, still supplies matching layout params. A true attachToParent then adds the root via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_create_idol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreateIdolBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The label lets any failed lookup skip straight past the return. Because id was assigned just
    // before that lookup, it records exactly which view was missing.
    missingId: {
      id = R.id.btn_compete;
      Button btnCompete = ViewBindings.findChildViewById(rootView, id);
      if (btnCompete == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // Lookups also cast, so a view with id edit_content that is not an EditText throws
      // ClassCastException here rather than a missing-view error.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_add_header;
      ImageView ivAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_delete;
      ImageView ivHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDelete == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      FrameLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      return new PopCreateIdolBinding((RelativeLayout) rootView, btnCompete, editContent,
          ivAddHeader, ivHeaderDelete, llCustom, rl, title, widgetTab);
    }
    // Example: with every view present except title, id equals R.id.title. The thrown message is
    // the fixed prefix followed by the name in package:id/title form, and widgetTab is not checked
    // in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
