/*
 * Binds the charge-audio home layout: a ConstraintLayout holding back and background images, a tab
 * layout, a course view, a title, a plain View and a ViewPager2. Inflation first produces a
 * detached root, optionally adds it to the parent, and then passes it to bind. bind resolves all
 * seven ids in order and throws on the first absent one.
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

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.HomeCourseView;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;

/**
 * Every public field is final and assigned once in the private constructor, which is reached only
 * from bind after all seven lookups have succeeded.
 */
public final class FragmentChargeAudioHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final HomeCourseView tvCourse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentChargeAudioHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull MinSpacingTabLayout tabLayout, @NonNull HomeCourseView tvCourse,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tabLayout = tabLayout;
    this.tvCourse = tvCourse;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeAudioHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAudioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root,
    // while inflate still returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_charge_audio_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAudioHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before testing, so the break leaves id at the view that failed. With
    // tv_course absent, the later tv_title, view_line and viewPager lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MinSpacingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course;
      HomeCourseView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentChargeAudioHomeBinding((ConstraintLayout) rootView, ivBack, ivBg, tabLayout,
          tvCourse, tvTitle, viewLine, viewPager);
    }
    // getResourceName gives the full name for the message, such as one ending in id/tv_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
