/*
 * Ties the eight child views of the activity_charge_interact layout to typed fields under a
 * ConstraintLayout root. The inflate methods inflate the layout and pass the root to bind. bind
 * looks up each id in order and throws at the first missing one, so an instance holds all eight
 * views.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.smtt.sdk.WebView;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityChargeInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextClock tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvTouch;

  /**
   * Typed as the com.tencent.smtt.sdk WebView imported above, not android.webkit.WebView. The
   * layout must put that class under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind once every view was found.
   */
  private ActivityChargeInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivMask, @NonNull TextureView textureView,
      @NonNull TextClock tvDate, @NonNull TextView tvLunar, @NonNull TextClock tvTime,
      @NonNull TextView tvTouch, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivMask = ivMask;
    this.textureView = textureView;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvTime = tvTime;
    this.tvTouch = tvTouch;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_charge_interact, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeInteractBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.textureView;
      // android.view.TextureView; the binding only holds it and sets no surface listener.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date and tv_time are bound as TextClock, while tv_lunar and tv_touch are plain
      // TextView. Swapping these classes in the layout breaks the casts.
      TextClock tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityChargeInteractBinding((ConstraintLayout) rootView, ivLock, ivMask,
          textureView, tvDate, tvLunar, tvTime, tvTouch, webView);
    }
    // id still holds the first id whose lookup returned null, for example R.id.webView if only
    // that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
