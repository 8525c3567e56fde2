/*
 * Inflates or wraps the fragment_charge_anim layout and holds a FrameLayout root and nine
 * children. These are three images, a TextureView, a time container, two TextClocks, a plain
 * TextView and a WebView. inflate builds the tree and passes it to bind. bind checks each id in
 * order and builds the binding only when all are present, so the public final fields are never
 * null once a binding is returned.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class FragmentChargeAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextClock tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only entry points are inflate and bind, which pass views already checked for
   * null.
   */
  private FragmentChargeAnimBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivLock, @NonNull ImageView ivMask, @NonNull TextureView textureView,
      @NonNull LinearLayout timeLayout, @NonNull TextClock tvDate, @NonNull TextView tvLunar,
      @NonNull TextClock tvTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivMask = ivMask;
    this.textureView = textureView;
    this.timeLayout = timeLayout;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters for the root.
    // Attaching happens by hand below and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_charge_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAnimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The type on the left fixes what is accepted here. tv_date and tv_time must be TextClock
      // views, or assignment throws ClassCastException, while tv_lunar accepts any TextView,
      // including a TextClock.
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

      // This is the last lookup, so if only webView were absent, all eight earlier checks would
      // pass and id would still equal R.id.webView when the block is left. The thrown message
      // would then name that id.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found; a root of another class
      // fails here with ClassCastException.
      return new FragmentChargeAnimBinding((FrameLayout) rootView, ivImage, ivLock, ivMask,
          textureView, timeLayout, tvDate, tvLunar, tvTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
