/*
 * Gives typed access to the update_tip_pop layout: a RelativeLayout root with content text, an
 * image and a TextView named saveBtn. inflate builds the tree and passes its root to bind. bind
 * looks up the three ids in order and returns an immutable binding only if all of them exist.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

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

public final class UpdateTipPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as TextView, so any TextView subclass in the layout, a Button included, binds here.
   */
  @NonNull
  public final TextView saveBtn;

  private UpdateTipPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView iv, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the layout's own root comes back. With attachToParent true, addView
    // attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.update_tip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTipPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order is content, iv, saveBtn; if iv and saveBtn are both missing, the exception names
    // iv.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UpdateTipPopBinding((RelativeLayout) rootView, content, iv, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
