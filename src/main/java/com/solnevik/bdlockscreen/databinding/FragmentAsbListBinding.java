/*
 * Binds the fragment_asb_list layout into one holder: a FrameLayout root containing a
 * NestedScrollableHost, a MinSpacingTabLayout and a ViewPager2. inflate creates the tree and hands
 * it to bind. bind finds the three views by id in that order and either returns the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;
import com.solnevik.bdlockscreen.wight.NestedScrollableHost;

public final class FragmentAsbListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind requires this id to resolve to a NestedScrollableHost. A view of another class under the
   * same id causes ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAsbListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull MinSpacingTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsbListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsbListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so if the tab layout is absent, id is R.id.tabLayout
    // when the block is left and viewPager is never looked up.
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

      // The FrameLayout cast happens only after all three children are found, so a wrong root type
      // is reported only when no child is missing.
      return new FragmentAsbListBinding((FrameLayout) rootView, nestedScrollableHost, tabLayout,
          viewPager);
    }
    // The integer id is turned into its full resource name so the exception text identifies which
    // of the three views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
