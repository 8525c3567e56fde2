/*
 * Maps the widget_schedule1 layout onto typed final fields under a ConstraintLayout root. The
 * fields cover a background ImageView, eleven Guidelines and four LinearLayouts (llContent, then
 * llContent1 to llContent3). Each LinearLayout has a tvClassName and a tvClassAddress with the
 * same suffix, and tvClassNum and tvWeek stand alone. The inflate overloads create the tree and
 * pass it to bind, which checks all 26 child ids in a fixed order. bind either returns an instance
 * with every field set once through the private constructor, or throws on the first id that is
 * absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class WidgetSchedule1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * The Guideline fields follow text order of their names, so guideline10 and guideline11 come
   * right after guideline1; the constructor and bind use that same order.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * llContent through llContent3 share suffixes with the tvClassName and tvClassAddress fields,
   * giving four sets of the same three view kinds, the unsuffixed set first.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final TextView tvClassAddress;

  @NonNull
  public final TextView tvClassAddress1;

  @NonNull
  public final TextView tvClassAddress2;

  @NonNull
  public final TextView tvClassAddress3;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassName1;

  @NonNull
  public final TextView tvClassName2;

  @NonNull
  public final TextView tvClassName3;

  /**
   * Has no numbered siblings; bind looks it up after all the suffixed TextViews.
   */
  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvWeek;

  /**
   * Takes 27 arguments in field order: the root, the ImageView, eleven Guidelines, four
   * LinearLayouts and ten TextViews. A swapped pair within any one type still compiles but binds
   * the wrong view. A new view must go in at the same position here, in the field list and in
   * bind.
   */
  private WidgetSchedule1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Guideline guideline1, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContent3, @NonNull TextView tvClassAddress,
      @NonNull TextView tvClassAddress1, @NonNull TextView tvClassAddress2,
      @NonNull TextView tvClassAddress3, @NonNull TextView tvClassName,
      @NonNull TextView tvClassName1, @NonNull TextView tvClassName2,
      @NonNull TextView tvClassName3, @NonNull TextView tvClassNum, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.background = background;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.llContent = llContent;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.tvClassAddress = tvClassAddress;
    this.tvClassAddress1 = tvClassAddress1;
    this.tvClassAddress2 = tvClassAddress2;
    this.tvClassAddress3 = tvClassAddress3;
    this.tvClassName = tvClassName;
    this.tvClassName1 = tvClassName1;
    this.tvClassName2 = tvClassName2;
    this.tvClassName3 = tvClassName3;
    this.tvClassNum = tvClassNum;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and has no parent layout params.
   */
  @NonNull
  public static WidgetSchedule1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchedule1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. parent still
    // supplies layout params, and the root is attached by hand below when requested.
    View root = inflater.inflate(R.layout.widget_schedule1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchedule1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id first and breaks out of this block on null, so after the block id is
    // the first failing id and later lookups are skipped. For example, if guideline3 and tv_week
    // are both missing, the search stops at guideline3 and the message names it.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // guideline10 is searched before guideline2, following the field order; this affects only
      // which id is reported when several are missing.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The lookup uses the layout's snake-case id ll_content, while the field uses camel case;
      // the two names are linked only here and in the constructor call.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_content3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.tv_class_address;
      TextView tvClassAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress == null) {
        break missingId;
      }

      id = R.id.tv_class_address1;
      TextView tvClassAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_class_address2;
      TextView tvClassAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_class_address3;
      TextView tvClassAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress3 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name1;
      TextView tvClassName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName1 == null) {
        break missingId;
      }

      id = R.id.tv_class_name2;
      TextView tvClassName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName2 == null) {
        break missingId;
      }

      id = R.id.tv_class_name3;
      TextView tvClassName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName3 == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      // tv_week is the last required view, so a layout lacking only it still runs all 25 earlier
      // lookups before failing.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast is the last check, so a root that is
      // not a ConstraintLayout throws ClassCastException only after every child has been found.
      return new WidgetSchedule1Binding((ConstraintLayout) rootView, background, guideline1,
          guideline10, guideline11, guideline2, guideline3, guideline4, guideline5, guideline6,
          guideline7, guideline8, guideline9, llContent, llContent1, llContent2, llContent3,
          tvClassAddress, tvClassAddress1, tvClassAddress2, tvClassAddress3, tvClassName,
          tvClassName1, tvClassName2, tvClassName3, tvClassNum, tvWeek);
    }
    // getResourceName converts the failing int id to its package:id/name text. The
    // NullPointerException carries it, so the caller learns which view the layout lacks instead of
    // receiving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
