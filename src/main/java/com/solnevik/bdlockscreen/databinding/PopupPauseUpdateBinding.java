/*
 * Binds the popup_pause_update layout, a LinearLayout root with three text views. bind resolves
 * tv_close, tv_content and tv_pause in that order. It constructs the binding only if all three are
 * found, and otherwise throws naming the id where the lookup stopped. Both inflate overloads route
 * through bind, so every instance has passed this check.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_pause_update: a LinearLayout root with tvClose, tvContent, tvPause.
 */
public final class PopupPauseUpdateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout through the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPause;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private PopupPauseUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvContent, @NonNull TextView tvPause) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvPause = tvPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPauseUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the root joins the parent through addView only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PopupPauseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pause_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPauseUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited either by the return once all three views are found, or by a
    // break that leaves id set to the failed constant.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      return new PopupPauseUpdateBinding((LinearLayout) rootView, tvClose, tvContent, tvPause);
    }
    // If tv_content is missing, the first lookup succeeds, the second breaks with id equal to
    // R.id.tv_content, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
