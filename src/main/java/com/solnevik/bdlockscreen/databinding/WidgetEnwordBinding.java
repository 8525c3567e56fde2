/*
 * Binds the widget_enword layout, a ConstraintLayout root holding a WidgetBackgroundView, five
 * text views, two RecyclerViews and a wordLayout row. The inflate methods build the tree and hand
 * it to bind, which looks up the nine children in a fixed order and returns a binding only when
 * all of them exist. Each public field is therefore non-null, and since all fields are final, the
 * binding keeps the same view references for its whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.widget.WidgetBackgroundView;

import androidx.viewbinding.ViewBinding;

public final class WidgetEnwordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own WidgetBackgroundView rather than a platform view; the lookup in
   * bind returns it already typed.
   */
  @NonNull
  public final WidgetBackgroundView background;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleExplain;

  @NonNull
  public final RecyclerView interpretationRv;

  @NonNull
  public final RecyclerView phraseRv;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordText;

  private WidgetEnwordBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBackgroundView background, @NonNull TextView dataFrom,
      @NonNull TextView example, @NonNull TextView exampleExplain,
      @NonNull RecyclerView interpretationRv, @NonNull RecyclerView phraseRv,
      @NonNull TextView pronunciation, @NonNull LinearLayout wordLayout,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.dataFrom = dataFrom;
    this.example = example;
    this.exampleExplain = exampleExplain;
    this.interpretationRv = interpretationRv;
    this.phraseRv = phraseRv;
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
  public static WidgetEnwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_enword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnwordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById is generic, so each result is typed by the variable it is stored in; a
      // view of another class under this ID would fail at this assignment with ClassCastException.
      WidgetBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dataFrom;
      TextView dataFrom = ViewBindings.findChildViewById(rootView, id);
      if (dataFrom == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.exampleExplain;
      TextView exampleExplain = ViewBindings.findChildViewById(rootView, id);
      if (exampleExplain == null) {
        break missingId;
      }

      id = R.id.interpretationRv;
      RecyclerView interpretationRv = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRv == null) {
        break missingId;
      }

      id = R.id.phraseRv;
      RecyclerView phraseRv = ViewBindings.findChildViewById(rootView, id);
      if (phraseRv == null) {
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

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new WidgetEnwordBinding((ConstraintLayout) rootView, background, dataFrom, example,
          exampleExplain, interpretationRv, phraseRv, pronunciation, wordLayout, wordText);
    }
    // For instance, a tree lacking both phraseRv and wordText stops at phraseRv, the sixth lookup,
    // so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
