/*
 * Binds the widget_daily_word layout, with a ConstraintLayout root, a topBg LinearLayout and the
 * word text view. Creation always ends in bind, which verifies both children before building, so
 * the two fields are never null on a returned binding.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDailyWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topBg;

  /**
   * Filled from the word_text ID, not wordText, so a renamed layout ID must be changed in bind
   * too.
   */
  @NonNull
  public final TextView wordText;

  private WidgetDailyWordBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topBg,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDailyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDailyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params here; adding to it happens below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.widget_daily_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDailyWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBg;
      LinearLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new WidgetDailyWordBinding((ConstraintLayout) rootView, topBg, wordText);
    }
    // If topBg is found but word_text is not, id holds R.id.word_text and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
