/*
 * Wraps an inflated time-picker layout so callers reach its wheels, calendar-mode controls and
 * action texts through typed final fields instead of repeated id lookups. Either inflate overload
 * inflates R.layout.plan_time_picker and hands the new root to bind. bind looks up every child by
 * id and stops at the first absent one with a NullPointerException naming that id. Otherwise it
 * builds the instance through the private constructor, and each bind call creates a fresh binding
 * over the view tree it is given.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.solnevik.bdlockscreen.R;

/**
 * Binds the plan_time_picker layout: a LinearLayout root and twenty child views. All of them are
 * required, so a constructed instance never holds a null field.
 */
public final class PlanTimePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
   * fills it by casting the bound view, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and never reassigned; the
   * binding holds the view but does not configure it.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView hoursCustom;

  /**
   * Declared with the ConstraintLayout ImageFilterView type, so the layout element must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivUnderlineGregorian;

  @NonNull
  public final ImageFilterView ivUnderlineLunar;

  @NonNull
  public final ConstraintLayout layoutSelCalender;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final RadioButton radioChineseBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGregorian;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow the lookup order in bind rather than the field declaration order, so the
   * radio controls and tvCancel come last. Eight parameters are WheelViews and five are TextViews,
   * so swapping two of them in bind would still compile yet bind the wrong views.
   */
  private PlanTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView hoursCustom,
      @NonNull ImageFilterView ivUnderlineGregorian, @NonNull ImageFilterView ivUnderlineLunar,
      @NonNull ConstraintLayout layoutSelCalender, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull RelativeLayout timepicker, @NonNull TextView tvComplete,
      @NonNull TextView tvGregorian, @NonNull TextView tvLunar, @NonNull TextView tvTitle,
      @NonNull WheelView week, @NonNull WheelView year, @NonNull RadioButton radioBtn,
      @NonNull RadioButton radioChineseBtn, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.hoursCustom = hoursCustom;
    this.ivUnderlineGregorian = ivUnderlineGregorian;
    this.ivUnderlineLunar = ivUnderlineLunar;
    this.layoutSelCalender = layoutSelCalender;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvComplete = tvComplete;
    this.tvGregorian = tvGregorian;
    this.tvLunar = tvLunar;
    this.tvTitle = tvTitle;
    this.week = week;
    this.year = year;
    this.radioBtn = radioBtn;
    this.radioChineseBtn = radioChineseBtn;
    this.radioGroup = radioGroup;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the exact view bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PlanTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to that
    // parent without attaching; attaching is done below so the view is added once and only when
    // asked.
    View root = inflater.inflate(R.layout.plan_time_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTimePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each successful lookup falls through to the next, so reaching the return means all twenty
    // views exist. The order of checks decides which id is reported when several are missing: with
    // both hour and week absent, hour is reported because it is checked first.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hours_custom;
      WheelView hoursCustom = ViewBindings.findChildViewById(rootView, id);
      if (hoursCustom == null) {
        break missingId;
      }

      id = R.id.iv_underline_gregorian;
      ImageFilterView ivUnderlineGregorian = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderlineGregorian == null) {
        break missingId;
      }

      id = R.id.iv_underline_lunar;
      ImageFilterView ivUnderlineLunar = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderlineLunar == null) {
        break missingId;
      }

      id = R.id.layout_sel_calender;
      ConstraintLayout layoutSelCalender = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelCalender == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      RelativeLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_gregorian;
      TextView tvGregorian = ViewBindings.findChildViewById(rootView, id);
      if (tvGregorian == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The solar/lunar switch and the cancel button of pages.plan.time.TimePickerPopup.
      id = R.id.radioBtn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.radioChineseBtn;
      RadioButton radioChineseBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioChineseBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and the arguments
      // must stay in the constructor's parameter order.
      return new PlanTimePickerBinding((LinearLayout) rootView, day, hour, hoursCustom,
          ivUnderlineGregorian, ivUnderlineLunar, layoutSelCalender, min, month, second, timepicker,
          tvComplete, tvGregorian, tvLunar, tvTitle, week, year, radioBtn, radioChineseBtn,
          radioGroup, tvCancel);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
