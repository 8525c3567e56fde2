/*
 * Binds the pop_schedule_update_time layout, whose LinearLayout root holds five included item
 * views plus a component container, a title area and a completion TextView. Each included item is
 * first found as a plain View and then wrapped by LayoutSelTimeItemBinding.bind, so the five item
 * fields are nested bindings rather than views. inflate hands the inflated root to bind, which
 * walks the ids in a fixed order and either returns a complete binding or throws for the first
 * missing one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class PopScheduleUpdateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id item1; its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LayoutSelTimeItemBinding item1;

  @NonNull
  public final LayoutSelTimeItemBinding item2;

  @NonNull
  public final LayoutSelTimeItemBinding item3;

  @NonNull
  public final LayoutSelTimeItemBinding item4;

  @NonNull
  public final LayoutSelTimeItemBinding item5;

  /**
   * RelativeLayout found by layout_component after all five items have been resolved.
   */
  @NonNull
  public final RelativeLayout layoutComponent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * ImageFilterView from ConstraintLayout's utils package, found by the camelCase id
   * titleUnderLine.
   */
  @NonNull
  public final ImageFilterView titleUnderLine;

  /**
   * Last view checked in bind; a missing tv_complete is reported only if every earlier id was
   * found.
   */
  @NonNull
  public final TextView tvComplete;

  private PopScheduleUpdateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelTimeItemBinding item1, @NonNull LayoutSelTimeItemBinding item2,
      @NonNull LayoutSelTimeItemBinding item3, @NonNull LayoutSelTimeItemBinding item4,
      @NonNull LayoutSelTimeItemBinding item5, @NonNull RelativeLayout layoutComponent,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageFilterView titleUnderLine, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.layoutComponent = layoutComponent;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleUnderLine = titleUnderLine;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScheduleUpdateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes give it no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScheduleUpdateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflater's result; attaching happens afterwards so bind
    // still gets the root and not parent.
    View root = inflater.inflate(R.layout.pop_schedule_update_time, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScheduleUpdateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item1;
      // Looked up as a plain View because only LayoutSelTimeItemBinding.bind needs its concrete
      // type.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Wrapped right after its own lookup, so an exception thrown inside this nested bind
      // propagates before item2 or any later id is examined.
      LayoutSelTimeItemBinding binding_item1 = LayoutSelTimeItemBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      LayoutSelTimeItemBinding binding_item2 = LayoutSelTimeItemBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      LayoutSelTimeItemBinding binding_item3 = LayoutSelTimeItemBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      LayoutSelTimeItemBinding binding_item4 = LayoutSelTimeItemBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      // Only once all five nested bindings exist does the search move on to the ordinary views.
      LayoutSelTimeItemBinding binding_item5 = LayoutSelTimeItemBinding.bind(item5);

      id = R.id.layout_component;
      RelativeLayout layoutComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Ids here mix snake_case (layout_component, tv_complete) and camelCase (titleLayout,
      // titleUnderLine); each string must match the layout's android:id exactly.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ImageFilterView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup above breaks out on null.
      return new PopScheduleUpdateTimeBinding((LinearLayout) rootView, binding_item1, binding_item2,
          binding_item3, binding_item4, binding_item5, layoutComponent, title, titleLayout,
          titleUnderLine, tvComplete);
    }
    // If item3 is absent, id still equals R.id.item3 here, so the message names item3 and items 4
    // and 5 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
