/*
 * Wraps the dialog_fresh_taste layout, a FrameLayout root with two TextViews exposed as fields.
 * inflate builds the tree and defers to bind, which needs both ids to resolve and otherwise
 * throws, naming the first missing one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.dialog_fresh_taste: a FrameLayout root with tvMask, tvOk.
 */
public final class DialogFreshTasteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; only bind constructs it, after the null checks.
   */
  private DialogFreshTasteBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMask, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvMask = tvMask;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreshTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreshTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, informs layout params only; the view is added on the next line when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fresh_taste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreshTasteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block, skipping construction.
    missingId: {
      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Both views are non-null here; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new DialogFreshTasteBinding((FrameLayout) rootView, tvMask, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
