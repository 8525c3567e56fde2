/*
 * Binds the fragment_widget_settings layout: a CoordinatorLayout holding a title, a close icon and
 * a shaped content container with rows of ItemView and SwitchItem views. Both inflate overloads
 * funnel into bind, which resolves fourteen required descendants in a fixed order. It then passes
 * them, with the root, to a private constructor, so every field is set once and never null. Each
 * lookup result is assigned to a typed local, so a view whose runtime type differs from the
 * declared field type fails with ClassCastException rather than the missing-ID error.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeLinearLayout;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.ItemView;
import com.solnevik.bdlockscreen.view.SwitchItem;

public final class FragmentWidgetSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child fields, which are public
   * final.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ItemView itemBangPoi;

  @NonNull
  public final ItemView itemCheckRunning;

  @NonNull
  public final SwitchItem itemCountDown;

  @NonNull
  public final ItemView itemCourse;

  @NonNull
  public final ItemView itemPauseRefresh;

  @NonNull
  public final ItemView itemQuestion1;

  @NonNull
  public final ItemView itemQuestion2;

  @NonNull
  public final ItemView itemQuestion3;

  @NonNull
  public final ItemView itemQuestion4;

  @NonNull
  public final SwitchItem itemScaleAdapt;

  @NonNull
  public final ItemView itemTimePoi;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentWidgetSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeLinearLayout contentLayout, @NonNull ItemView itemBangPoi,
      @NonNull ItemView itemCheckRunning, @NonNull SwitchItem itemCountDown,
      @NonNull ItemView itemCourse, @NonNull ItemView itemPauseRefresh,
      @NonNull ItemView itemQuestion1, @NonNull ItemView itemQuestion2,
      @NonNull ItemView itemQuestion3, @NonNull ItemView itemQuestion4,
      @NonNull SwitchItem itemScaleAdapt, @NonNull ItemView itemTimePoi, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemBangPoi = itemBangPoi;
    this.itemCheckRunning = itemCheckRunning;
    this.itemCountDown = itemCountDown;
    this.itemCourse = itemCourse;
    this.itemPauseRefresh = itemPauseRefresh;
    this.itemQuestion1 = itemQuestion1;
    this.itemQuestion2 = itemQuestion2;
    this.itemQuestion3 = itemQuestion3;
    this.itemQuestion4 = itemQuestion4;
    this.itemScaleAdapt = itemScaleAdapt;
    this.itemTimePoi = itemTimePoi;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so a given parent only lends layout params; actual attachment happens
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_widget_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the first absent
    // view in this order is reported. For example, if item_question_2 and iv_close are both
    // absent, the exception names item_question_2.
    missingId: {
      id = R.id.contentLayout;
      ShapeLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_bang_poi;
      ItemView itemBangPoi = ViewBindings.findChildViewById(rootView, id);
      if (itemBangPoi == null) {
        break missingId;
      }

      id = R.id.item_check_running;
      ItemView itemCheckRunning = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckRunning == null) {
        break missingId;
      }

      id = R.id.item_count_down;
      // The lookup result is typed as SwitchItem, so a view of another type at item_count_down
      // throws ClassCastException instead of taking the missing-ID path.
      SwitchItem itemCountDown = ViewBindings.findChildViewById(rootView, id);
      if (itemCountDown == null) {
        break missingId;
      }

      id = R.id.item_course;
      ItemView itemCourse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourse == null) {
        break missingId;
      }

      id = R.id.item_pause_refresh;
      ItemView itemPauseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseRefresh == null) {
        break missingId;
      }

      // The four question rows are separate required views looked up in numeric order; none of
      // them is optional.
      id = R.id.item_question_1;
      ItemView itemQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion1 == null) {
        break missingId;
      }

      id = R.id.item_question_2;
      ItemView itemQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion2 == null) {
        break missingId;
      }

      id = R.id.item_question_3;
      ItemView itemQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion3 == null) {
        break missingId;
      }

      id = R.id.item_question_4;
      ItemView itemQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion4 == null) {
        break missingId;
      }

      id = R.id.item_scale_adapt;
      // Like item_count_down, this row must be a SwitchItem, not an ItemView.
      SwitchItem itemScaleAdapt = ViewBindings.findChildViewById(rootView, id);
      if (itemScaleAdapt == null) {
        break missingId;
      }

      id = R.id.item_time_poi;
      ItemView itemTimePoi = ViewBindings.findChildViewById(rootView, id);
      if (itemTimePoi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentWidgetSettingsBinding((CoordinatorLayout) rootView, contentLayout,
          itemBangPoi, itemCheckRunning, itemCountDown, itemCourse, itemPauseRefresh, itemQuestion1,
          itemQuestion2, itemQuestion3, itemQuestion4, itemScaleAdapt, itemTimePoi, ivClose,
          tvTitle);
    }
    // Reached only by a break. getResourceName turns the held id into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
