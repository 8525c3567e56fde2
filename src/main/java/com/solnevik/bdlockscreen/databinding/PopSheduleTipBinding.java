/*
 * Exposes the pop_shedule_tip layout as a holder of two ImageViews and one TextView under a
 * RelativeLayout root. inflate creates the root, attaches it only on request, and hands it to
 * bind. bind resolves ivBg, ivTop and text in that order and fails on the first absent ID. getRoot
 * returns the inflated root unchanged.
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

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopSheduleTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView text;

  private PopSheduleTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTop, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSheduleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSheduleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout parameters without adding the
    // view yet.
    View root = inflater.inflate(R.layout.pop_shedule_tip, parent, false);
    // Attaching is optional. Callers that show the view elsewhere, such as in a popup window, pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSheduleTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Any failed lookup exits this block, so the constructor is reached only when all three views
    // exist.
    missingId: {
      id = R.id.ivBg;
      // ivBg is looked up first, so a layout missing every child reports ivBg.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.text;
      // Assigning to TextView casts the generic lookup result. A mismatched element type throws
      // ClassCastException instead of taking the missing-view path.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws if the layout's root is of another type.
      return new PopSheduleTipBinding((RelativeLayout) rootView, ivBg, ivTop, text);
    }
    // Converts the failing int ID to its resource name. For example, a missing text view reports
    // the name for R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
