/*
 * Binds widget_daily_word1, a ConstraintLayout with one ImageView and three TextViews, so callers
 * set its image and texts through typed fields. Inflation runs through bind, which resolves the
 * four IDs in order and builds the binding only if all exist. Otherwise it throws, naming the
 * first missing one.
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
 * Binds R.layout.widget_daily_word1: a ConstraintLayout root with background, tvSubheading, tvTitle, wordText.
 */
public final class WidgetDailyWord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found by R.id.background, so it is a child view and not the root's own background
   * drawable.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wordText;

  private WidgetDailyWord1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull TextView tvSubheading, @NonNull TextView tvTitle, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.tvSubheading = tvSubheading;
    this.tvTitle = tvTitle;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDailyWord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDailyWord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_daily_word1, parent, false);
    // addView without an index appends root after any existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDailyWord1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID is camelCase while the others here are snake_case; it must match the layout's ID
      // exactly.
      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Example: with all four children present, the root is cast to ConstraintLayout and kept
      // privately; only getRoot exposes it.
      return new WidgetDailyWord1Binding((ConstraintLayout) rootView, background, tvSubheading, tvTitle, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
