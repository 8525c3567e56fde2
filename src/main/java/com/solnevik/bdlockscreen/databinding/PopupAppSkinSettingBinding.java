/*
 * Turns the skin-setting popup layout into typed view fields. Both inflate overloads build the
 * tree from R.layout.popup_app_skin_setting and pass its root to bind, which looks up seven
 * required children by ID and hands them to the private constructor. bind can also be called on a
 * tree inflated elsewhere, and on either path it throws as soon as one of the seven IDs is not
 * found. The root must be a LinearLayout, because bind casts it without a check.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopupAppSkinSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAlphaTitle;

  @NonNull
  public final TextView tvSkinQq;

  @NonNull
  public final TextView tvSkinWx;

  @NonNull
  public final TextView tvTitle;

  private PopupAppSkinSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout layoutSeekbar, @NonNull SeekBar seekBar, @NonNull TextView tvAlphaTitle,
      @NonNull TextView tvSkinQq, @NonNull TextView tvSkinWx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.layoutSeekbar = layoutSeekbar;
    this.seekBar = seekBar;
    this.tvAlphaTitle = tvAlphaTitle;
    this.tvSkinQq = tvSkinQq;
    this.tvSkinWx = tvSkinWx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppSkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere, so
    // the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppSkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the layout's own root, with parent only
    // supplying layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.popup_app_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppSkinSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed. Lookups run in
      // this order, so if both close and tv_title are absent, only close is reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_alpha_title;
      TextView tvAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaTitle == null) {
        break missingId;
      }

      id = R.id.tv_skin_qq;
      TextView tvSkinQq = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinQq == null) {
        break missingId;
      }

      id = R.id.tv_skin_wx;
      TextView tvSkinWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinWx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAppSkinSettingBinding((LinearLayout) rootView, close, layoutSeekbar, seekBar,
          tvAlphaTitle, tvSkinQq, tvSkinWx, tvTitle);
    }
    // Converts the int ID to its resource name, so the message names a layout ID rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
