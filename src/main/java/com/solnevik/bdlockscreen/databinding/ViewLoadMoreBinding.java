/*
 * Binds the view_load_more layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to a parent if asked, then passes it to bind. bind looks up nine descendant views by
 * id and either builds the binding or throws, naming the first id it could not find. The binding
 * only holds references and sets no visibility, text or listeners. Any switching between the
 * loading, complete, end and fail containers is done by the code that holds it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Every public field below is a descendant of
   * it found by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadEnd;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final ConstraintLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so bind is the only caller. Three arguments are TextViews and two are FrameLayouts,
   * so swapping same-typed arguments would still compile but would bind the wrong views to these
   * fields.
   */
  private ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoadEnd,
      @NonNull FrameLayout loadMoreLoadCompleteView,
      @NonNull ConstraintLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvComplete, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivLoadEnd = ivLoadEnd;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvComplete = tvComplete;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-specific layout params and stays detached for the
   * caller to add.
   */
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachment is always false here. This lets the
    // root's layout attributes become LayoutParams for that parent's type, while the actual adding
    // happens below.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a missing view still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields are declared. The first null breaks out of the
   * labeled block, so only one id is reported even if several views are missing.
   */
  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The normal exit is the return at the end of this block. Control reaches the code after the
    // block only through a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_load_end;
      // findChildViewById is generic, so the result is cast to ImageView when assigned. If the
      // layout declares another view class under this id, a ClassCastException is thrown here
      // instead of the missing-view exception.
      ImageView ivLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEnd == null) {
        break missingId;
      }

      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      ConstraintLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout or a subclass of it.
      // The ten references are then fixed for the binding's lifetime.
      return new ViewLoadMoreBinding((FrameLayout) rootView, ivLoadEnd, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, tvComplete, tvPrompt);
    }
    // For example, if load_more_load_end_view is absent, the first two lookups succeed and the
    // third breaks with id equal to R.id.load_more_load_end_view. getResourceName then gives a
    // name of the form package:id/load_more_load_end_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a binding with a null field, which keeps the @NonNull
    // contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
