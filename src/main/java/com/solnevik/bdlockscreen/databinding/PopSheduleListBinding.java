/*
 * Binds the pop_shedule_list layout, whose ConstraintLayout root holds two image views, a text
 * view, a plain view, a ViewPager2 and a material TabLayout. Callers get an instance from either
 * inflate overload, both of which finish in bind, or they call bind directly on a tree that is
 * already inflated. bind resolves the six children in a fixed order and builds the binding only
 * when every one is present; otherwise it throws, naming the id it stopped at.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.pop_shedule_list: a ConstraintLayout root with ivAddWidget, ivGuide, tvComplete, view, vp2, widgetTab.
 */
public final class PopSheduleListBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout; the cast in bind is the only place that type is
   * enforced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddWidget;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final TabLayout widgetTab;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private PopSheduleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddWidget, @NonNull ImageView ivGuide, @NonNull TextView tvComplete, @NonNull View view, @NonNull ViewPager2 vp2, @NonNull TabLayout widgetTab) {
    this.rootView = rootView;
    this.ivAddWidget = ivAddWidget;
    this.ivGuide = ivGuide;
    this.tvComplete = tvComplete;
    this.view = view;
    this.vp2 = vp2;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, with parent used only for layout params; it is added to
   * parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PopSheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_shedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSheduleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_widget;
      ImageView ivAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWidget == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // R.id.tv_complete is also looked up by PopSheduleEditBinding. Because the search is scoped
      // to rootView, each binding finds the copy in its own tree.
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The view field is typed as plain View, so any widget carrying R.id.view satisfies this
      // lookup.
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

      return new PopSheduleListBinding((ConstraintLayout) rootView, ivAddWidget, ivGuide, tvComplete, view, vp2, widgetTab);
    }
    // For example, if only widgetTab is absent, the five earlier lookups succeed and id equals
    // R.id.widgetTab at the break, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
