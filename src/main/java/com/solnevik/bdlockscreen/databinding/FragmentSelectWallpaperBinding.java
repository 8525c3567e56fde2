/*
 * Binds the fragment_select_wallpaper layout, whose LinearLayout root holds a SwitchCompat, a
 * MinSpacingTabLayout and a ViewPager2, to typed public fields. Callers go through inflate, which
 * creates the view tree and passes it to bind, or they call bind on an existing tree. Either way,
 * a binding exists only if all three views were found.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;

public final class FragmentSelectWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final MinSpacingTabLayout themeTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSelectWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoSwitch, @NonNull MinSpacingTabLayout themeTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.autoSwitch = autoSwitch;
    this.themeTab = themeTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind receives this layout's own root and
    // never the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWallpaperBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order autoSwitch, themeTab, viewPager and stop at the first null. If both
    // themeTab and viewPager are absent, id is left at R.id.themeTab, so only that name appears in
    // the error and viewPager is never checked.
    missingId: {
      id = R.id.autoSwitch;
      SwitchCompat autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.themeTab;
      MinSpacingTabLayout themeTab = ViewBindings.findChildViewById(rootView, id);
      if (themeTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentSelectWallpaperBinding((LinearLayout) rootView, autoSwitch, themeTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
