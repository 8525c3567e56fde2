package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.savedstate.d_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

import y1.a_2;

/**
 * Holds the fragment_main root and eleven required child views; each field is set once, only after
 * every lookup has returned non-null.
 */
public final class FragmentMainBinding implements a_2 {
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

  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the view detached while parent, if given, still supplies its layout
    // params; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this fixed order and stop at the first null, so a layout lacking both app_bar
   * and mainVp reports only app_bar. A root that is not a ConstraintLayout fails with
   * ClassCastException instead.
   */
  public static FragmentMainBinding bind(View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = d_2.A(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeFlat;
      ImageView closeFlat = d_2.A(rootView, id);
      if (closeFlat == null) {
        break missingId;
      }

      id = R.id.countDownText;
      TextView countDownText = d_2.A(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = d_2.A(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.iv_div;
      ImageView ivDiv = d_2.A(rootView, id);
      if (ivDiv == null) {
        break missingId;
      }

      id = R.id.ivFlat;
      ImageView ivFlat = d_2.A(rootView, id);
      if (ivFlat == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = d_2.A(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.mainTab;
      TabLayout mainTab = d_2.A(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.mainVipFlat;
      RelativeLayout mainVipFlat = d_2.A(rootView, id);
      if (mainVipFlat == null) {
        break missingId;
      }

      id = R.id.mainVp;
      ViewPager2 mainVp = d_2.A(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = d_2.A(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reachable only after all eleven lookups returned non-null; leaving the block any other way
      // goes through the missing-id report below.
      return new FragmentMainBinding((ConstraintLayout) rootView, appBar, closeFlat, countDownText,
          detailToolbar, ivDiv, ivFlat, ivTopBg, mainTab, mainVipFlat, mainVp, toolbarLayout);
    }
    // id still holds the failed lookup, because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
