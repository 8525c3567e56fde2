/*
 * Binds fragment_static_wallpaper_list, whose CoordinatorLayout root contains a
 * NestedScrollableHost, a MinSpacingTabLayout and a ViewPager2, to typed final fields. inflate
 * always routes through bind, so every field of a binding is non-null however the binding was
 * obtained. A layout that lacks any of the three views yields a NullPointerException naming the
 * missing id instead of a binding.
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

public final class FragmentStaticWallpaperListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentStaticWallpaperListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost,
      @NonNull MinSpacingTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not applied from any container. Use the
    // three-argument form when they must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns this layout's root and not the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_static_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticWallpaperListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are checked in the order nestedScrollableHost, tabLayout, viewPager. A layout missing
    // only viewPager passes two lookups, then breaks with id set to R.id.viewPager.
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

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all lookups
      // succeed.
      return new FragmentStaticWallpaperListBinding((CoordinatorLayout) rootView,
          nestedScrollableHost, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
