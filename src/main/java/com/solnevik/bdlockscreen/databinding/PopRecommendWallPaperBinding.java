/*
 * Binds the pop_recommend_wall_paper layout to typed fields: a ConstraintLayout root holding five
 * ImageViews and one TextView. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the six children in a fixed order. It then either builds the holder or
 * throws for the first child it cannot find. All fields are final, so a binding stays tied to the
 * views it was built from.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopRecommendWallPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView textName;

  private PopRecommendWallPaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBtn, @NonNull ImageView ivClose, @NonNull ImageView ivContent,
      @NonNull ImageView ivTitle, @NonNull TextView textName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivTitle = ivTitle;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommendWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommendWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. Attaching, if requested, is a separate step, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.pop_recommend_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommendWallPaperBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the shared error path, so
    // there is a single throw site.
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the first
      // one. For example, if both ivBtn and textName are missing, ivBtn is reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.textName;
      // Assigning to TextView casts the generic result. An element with this ID of an unrelated
      // view type throws ClassCastException.
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopRecommendWallPaperBinding((ConstraintLayout) rootView, iv, ivBtn, ivClose,
          ivContent, ivTitle, textName);
    }
    // getResourceName turns the stored int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
