/*
 * Maps the widget_enword4 layout's views onto typed final fields under a ConstraintLayout root,
 * including two NoTouchRecyclerView lists, interpretationRv and phraseRv. The inflate overloads
 * build the tree and delegate to bind. bind resolves ten ids in a fixed order and either returns a
 * populated instance or throws, naming the first id that is absent, so callers never see a null
 * field.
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
import com.solnevik.bdlockscreen.wight.NoTouchRecyclerView;

public final class WidgetEnword4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleExplain;

  @NonNull
  public final NoTouchRecyclerView interpretationRv;

  @NonNull
  public final LinearLayout llCotent;

  /**
   * Like interpretationRv, this view must be a NoTouchRecyclerView in the layout; bind's
   * assignment throws ClassCastException for any other view class.
   */
  @NonNull
  public final NoTouchRecyclerView phraseRv;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordText;

  /**
   * Eleven parameters with repeated types: two NoTouchRecyclerViews, two LinearLayouts and five
   * TextViews. The argument order in bind must match exactly, because a swap within a type still
   * compiles but binds the wrong view.
   */
  private WidgetEnword4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView dataFrom, @NonNull TextView example, @NonNull TextView exampleExplain,
      @NonNull NoTouchRecyclerView interpretationRv, @NonNull LinearLayout llCotent,
      @NonNull NoTouchRecyclerView phraseRv, @NonNull TextView pronunciation,
      @NonNull LinearLayout wordLayout, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.dataFrom = dataFrom;
    this.example = example;
    this.exampleExplain = exampleExplain;
    this.interpretationRv = interpretationRv;
    this.llCotent = llCotent;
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
  public static WidgetEnword4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnword4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself. Attaching is done by
    // hand below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_enword4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnword4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before looking it up, so on a break id already names the view that
    // failed, and views after it are never searched.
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
      NoTouchRecyclerView interpretationRv = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRv == null) {
        break missingId;
      }

      id = R.id.ll_cotent;
      LinearLayout llCotent = ViewBindings.findChildViewById(rootView, id);
      if (llCotent == null) {
        break missingId;
      }

      // Checked after ll_cotent and before pronunciation; that order decides which id is reported
      // when several are missing.
      id = R.id.phraseRv;
      NoTouchRecyclerView phraseRv = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WidgetEnword4Binding((ConstraintLayout) rootView, background, dataFrom, example,
          exampleExplain, interpretationRv, llCotent, phraseRv, pronunciation, wordLayout,
          wordText);
    }
    // getResourceName turns the int id back into its package:id/name form for the message. A
    // missing view surfaces as this NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
