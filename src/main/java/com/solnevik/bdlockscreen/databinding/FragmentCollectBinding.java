/*
 * Holds typed references to the views of the fragment_collect layout: a LinearLayout root plus a
 * NestedScrollableHost, a MinSpacingTabLayout and a ViewPager2. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and is the only caller of the
 * private constructor, so an instance only exists once every child has been found.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;
import com.solnevik.bdlockscreen.wight.NestedScrollableHost;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull MinSpacingTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout; it is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach forced to false, so the root gets layout
   * params from parent but is not added yet. Adding it by hand afterwards keeps the returned root
   * the layout's own view rather than parent. If attachToParent is true and parent is null,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in declaration order. For example, if tabLayout is absent, id
   * still holds R.id.tabLayout at the break and viewPager is never looked up. A rootView that is
   * not a LinearLayout throws ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MinSpacingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCollectBinding((LinearLayout) rootView, nestedScrollableHost, tabLayout,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the exception message names the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
