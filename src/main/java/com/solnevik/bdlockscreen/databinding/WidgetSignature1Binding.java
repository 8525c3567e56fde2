/*
 * Binds a widget_signature1 tree whose root is a LinearLayout, unlike the sibling bindings, which
 * use a ConstraintLayout root. inflate creates the tree and calls bind. bind finds ivBg and
 * wordText and builds the binding only if both exist.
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

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.widget_signature1: a LinearLayout root with ivBg, wordText.
 */
public final class WidgetSignature1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView wordText;

  private WidgetSignature1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignature1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignature1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_signature1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignature1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id for iv_bg is stored before the search, so if that child is missing the error
      // message names iv_bg. wordText is searched only after that.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // If the layout's root is changed to another view type, this cast throws ClassCastException
      // at bind time.
      return new WidgetSignature1Binding((LinearLayout) rootView, ivBg, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
