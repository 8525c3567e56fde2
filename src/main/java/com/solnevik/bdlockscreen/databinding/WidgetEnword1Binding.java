/*
 * Holds the root and four children of a widget_enword1 tree as final fields, found once so later
 * code reads them directly. Callers either call inflate, which creates the tree and then runs
 * bind, or call bind on an existing tree. Binding succeeds only when background, interpretation,
 * pronunciation and wordText are all present under the root.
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
 * Binds R.layout.widget_enword1: a ConstraintLayout root with background, interpretation, pronunciation, wordText.
 */
public final class WidgetEnword1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView interpretation;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final TextView wordText;

  private WidgetEnword1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull TextView interpretation, @NonNull TextView pronunciation, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.interpretation = interpretation;
    this.pronunciation = pronunciation;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEnword1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_enword1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnword1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: the first lookup that returns null jumps past the
    // return to the error code, with id still set to that child's id. For example, a layout
    // lacking pronunciation stops at the third check, and the message names pronunciation even if
    // wordText is also missing.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.interpretation;
      TextView interpretation = ViewBindings.findChildViewById(rootView, id);
      if (interpretation == null) {
        break missingId;
      }

      id = R.id.pronunciation;
      TextView pronunciation = ViewBindings.findChildViewById(rootView, id);
      if (pronunciation == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new WidgetEnword1Binding((ConstraintLayout) rootView, background, interpretation, pronunciation, wordText);
    }
    // Reached only by a break. The thrown NullPointerException carries the resource name, so a
    // mismatch between layout and binding is identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
