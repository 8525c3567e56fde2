/*
 * Wraps the pop_plan_main view tree, a RelativeLayout root, in an object with six required
 * children. These are two ImageViews, a TextView, a plain View, a ViewPager2 and a Material
 * TabLayout. inflate inflates the layout, attaches it to parent only on request, and passes the
 * root to bind. bind looks up each ID in turn and builds the binding only when all are present;
 * otherwise it throws naming the first ID it could not find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

public final class PopPlanMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddWidget;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvComplete;

  /**
   * Declared as a plain View, so any widget class carrying this ID passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Typed TabLayout here, while PopPlanEditBinding treats the same ID as a FrameLayout, so each
   * layout must declare the class its binding expects.
   */
  @NonNull
  public final TabLayout widgetTab;

  private PopPlanMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddWidget,
      @NonNull ImageView ivTopBg, @NonNull TextView tvComplete, @NonNull View view,
      @NonNull ViewPager2 vp2, @NonNull TabLayout widgetTab) {
    this.rootView = rootView;
    this.ivAddWidget = ivAddWidget;
    this.ivTopBg = ivTopBg;
    this.tvComplete = tvComplete;
    this.view = view;
    this.vp2 = vp2;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attachToRoot false leaves attaching to the
    // next step.
    View root = inflater.inflate(R.layout.pop_plan_main, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run from iv_add_widget to widgetTab and stop at the first missing view.
    missingId: {
      id = R.id.iv_add_widget;
      ImageView ivAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWidget == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      TabLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopPlanMainBinding((RelativeLayout) rootView, ivAddWidget, ivTopBg, tvComplete,
          view, vp2, widgetTab);
    }
    // If iv_add_widget, iv_top_bg and tv_complete exist but view does not, id is R.id.view, and
    // the message reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
