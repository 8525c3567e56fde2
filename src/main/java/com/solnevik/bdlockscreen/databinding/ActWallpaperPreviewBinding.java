/*
 * Ties the views of the act_wallpaper_preview layout to typed fields so callers reach them without
 * their own lookups. Callers start with an inflate method, which inflates the layout and hands the
 * root to bind. bind can also be called directly on a root inflated elsewhere. bind looks up all
 * sixteen child ids in a fixed order and throws, naming the id, at the first one that is absent,
 * so a built instance holds every view. An instance stores only these references and has no other
 * state.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActWallpaperPreviewBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it with the narrower ConstraintLayout type
   * instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named constraint, this is a RelativeLayout found under the root by that id; it is a
   * different view from the root.
   */
  @NonNull
  public final RelativeLayout constraint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBang;

  @NonNull
  public final ImageView ivDesktop;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoadTxt;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivWallpaperBang;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llFuncation;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llReplaceWallpaper;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final FragmentContainerView sysui;

  @NonNull
  public final ImageView view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActWallpaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraint, @NonNull ImageView ivBack, @NonNull ImageView ivBang,
      @NonNull ImageView ivDesktop, @NonNull ImageView ivLoad, @NonNull ImageView ivLoadTxt,
      @NonNull ImageView ivWallpaper, @NonNull ImageView ivWallpaperBang,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llFuncation, @NonNull LinearLayout llPreview,
      @NonNull LinearLayout llReplaceWallpaper, @NonNull RelativeLayout rlLoad,
      @NonNull FragmentContainerView sysui, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivBack = ivBack;
    this.ivBang = ivBang;
    this.ivDesktop = ivDesktop;
    this.ivLoad = ivLoad;
    this.ivLoadTxt = ivLoadTxt;
    this.ivWallpaper = ivWallpaper;
    this.ivWallpaperBang = ivWallpaperBang;
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llFuncation = llFuncation;
    this.llPreview = llPreview;
    this.llReplaceWallpaper = llReplaceWallpaper;
    this.rlLoad = rlLoad;
    this.sysui = sysui;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies the root's
    // layout params. If it were told to attach, inflate would return the parent rather than the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.act_wallpaper_preview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWallpaperPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, and the only other exit is the return
    // at its end. Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.constraint;
      // The result type is inferred from the assignment. If the layout puts another view class
      // under this id, bind throws ClassCastException instead of the missing-view error.
      RelativeLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If both iv_bang and ll_down are absent, the message names
      // only iv_bang.
      id = R.id.iv_bang;
      ImageView ivBang = ViewBindings.findChildViewById(rootView, id);
      if (ivBang == null) {
        break missingId;
      }

      id = R.id.iv_desktop;
      ImageView ivDesktop = ViewBindings.findChildViewById(rootView, id);
      if (ivDesktop == null) {
        break missingId;
      }

      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_load_txt;
      ImageView ivLoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadTxt == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_bang;
      ImageView ivWallpaperBang = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperBang == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_funcation;
      LinearLayout llFuncation = ViewBindings.findChildViewById(rootView, id);
      if (llFuncation == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_replace_wallpaper;
      LinearLayout llReplaceWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceWallpaper == null) {
        break missingId;
      }

      id = R.id.rl_load;
      RelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.sysui;
      FragmentContainerView sysui = ViewBindings.findChildViewById(rootView, id);
      if (sysui == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException
      // after all the lookups have passed.
      return new ActWallpaperPreviewBinding((ConstraintLayout) rootView, constraint, ivBack, ivBang,
          ivDesktop, ivLoad, ivLoadTxt, ivWallpaper, ivWallpaperBang, llCollect, llDown,
          llFuncation, llPreview, llReplaceWallpaper, rlLoad, sysui, view1);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_load_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
