/*
 * Binds the pop_sync_lockscreen_wallpaper layout, giving typed access to its ConstraintLayout root
 * and six child views. Both inflate paths load the layout and end in bind. bind resolves the
 * children one by one in a fixed order and either returns a complete binding or throws, naming the
 * first child it could not find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class PopSyncLockscreenWallpaperBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  /**
   * Holds a TextView, as looked up in bind.
   */
  public final TextView ivCenter;

  public final ImageView ivTop;

  public final LinearLayout llCotent;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private PopSyncLockscreenWallpaperBinding(ConstraintLayout rootView, ImageView ivBg,
      TextView ivCenter, ImageView ivTop, LinearLayout llCotent, TextView tvCancel,
      TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivTop = ivTop;
    this.llCotent = llCotent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopSyncLockscreenWallpaperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopSyncLockscreenWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind. It is attached to parent
    // afterwards only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_sync_lockscreen_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopSyncLockscreenWallpaperBinding bind(View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // The id is updated before each lookup so that, on a break, it names the missing view. For
    // example, with ivBg, ivCenter and ivTop present but llCotent absent, the message names
    // llCotent.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      TextView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llCotent;
      LinearLayout llCotent = ViewBindings.findChildViewById(rootView, id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached with all six children found; the cast requires the root to be a
      // ConstraintLayout.
      return new PopSyncLockscreenWallpaperBinding((ConstraintLayout) rootView, ivBg, ivCenter,
          ivTop, llCotent, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
