/*
 * Binds the popup_questions2 layout, whose root is a CoordinatorLayout containing a LinearLayout,
 * a close image and a WebView. Both inflate overloads finish in bind. bind finds the three
 * children in a fixed order and returns a binding only when all are present; otherwise it throws,
 * naming the first id not found. The root type is fixed by a cast in bind, so this binding only
 * works on a tree rooted in a CoordinatorLayout.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_questions2: a CoordinatorLayout root with behaviorContainer, close, mWebView.
 */
public final class PopupQuestions2Binding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout; a root of another type fails at the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout behaviorContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView mWebView;

  /**
   * Reached only from bind after all three lookups have returned non-null views.
   */
  private PopupQuestions2Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout behaviorContainer, @NonNull ImageView close, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.behaviorContainer = behaviorContainer;
    this.close = close;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuestions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, with parent used only for layout params; addView runs only
   * when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static PopupQuestions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_questions2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuestions2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before close and mWebView, so if several views are absent, this id is the one
      // reported.
      id = R.id.behavior_container;
      LinearLayout behaviorContainer = ViewBindings.findChildViewById(rootView, id);
      if (behaviorContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The WebView is looked up like any other child; bind creates nothing here and only finds
      // what the layout already holds.
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new PopupQuestions2Binding((CoordinatorLayout) rootView, behaviorContainer, close, mWebView);
    }
    // For example, with behavior_container and close found but mWebView absent, id holds
    // R.id.mWebView, and its name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
