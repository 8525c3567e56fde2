/*
 * Holds typed references to the views of the fragment_dynamics_wallpaper_list layout: a
 * CoordinatorLayout root with a NestedScrollableHost, a MinSpacingTabLayout and a ViewPager2
 * inside it. inflate creates the tree and delegates to bind. bind resolves the three ids in turn
 * and builds the instance only when all three are present; otherwise it throws with the first
 * missing name.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;
import com.solnevik.bdlockscreen.wight.NestedScrollableHost;

public final class FragmentDynamicsWallpaperListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDynamicsWallpaperListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull MinSpacingTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the CoordinatorLayout that bind received; it is the view the caller places on screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not matched against a container, and the view
   * is left unattached.
   */
  @NonNull
  public static FragmentDynamicsWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is done by hand after inflation so that the returned root is the layout's own
   * CoordinatorLayout. A true attachToParent requires a non-null parent, or parent.addView throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentDynamicsWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamics_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in the order nestedScrollableHost, tabLayout, viewPager. If both
   * tabLayout and viewPager are missing, the error names tabLayout because the block exits there.
   * A rootView that is not a CoordinatorLayout passes every lookup and then fails with
   * ClassCastException at the cast.
   */
  @NonNull
  public static FragmentDynamicsWallpaperListBinding bind(@NonNull View rootView) {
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

      return new FragmentDynamicsWallpaperListBinding((CoordinatorLayout) rootView,
          nestedScrollableHost, tabLayout, viewPager);
    }
    // The id left over from the exited block is turned into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
