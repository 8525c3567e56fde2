/*
 * Wraps the pop_plan_edit view tree, whose root is a LinearLayout, in an object holding 25
 * required child views as final fields. They include an EditText, a SwitchCompat, a RadioGroup,
 * five RadioButtons, and several layouts and TextViews. Inflating runs through the three-argument
 * inflate into bind. bind looks up every ID in alphabetical order of its name and calls the
 * private constructor only when all are present. It throws at the first one missing. The class
 * only holds references; reading input or toggling views is left to its callers.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ID, count_down_ll, is typed RelativeLayout in PopLayoutAddBinding. Each binding types
   * an ID by what its own layout declares, so these fields are not interchangeable.
   */
  @NonNull
  public final LinearLayout countDownLl;

  /**
   * dayRepeat, monthRepeat, noRepeat, weekRepeat and yearRepeat are exposed separately from
   * repeatGroup; this class neither reads nor sets which one is checked.
   */
  @NonNull
  public final RadioButton dayRepeat;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAlertSwitch;

  @NonNull
  public final LinearLayout layoutAlertTime;

  @NonNull
  public final LinearLayout layoutAlertTimeSelect;

  @NonNull
  public final FrameLayout layoutPushNotify;

  @NonNull
  public final RadioButton monthRepeat;

  @NonNull
  public final RadioButton noRepeat;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final RadioGroup repeatGroup;

  @NonNull
  public final TextView subTitle;

  /**
   * The lookup requires this view to be a SwitchCompat; a plain framework Switch with this ID
   * would fail the assignment with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAlert;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final LinearLayout timeSelect;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlertTimeContent;

  @NonNull
  public final TextView tvAlertTimeType;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPushNotify;

  @NonNull
  public final RadioButton weekRepeat;

  /**
   * widgetTab is a FrameLayout in this layout, but PopPlanMainBinding types the same ID as a
   * TabLayout.
   */
  @NonNull
  public final FrameLayout widgetTab;

  @NonNull
  public final RadioButton yearRepeat;

  /**
   * Only bind calls this constructor, so its argument list must stay in step with the call there.
   * Many parameters share a type, such as TextView or LinearLayout, so swapping two of them would
   * still compile but bind the wrong views.
   */
  private PopPlanEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countDownLl,
      @NonNull RadioButton dayRepeat, @NonNull EditText etTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutAlertSwitch, @NonNull LinearLayout layoutAlertTime,
      @NonNull LinearLayout layoutAlertTimeSelect, @NonNull FrameLayout layoutPushNotify,
      @NonNull RadioButton monthRepeat, @NonNull RadioButton noRepeat, @NonNull LinearLayout note,
      @NonNull RadioGroup repeatGroup, @NonNull TextView subTitle,
      @NonNull SwitchCompat switchAlert, @NonNull TextView timeContent,
      @NonNull LinearLayout timeSelect, @NonNull TextView title,
      @NonNull TextView tvAlertTimeContent, @NonNull TextView tvAlertTimeType,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvComplete, @NonNull TextView tvPushNotify,
      @NonNull RadioButton weekRepeat, @NonNull FrameLayout widgetTab,
      @NonNull RadioButton yearRepeat) {
    this.rootView = rootView;
    this.countDownLl = countDownLl;
    this.dayRepeat = dayRepeat;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.layoutAlertSwitch = layoutAlertSwitch;
    this.layoutAlertTime = layoutAlertTime;
    this.layoutAlertTimeSelect = layoutAlertTimeSelect;
    this.layoutPushNotify = layoutPushNotify;
    this.monthRepeat = monthRepeat;
    this.noRepeat = noRepeat;
    this.note = note;
    this.repeatGroup = repeatGroup;
    this.subTitle = subTitle;
    this.switchAlert = switchAlert;
    this.timeContent = timeContent;
    this.timeSelect = timeSelect;
    this.title = title;
    this.tvAlertTimeContent = tvAlertTimeContent;
    this.tvAlertTimeType = tvAlertTimeType;
    this.tvAlertTitle = tvAlertTitle;
    this.tvComplete = tvComplete;
    this.tvPushNotify = tvPushNotify;
    this.weekRepeat = weekRepeat;
    this.widgetTab = widgetTab;
    this.yearRepeat = yearRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root only; attachToRoot is false so attaching happens
    // once, below.
    View root = inflater.inflate(R.layout.pop_plan_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of ID name, from count_down_ll to year_repeat, and the
    // first null stops the search.
    missingId: {
      id = R.id.count_down_ll;
      LinearLayout countDownLl = ViewBindings.findChildViewById(rootView, id);
      if (countDownLl == null) {
        break missingId;
      }

      id = R.id.day_repeat;
      RadioButton dayRepeat = ViewBindings.findChildViewById(rootView, id);
      if (dayRepeat == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_alert_switch;
      LinearLayout layoutAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertSwitch == null) {
        break missingId;
      }

      id = R.id.layout_alert_time;
      LinearLayout layoutAlertTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertTime == null) {
        break missingId;
      }

      id = R.id.layout_alert_time_select;
      LinearLayout layoutAlertTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertTimeSelect == null) {
        break missingId;
      }

      id = R.id.layout_push_notify;
      FrameLayout layoutPushNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushNotify == null) {
        break missingId;
      }

      id = R.id.month_repeat;
      RadioButton monthRepeat = ViewBindings.findChildViewById(rootView, id);
      if (monthRepeat == null) {
        break missingId;
      }

      id = R.id.no_repeat;
      RadioButton noRepeat = ViewBindings.findChildViewById(rootView, id);
      if (noRepeat == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.repeat_group;
      RadioGroup repeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatGroup == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switch_alert;
      // Because findChildViewById returns the declared type, a view of another class with this ID
      // throws ClassCastException rather than reaching the missing-ID path.
      SwitchCompat switchAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchAlert == null) {
        break missingId;
      }

      id = R.id.time_content;
      TextView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.time_select;
      LinearLayout timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alert_time_content;
      TextView tvAlertTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_alert_time_type;
      TextView tvAlertTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTimeType == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_push_notify;
      TextView tvPushNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotify == null) {
        break missingId;
      }

      id = R.id.week_repeat;
      RadioButton weekRepeat = ViewBindings.findChildViewById(rootView, id);
      if (weekRepeat == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      FrameLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      id = R.id.year_repeat;
      RadioButton yearRepeat = ViewBindings.findChildViewById(rootView, id);
      if (yearRepeat == null) {
        break missingId;
      }

      // All 25 children exist at this point; the root must still be a LinearLayout, or this cast
      // throws.
      return new PopPlanEditBinding((LinearLayout) rootView, countDownLl, dayRepeat, etTitle,
          ivClose, layoutAlertSwitch, layoutAlertTime, layoutAlertTimeSelect, layoutPushNotify,
          monthRepeat, noRepeat, note, repeatGroup, subTitle, switchAlert, timeContent, timeSelect,
          title, tvAlertTimeContent, tvAlertTimeType, tvAlertTitle, tvComplete, tvPushNotify,
          weekRepeat, widgetTab, yearRepeat);
    }
    // Example: if every lookup through tv_alert_title succeeds and tv_complete is absent, id
    // equals R.id.tv_complete and the message names it in package:id/tv_complete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
