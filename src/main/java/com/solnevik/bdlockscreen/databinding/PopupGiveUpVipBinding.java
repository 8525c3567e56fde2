/*
 * Binds the popup_give_up_vip layout: a ConstraintLayout root with one image view and two text
 * views. bind looks up the three children in order and either returns a binding holding all of
 * them or throws, naming the first one it did not find. Both inflate overloads end in bind, so the
 * check runs however the binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_give_up_vip: a ConstraintLayout root with imageView11, tvNo, tvYes.
 */
public final class PopupGiveUpVipBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout; that type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private; reached only from bind after every view is confirmed non-null.
   */
  private PopupGiveUpVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView11, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiveUpVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only provides layout params, then attaches manually
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PopupGiveUpVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_give_up_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiveUpVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so if several views are absent, the message reports the
      // earliest one.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so the constructor receives no nulls.
      return new PopupGiveUpVipBinding((ConstraintLayout) rootView, imageView11, tvNo, tvYes);
    }
    // For example, if tv_no is missing, id holds R.id.tv_no at the break and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
