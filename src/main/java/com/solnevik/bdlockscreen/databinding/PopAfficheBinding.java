/*
 * Gives typed access to a layout holding a WebView and a ShapeTextView. inflate creates
 * R.layout.pop_affiche and passes the root to bind, which requires both children. If either is
 * absent, bind throws a NullPointerException naming the first one missing; otherwise it wraps both
 * children with the ConstraintLayout root.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

public final class PopAfficheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ShapeTextView tvBtn;

  private PopAfficheBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mWebView,
      @NonNull ShapeTextView tvBtn) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAfficheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAfficheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so it gets fitting LayoutParams; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_affiche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAfficheBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // mWebView is checked before tvBtn, so if both are missing the message names mWebView; the
      // cast fails unless the root is a ConstraintLayout.
      return new PopAfficheBinding((ConstraintLayout) rootView, mWebView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
