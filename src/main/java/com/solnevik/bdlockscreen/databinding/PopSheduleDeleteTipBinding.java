/*
 * Binds the pop_shedule_delete_tip layout: a RelativeLayout root with one ImageView and two
 * TextViews, held as final typed fields. Callers inflate through either overload or pass an
 * existing root to bind. bind finds the three children in order and returns a complete binding, or
 * throws naming the first absent id.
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

public final class PopSheduleDeleteTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the camelCase id ivBg, which is a distinct resource from iv_bg used by other layouts.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Found by textCancel; its neighbour textCommit is the last view checked in bind.
   */
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCommit;

  private PopSheduleDeleteTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView textCancel, @NonNull TextView textCommit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.textCancel = textCancel;
    this.textCommit = textCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSheduleDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSheduleDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflater's result, so bind searches the right tree even
    // when the root is attached below.
    View root = inflater.inflate(R.layout.pop_shedule_delete_tip, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSheduleDeleteTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textCommit;
      TextView textCommit = ViewBindings.findChildViewById(rootView, id);
      if (textCommit == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null; the root is then cast to
      // RelativeLayout.
      return new PopSheduleDeleteTipBinding((RelativeLayout) rootView, ivBg, textCancel,
          textCommit);
    }
    // If ivBg and textCommit are both missing, id still holds R.id.ivBg, so only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
