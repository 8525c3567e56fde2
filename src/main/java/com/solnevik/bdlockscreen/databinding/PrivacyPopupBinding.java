/*
 * Holds the privacy_popup root and its three TextViews as final references, set once in the
 * private constructor. Callers either inflate the layout, which calls bind, or call bind on a tree
 * they already have. Either way, every field is non-null or no binding is returned.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.privacy_popup: a LinearLayout root with content, disagree, tvAgree.
 */
public final class PrivacyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView tvAgree;

  private PrivacyPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView disagree, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.content = content;
    this.disagree = disagree;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, narrowed from the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value as the layout
    // root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      return new PrivacyPopupBinding((LinearLayout) rootView, content, disagree, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. The String shares the label's name, which Java allows because
    // labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
