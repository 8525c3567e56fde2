/*
 * Holds typed references to the root and eleven child views of the fragment_main layout, resolved
 * once so callers can use fields instead of repeated lookups. Both inflate overloads load the
 * layout and hand its root to bind. bind checks each required child in a fixed order and either
 * builds the binding or throws, naming the first child it could not find. The fields are final and
 * set only by the private constructor, which bind calls after all its checks pass, so a binding
 * never holds a missing view.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ImageView closeFlat;

  public final TextView countDownText;

  public final Toolbar detailToolbar;

  public final ImageView ivDiv;

  public final ImageView ivFlat;

  public final ImageView ivTopBg;

  public final TabLayout mainTab;

  public final RelativeLayout mainVipFlat;

  public final ViewPager2 mainVp;

  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentMainBinding(ConstraintLayout rootView, AppBarLayout appBar, ImageView closeFlat,
      TextView countDownText, Toolbar detailToolbar, ImageView ivDiv, ImageView ivFlat,
      ImageView ivTopBg, TabLayout mainTab, RelativeLayout mainVipFlat, ViewPager2 mainVp,
      CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeFlat = closeFlat;
    this.countDownText = countDownText;
    this.detailToolbar = detailToolbar;
    this.ivDiv = ivDiv;
    this.ivFlat = ivFlat;
    this.ivTopBg = ivTopBg;
    this.mainTab = mainTab;
    this.mainVipFlat = mainVipFlat;
    this.mainVp = mainVp;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater creates no layout params for the root; whoever adds
   * it to a container must supply them.
   */
  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
   * than parent, which bind needs, while still passing parent so the root gets matching layout
   * params. Attaching is then done by hand, and when attachToParent is true parent must not be
   * null or addView throws.
   */
  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView, storing the current id in id before every
   * lookup so the throw below reports the right one. For example, if app_bar is found but
   * closeFlat is not, the break leaves id set to R.id.closeFlat and the message names that
   * resource.
   */
  public static FragmentMainBinding bind(View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeFlat;
      ImageView closeFlat = ViewBindings.findChildViewById(rootView, id);
      if (closeFlat == null) {
        break missingId;
      }

      id = R.id.countDownText;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.iv_div;
      ImageView ivDiv = ViewBindings.findChildViewById(rootView, id);
      if (ivDiv == null) {
        break missingId;
      }

      id = R.id.ivFlat;
      ImageView ivFlat = ViewBindings.findChildViewById(rootView, id);
      if (ivFlat == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.mainTab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.mainVipFlat;
      RelativeLayout mainVipFlat = ViewBindings.findChildViewById(rootView, id);
      if (mainVipFlat == null) {
        break missingId;
      }

      id = R.id.mainVp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, appBar, closeFlat, countDownText,
          detailToolbar, ivDiv, ivFlat, ivTopBg, mainTab, mainVipFlat, mainVp, toolbarLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
