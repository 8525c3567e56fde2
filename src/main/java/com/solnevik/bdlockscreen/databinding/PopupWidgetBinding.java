/*
 * Gives typed access to the widget popup's fragment container and close icon after popup_widget is
 * inflated or an existing tree is bound. Control runs inflate, then bind, then the private
 * constructor. Bind is the single place where the required children are checked.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_widget: a LinearLayout root with fragmentWidget, ivClose.
 */
public final class PopupWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentWidget;

  @NonNull
  public final ImageView ivClose;

  private PopupWidgetBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentWidget, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragmentWidget = fragmentWidget;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWidgetBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // Lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.fragment_widget;
      FragmentContainerView fragmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidget == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Both children were found. The cast assumes the layout's root is a LinearLayout; a root of
      // another type throws ClassCastException.
      return new PopupWidgetBinding((LinearLayout) rootView, fragmentWidget, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing iv_close, the message ends with the full resource name, of the form
    // package:id/iv_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
