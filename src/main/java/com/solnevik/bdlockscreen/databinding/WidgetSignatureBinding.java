/*
 * Wraps a widget_signature tree: a ConstraintLayout root with five children, each found once and
 * stored in a final field. The inflate overloads create the tree and call bind, and bind alone
 * binds an already inflated tree. Either all five children are found and a binding is returned, or
 * bind throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.widget_signature: a ConstraintLayout root with background, ivBg, tvTitle, view, wordText.
 */
public final class WidgetSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here background is a LinearLayout, not the ImageView that the other widget bindings hold under
   * the same id, so code shared across widgets cannot treat these fields alike.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wordText;

  private WidgetSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout background, @NonNull ImageView ivBg, @NonNull TextView tvTitle, @NonNull View view, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
    this.view = view;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root. Attaching, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background, ivBg, tvTitle, view, wordText. Each sets id first, so a
    // layout lacking view breaks at the fourth check and the message names R.id.view.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new WidgetSignatureBinding((ConstraintLayout) rootView, background, ivBg, tvTitle, view, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
