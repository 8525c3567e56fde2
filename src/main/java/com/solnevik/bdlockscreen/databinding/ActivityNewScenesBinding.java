/*
 * Binds the activity_new_scenes layout: a RelativeLayout root, exposed both as the root and as the
 * background field, plus the close, countText, sceneBg and wishBtn children. inflate builds the
 * tree, optionally adds it to a parent, then hands it to bind. bind looks the children up one by
 * one in a fixed order and stops at the first missing one. It turns that id into a resource name
 * for the thrown NullPointerException.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ActivityNewScenesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView sceneBg;

  @NonNull
  public final ImageView wishBtn;

  private ActivityNewScenesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView close, @NonNull TextView countText,
      @NonNull ImageView sceneBg, @NonNull ImageView wishBtn) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.countText = countText;
    this.sceneBg = sceneBg;
    this.wishBtn = wishBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewScenesBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.activity_new_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewScenesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early and skips the return, so the error lines run only after a
    // failed lookup, with id holding the id that was not found.
    missingId: {
      // The root itself is the background view, so it needs no lookup and can never be the missing
      // id.
      RelativeLayout background = (RelativeLayout) rootView;

      // id is updated before every lookup so the error path reports the view that was being
      // searched for.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.sceneBg;
      ImageView sceneBg = ViewBindings.findChildViewById(rootView, id);
      if (sceneBg == null) {
        break missingId;
      }

      id = R.id.wishBtn;
      ImageView wishBtn = ViewBindings.findChildViewById(rootView, id);
      if (wishBtn == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ActivityNewScenesBinding((RelativeLayout) rootView, background, close, countText,
          sceneBg, wishBtn);
    }
    // getResourceName gives the full name of the missing id. For example, a layout lacking wishBtn
    // reports that id after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
