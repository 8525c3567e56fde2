/*
 * Binds item_shedule, whose RelativeLayout root holds two TextViews, two ImageViews and a
 * LinearLayout, to typed fields. inflate inflates the layout detached and attaches it to the
 * parent only on request. It then calls bind, which finds each required child by id in a fixed
 * order and throws naming the first one absent.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemSheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classLocationText;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLine;

  /**
   * Same object as rootView, because bind casts the root view itself rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llCotent;

  private ItemSheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classLocationText, @NonNull TextView classNameText,
      @NonNull ImageView iv, @NonNull ImageView ivLine, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout llCotent) {
    this.rootView = rootView;
    this.classLocationText = classLocationText;
    this.classNameText = classNameText;
    this.iv = iv;
    this.ivLine = ivLine;
    this.layoutRoot = layoutRoot;
    this.llCotent = llCotent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the item root itself is returned. When attachToParent is set the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_shedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id just looked up, so after a break it names the missing child. Lookups
    // run classLocationText, classNameText, iv, ivLine, llCotent, so if both iv and llCotent are
    // absent the error reports iv.
    missingId: {
      id = R.id.classLocationText;
      TextView classLocationText = ViewBindings.findChildViewById(rootView, id);
      if (classLocationText == null) {
        break missingId;
      }

      id = R.id.classNameText;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // layoutRoot needs no lookup, so it is assigned between two lookups and can never trigger
      // the missing-view path.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.llCotent;
      LinearLayout llCotent = ViewBindings.findChildViewById(rootView, id);
      if (llCotent == null) {
        break missingId;
      }

      return new ItemSheduleBinding((RelativeLayout) rootView, classLocationText, classNameText, iv,
          ivLine, layoutRoot, llCotent);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
