/*
 * Holds typed references to the views of the popup_tools layout, so callers can reach them without
 * doing their own id lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind can also wrap a tree that already exists. bind looks up each of the 28
 * child views in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws, naming the first id it could not find. Every field is final and points into the one
 * tree that getRoot returns, so the references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing the concrete binding type.
 */
public final class PopupToolsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so this is that
   * same object, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. Only bind calls that constructor,
   * and only after every lookup succeeded, so none of these fields is null in a built binding.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChargeSet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivCreateWallpaper;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLockSet;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutChargeSet;

  @NonNull
  public final ConstraintLayout layoutCourse;

  @NonNull
  public final ConstraintLayout layoutCreateWallpaper;

  @NonNull
  public final ConstraintLayout layoutExchange;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutLockSet;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvChargeSetSubtitle;

  @NonNull
  public final TextView tvChargeSetTitle;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCreateWallpaperSubtitle;

  @NonNull
  public final TextView tvCreateWallpaperTitle;

  @NonNull
  public final TextView tvExchangeSubtitle;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvFeedbackSubtitle;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvLockSetSubtitle;

  @NonNull
  public final TextView tvLockSetTitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found.
   * The constructor stores the arguments without checking them again.
   */
  private PopupToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivChargeSet, @NonNull ImageView ivClose, @NonNull ImageView ivCourse,
      @NonNull ImageView ivCreateWallpaper, @NonNull ImageView ivExchange,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivLockSet, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutChargeSet, @NonNull ConstraintLayout layoutCourse,
      @NonNull ConstraintLayout layoutCreateWallpaper, @NonNull ConstraintLayout layoutExchange,
      @NonNull ConstraintLayout layoutFeedback, @NonNull ConstraintLayout layoutLockSet,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvChargeSetSubtitle,
      @NonNull TextView tvChargeSetTitle, @NonNull TextView tvCourseSubtitle,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCreateWallpaperSubtitle,
      @NonNull TextView tvCreateWallpaperTitle, @NonNull TextView tvExchangeSubtitle,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvFeedbackSubtitle,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvLockSetSubtitle,
      @NonNull TextView tvLockSetTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivChargeSet = ivChargeSet;
    this.ivClose = ivClose;
    this.ivCourse = ivCourse;
    this.ivCreateWallpaper = ivCreateWallpaper;
    this.ivExchange = ivExchange;
    this.ivFeedback = ivFeedback;
    this.ivLockSet = ivLockSet;
    this.layoutBottom = layoutBottom;
    this.layoutChargeSet = layoutChargeSet;
    this.layoutCourse = layoutCourse;
    this.layoutCreateWallpaper = layoutCreateWallpaper;
    this.layoutExchange = layoutExchange;
    this.layoutFeedback = layoutFeedback;
    this.layoutLockSet = layoutLockSet;
    this.layoutTop = layoutTop;
    this.tvChargeSetSubtitle = tvChargeSetSubtitle;
    this.tvChargeSetTitle = tvChargeSetTitle;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCreateWallpaperSubtitle = tvCreateWallpaperSubtitle;
    this.tvCreateWallpaperTitle = tvCreateWallpaperTitle;
    this.tvExchangeSubtitle = tvExchangeSubtitle;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFeedbackSubtitle = tvFeedbackSubtitle;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvLockSetSubtitle = tvLockSetSubtitle;
    this.tvLockSetTitle = tvLockSetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container and the view is attached nowhere. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static PopupToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build layout params
    // that suit it.
    View root = inflater.inflate(R.layout.popup_tools, parent, false);
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate fails in the same way as bind when the layout lacks a
    // required id.
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere. rootView must be this layout's own root, because the final
   * step casts it to ConstraintLayout and throws ClassCastException for any other type.
   */
  @NonNull
  public static PopupToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out to the code
    // after the block while id still holds the id that failed. For example, if iv_bg and
    // iv_charge_set are found but iv_close is not, the third check breaks with id equal to
    // R.id.iv_close, and the thrown message names that id.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // there is none, which is the only failure these checks catch.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_charge_set;
      ImageView ivChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeSet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_create_wallpaper;
      ImageView ivCreateWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_lock_set;
      ImageView ivLockSet = ViewBindings.findChildViewById(rootView, id);
      if (ivLockSet == null) {
        break missingId;
      }

      // Container views are required too. A layout change that drops or renames any of them makes
      // bind throw rather than return a partial binding.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_charge_set;
      ConstraintLayout layoutChargeSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeSet == null) {
        break missingId;
      }

      id = R.id.layout_course;
      ConstraintLayout layoutCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourse == null) {
        break missingId;
      }

      id = R.id.layout_create_wallpaper;
      ConstraintLayout layoutCreateWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      ConstraintLayout layoutExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_lock_set;
      ConstraintLayout layoutLockSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockSet == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The lookups run in the order the fields are declared. When several ids are missing, only
      // the first one in this order is reported.
      id = R.id.tv_charge_set_subtitle;
      TextView tvChargeSetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_set_title;
      TextView tvChargeSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_subtitle;
      TextView tvCourseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_wallpaper_subtitle;
      TextView tvCreateWallpaperSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWallpaperSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_create_wallpaper_title;
      TextView tvCreateWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWallpaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_subtitle;
      TextView tvExchangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_subtitle;
      TextView tvFeedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_set_subtitle;
      TextView tvLockSetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockSetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_set_title;
      TextView tvLockSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockSetTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast assumes that the root view is
      // a ConstraintLayout.
      return new PopupToolsBinding((ConstraintLayout) rootView, ivBg, ivChargeSet, ivClose, ivCourse,
          ivCreateWallpaper, ivExchange, ivFeedback, ivLockSet, layoutBottom, layoutChargeSet,
          layoutCourse, layoutCreateWallpaper, layoutExchange, layoutFeedback, layoutLockSet,
          layoutTop, tvChargeSetSubtitle, tvChargeSetTitle, tvCourseSubtitle, tvCourseTitle,
          tvCreateWallpaperSubtitle, tvCreateWallpaperTitle, tvExchangeSubtitle, tvExchangeTitle,
          tvFeedbackSubtitle, tvFeedbackTitle, tvLockSetSubtitle, tvLockSetTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding in which a view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
