/*
 * Maps the widget_enword3 layout's views onto typed final fields, including a NoTouchRecyclerView
 * from this app's wight package. Instances come only through bind. The inflate overloads create
 * the tree and hand it over, and bind resolves seven ids in a fixed order. It returns a complete
 * instance or throws on the first id that is absent, and the root must be a ConstraintLayout.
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

public final class WidgetEnword3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleExplain;

  /**
   * bind assigns the found view directly to this type, so the layout's view with id
   * interpretationRv must be a NoTouchRecyclerView or a subclass; any other class throws
   * ClassCastException.
   */
  @NonNull
  public final NoTouchRecyclerView interpretationRv;

  /**
   * Backed by the id ll_cotent; the field name is that id in camel case, with its spelling kept as
   * is.
   */
  @NonNull
  public final LinearLayout llCotent;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final TextView wordText;

  /**
   * Several parameters share the TextView type, so swapping arguments in bind would still compile
   * but bind the wrong views; keep the order matched to the fields.
   */
  private WidgetEnword3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView example, @NonNull TextView exampleExplain,
      @NonNull NoTouchRecyclerView interpretationRv, @NonNull LinearLayout llCotent,
      @NonNull TextView pronunciation, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.example = example;
    this.exampleExplain = exampleExplain;
    this.interpretationRv = interpretationRv;
    this.llCotent = llCotent;
    this.pronunciation = pronunciation;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEnword3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEnword3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.widget_enword3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEnword3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      return new WidgetEnword3Binding((ConstraintLayout) rootView, background, example,
          exampleExplain, interpretationRv, llCotent, pronunciation, wordText);
    }
    // Only the first missing id is reported: if example and wordText were both absent, the message
    // names example alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
