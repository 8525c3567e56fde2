/*
 * Binds the popup_not_clear_notice layout, a LinearLayout root with a close image and a text
 * button. Both inflate overloads end in bind. bind looks up the two children in order and returns
 * a binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_not_clear_notice: a LinearLayout root with ivClose, tvBtn.
 */
public final class PopupNotClearNoticeBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  private PopupNotClearNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotClearNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that attachment is controlled solely by attachToParent; a true flag
   * with a null parent reaches addView on null.
   */
  @NonNull
  public static PopupNotClearNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_not_clear_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotClearNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivClose is checked first, so if both views are absent, the error names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new PopupNotClearNoticeBinding((LinearLayout) rootView, ivClose, tvBtn);
    }
    // For example, with ivClose found but tv_btn absent, id holds R.id.tv_btn at the break, and
    // the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
