/*
 * Binds the item_class_shedule layout, whose RelativeLayout root holds two TextViews, an ImageView
 * and a LinearLayout container. bind resolves the four children in order and builds the binding
 * only if all of them exist. The inflate overloads create the view and hand it to bind.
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

public final class ItemClassSheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classLocationText;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCotent;

  private ItemClassSheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classLocationText, @NonNull TextView classNameText, @NonNull ImageView iv,
      @NonNull LinearLayout llCotent) {
    this.rootView = rootView;
    this.classLocationText = classLocationText;
    this.classNameText = classNameText;
    this.iv = iv;
    this.llCotent = llCotent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so inflating and attaching stay separate steps. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_class_shedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSheduleBinding bind(@NonNull View rootView) {
    int id;
    // The order classLocationText, classNameText, iv, llCotent decides which id is reported: if iv
    // and llCotent are both missing, the message names iv.
    missingId: {
      TextView classLocationText = ViewBindings.findChildViewById(rootView, R.id.classLocationText);
      if (classLocationText == null) {
        id = R.id.classLocationText;
        break missingId;
      }
      TextView classNameText = ViewBindings.findChildViewById(rootView, R.id.classNameText);
      if (classNameText == null) {
        id = R.id.classNameText;
        break missingId;
      }
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      LinearLayout llCotent = ViewBindings.findChildViewById(rootView, R.id.llCotent);
      if (llCotent == null) {
        id = R.id.llCotent;
        break missingId;
      }
      return new ItemClassSheduleBinding((RelativeLayout) rootView, classLocationText,
          classNameText, iv, llCotent);
    }
    // This is reached only through a break, with id set to the first missing view. getResourceName
    // returns that id's full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
