/*
 * Binds the shedule_word_edit layout, whose root is a ConstraintLayout, to fourteen typed child
 * references: seven radio buttons, two images, a LinearLayout, a RecyclerView, two text views and
 * the RadioGroup weekGroup. inflate creates the tree and passes it to bind. bind looks each child
 * up in a fixed order and builds the binding only when all are found. Nothing here sets listeners,
 * adapters or checked state.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class SheduleWordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * day1 to day7 are held as separate fields. Whether they sit inside weekGroup is decided by the
   * layout; bind only checks that each id is found under the root.
   */
  @NonNull
  public final RadioButton day1;

  @NonNull
  public final RadioButton day2;

  @NonNull
  public final RadioButton day3;

  @NonNull
  public final RadioButton day4;

  @NonNull
  public final RadioButton day5;

  @NonNull
  public final RadioButton day6;

  @NonNull
  public final RadioButton day7;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUpdateTime;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIndex11;

  @NonNull
  public final TextView tvIndex12;

  @NonNull
  public final RadioGroup weekGroup;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private SheduleWordEditBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton day1,
      @NonNull RadioButton day2, @NonNull RadioButton day3, @NonNull RadioButton day4,
      @NonNull RadioButton day5, @NonNull RadioButton day6, @NonNull RadioButton day7,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivUpdateTime, @NonNull LinearLayout llCount,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvIndex11, @NonNull TextView tvIndex12,
      @NonNull RadioGroup weekGroup) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.ivTopBg = ivTopBg;
    this.ivUpdateTime = ivUpdateTime;
    this.llCount = llCount;
    this.recyclerView = recyclerView;
    this.tvIndex11 = tvIndex11;
    this.tvIndex12 = tvIndex12;
    this.weekGroup = weekGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheduleWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheduleWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand.
    // This way bind always receives the layout's own root rather than the parent the inflater
    // would return when attaching. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.shedule_word_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheduleWordEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search, so later ids are not
      // tried.
      id = R.id.day1;
      RadioButton day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      RadioButton day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      RadioButton day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      RadioButton day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      RadioButton day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      RadioButton day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      RadioButton day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_update_time;
      ImageView ivUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTime == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_index11;
      TextView tvIndex11 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex11 == null) {
        break missingId;
      }

      id = R.id.tv_index12;
      TextView tvIndex12 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex12 == null) {
        break missingId;
      }

      // Checked last, so if weekGroup and day3 are both absent the error names day3.
      id = R.id.weekGroup;
      RadioGroup weekGroup = ViewBindings.findChildViewById(rootView, id);
      if (weekGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type fails here with
      // ClassCastException, even after all children were found.
      return new SheduleWordEditBinding((ConstraintLayout) rootView, day1, day2, day3, day4, day5,
          day6, day7, ivTopBg, ivUpdateTime, llCount, recyclerView, tvIndex11, tvIndex12,
          weekGroup);
    }
    // getResourceName turns the int id into its resource name for the message. The failure
    // surfaces as a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
