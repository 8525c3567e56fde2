/*
 * Maps the widget_enword2 layout's views onto typed final fields under a ConstraintLayout root.
 * The inflate overloads build the view tree and pass it to bind, and callers that already hold an
 * inflated tree call bind directly. bind looks up each required id in a fixed order. It either
 * returns a fully populated instance or throws, so no field of a returned instance is null.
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

public final class WidgetEnword2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final TextView interpretation;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordText;

  private WidgetEnword2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView dataFrom, @NonNull TextView interpretation,
      @NonNull TextView pronunciation, @NonNull LinearLayout wordLayout,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.dataFrom = dataFrom;
    this.interpretation = interpretation;
    this.pronunciation = pronunciation;
    this.wordLayout = wordLayout;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEnword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for it. attachToRoot stays false so
    // inflate returns the layout root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.widget_enword2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnword2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dataFrom;
      TextView dataFrom = ViewBindings.findChildViewById(rootView, id);
      if (dataFrom == null) {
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

      id = R.id.wordLayout;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WidgetEnword2Binding((ConstraintLayout) rootView, background, dataFrom,
          interpretation, pronunciation, wordLayout, wordText);
    }
    // id holds the first failed lookup in the order above, so with both dataFrom and wordText
    // absent the message names dataFrom. getResourceName gives the package:id/name form of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
