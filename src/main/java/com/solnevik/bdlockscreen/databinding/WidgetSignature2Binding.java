/*
 * Binds a widget_signature2 tree: a ConstraintLayout root holding an image view and a text view.
 * The inflate overloads create the tree and pass it to bind, and bind may also be used on an
 * existing tree. A binding exists only when both children are present; otherwise bind throws.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.widget_signature2: a ConstraintLayout root with ivBg, wordText.
 */
public final class WidgetSignature2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView wordText;

  private WidgetSignature2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignature2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignature2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent just for layout parameters. Attaching is left to addView, so calling
    // with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.widget_signature2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignature2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child with id still set to it, so the code
    // after the block reports the right resource name.
    missingId: {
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

      return new WidgetSignature2Binding((ConstraintLayout) rootView, ivBg, wordText);
    }
    // getResourceName gives the full name for the id, and the NullPointerException message carries
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
