/*
 * Binds the popup_help_create_wallpaper layout, holding its LinearLayout root and twelve required
 * child views as final fields. Both inflate overloads load the layout and route its root through
 * bind, which is also the only caller of the private constructor. bind resolves the twelve
 * children in a fixed order. It either returns a binding in which every field is non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class PopupHelpCreateWallpaperBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView close;

  public final EditText etQq;

  public final ImageView ivBtn;

  public final ImageView ivTopImg;

  public final ImageFilterView ivUnderline;

  public final ImageView ivUpload;

  public final RecyclerView recyclerView;

  public final TextView tvQq;

  public final TextView tvStatement;

  public final TextView tvTitle;

  public final ImageFilterView uploadIvBg;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View uploadLayoutBg;

  private PopupHelpCreateWallpaperBinding(LinearLayout rootView, ImageView close, EditText etQq,
      ImageView ivBtn, ImageView ivTopImg, ImageFilterView ivUnderline, ImageView ivUpload,
      RecyclerView recyclerView, TextView tvQq, TextView tvStatement, TextView tvTitle,
      ImageFilterView uploadIvBg, View uploadLayoutBg) {
    this.rootView = rootView;
    this.close = close;
    this.etQq = etQq;
    this.ivBtn = ivBtn;
    this.ivTopImg = ivTopImg;
    this.ivUnderline = ivUnderline;
    this.ivUpload = ivUpload;
    this.recyclerView = recyclerView;
    this.tvQq = tvQq;
    this.tvStatement = tvStatement;
    this.tvTitle = tvTitle;
    this.uploadIvBg = uploadIvBg;
    this.uploadLayoutBg = uploadLayoutBg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupHelpCreateWallpaperBinding inflate(LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  public static PopupHelpCreateWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, while parent
    // still supplies layout params. The manual addView then attaches it if requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_help_create_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupHelpCreateWallpaperBinding bind(View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // The id is set before each search so that a break leaves the missing view's id behind. For
    // instance, a layout lacking only tv_statement passes the first eight lookups and reports
    // tv_statement.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.iv_underline;
      ImageFilterView ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // This lookup uses recycler_view, not recyclerView as in the other popup bindings, so the
      // layout must declare that id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_iv_bg;
      ImageFilterView uploadIvBg = ViewBindings.findChildViewById(rootView, id);
      if (uploadIvBg == null) {
        break missingId;
      }

      id = R.id.upload_layout_bg;
      View uploadLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayoutBg == null) {
        break missingId;
      }

      // All twelve references are non-null here; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PopupHelpCreateWallpaperBinding((LinearLayout) rootView, close, etQq, ivBtn,
          ivTopImg, ivUnderline, ivUpload, recyclerView, tvQq, tvStatement, tvTitle, uploadIvBg,
          uploadLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
