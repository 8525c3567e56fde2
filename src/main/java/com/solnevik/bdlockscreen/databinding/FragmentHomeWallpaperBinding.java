/*
 * Holds typed references to the views of the fragment_home_wallpaper layout: a ConstraintLayout
 * root with two ImageViews, a NestedScrollableHost, a Material TabLayout, a ShapeTextView and a
 * ViewPager2. The inflate overloads build the tree and hand it to bind. bind looks up the six ids
 * in order and calls the private constructor only when all are present. The tab strip here is the
 * library TabLayout itself, so a layout that declares another class for tabLayout still binds if
 * that class extends TabLayout, and fails the cast otherwise.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.NestedScrollableHost;

public final class FragmentHomeWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as ShapeTextView from the base library; the layout element with id tv_search must be
   * that class for bind's cast to succeed.
   */
  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after all six children have been found non-null.
   */
  private FragmentHomeWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustom, @NonNull ImageView ivTopBg,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TabLayout tabLayout,
      @NonNull ShapeTextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivCustom = ivCustom;
    this.ivTopBg = ivTopBg;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root stays detached, and its layout attributes are read without
   * a container.
   */
  @NonNull
  public static FragmentHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attach stays false, so the layout's own root is what
   * gets returned. When attachToParent is true the root is added by hand, which requires a
   * non-null parent or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as iv_custom, iv_top_bg, nestedScrollableHost, tabLayout, tv_search,
   * viewPager. The error always names the earliest missing one; for example, a layout missing both
   * tv_search and viewPager reports tv_search. Each result is cast to the declared field type on
   * assignment.
   */
  @NonNull
  public static FragmentHomeWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentHomeWallpaperBinding((ConstraintLayout) rootView, ivCustom, ivTopBg,
          nestedScrollableHost, tabLayout, tvSearch, viewPager);
    }
    // The id stored by the last lookup before the break is resolved to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
