/*
 * Wraps the item_list_child_fragment layout, a LinearLayout root containing an image inside a
 * ShapeFrameLayout, a name text and two ShapeTextViews, in a holder of typed fields. inflate
 * builds the tree and passes it to bind. bind looks up the five children in a fixed order and
 * throws, naming the first missing id, if any one is absent.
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

import com.solnevik.baselib.view.ShapeFrameLayout;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemListChildFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ShapeFrameLayout and ShapeTextView types come from com.solnevik.baselib.view. The views
   * with these ids in the layout must be those classes.
   */
  @NonNull
  public final ShapeFrameLayout imageLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeTextView strokeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView usingView;

  private ItemListChildFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout imageLayout, @NonNull ImageView ivImage,
      @NonNull ShapeTextView strokeLayout, @NonNull TextView tvName,
      @NonNull ShapeTextView usingView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivImage = ivImage;
    this.strokeLayout = strokeLayout;
    this.tvName = tvName;
    this.usingView = usingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the explicit addView below does so on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChildFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it naming the failed view. For example, a
    // missing usingView reports R.id.usingView even though the four earlier lookups succeeded.
    missingId: {
      id = R.id.imageLayout;
      ShapeFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.strokeLayout;
      ShapeTextView strokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (strokeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.usingView;
      ShapeTextView usingView = ViewBindings.findChildViewById(rootView, id);
      if (usingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemListChildFragmentBinding((LinearLayout) rootView, imageLayout, ivImage,
          strokeLayout, tvName, usingView);
    }
    // Turns the stored id into its resource name for the message; reached only after a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
