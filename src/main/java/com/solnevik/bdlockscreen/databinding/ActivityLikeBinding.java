/*
 * Wraps the inflated activity_like layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and passes the found views, with
 * the root, to the private constructor. The first missing id stops the lookup and is reported by
 * resource name in a NullPointerException, so a binding object exists only when every field is
 * non-null. The root itself doubles as sheetLayout, so the layout root must be a LinearLayout.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;
import com.solnevik.bdlockscreen.wight.NestedScrollableHost;

public final class ActivityLikeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as sheetLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  /**
   * Not looked up by id: bind stores the root view cast to LinearLayout here, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final MinSpacingTabLayout tabLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references and does no checks of its own.
   */
  private ActivityLikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull LinearLayout sheetLayout,
      @NonNull MinSpacingTabLayout tabLayout, @NonNull TextView tvNoData, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.nestedScrollableHost = nestedScrollableHost;
    this.sheetLayout = sheetLayout;
    this.tabLayout = tabLayout;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent rather
    // than the layout root, and bind must receive the layout root. Supplying parent still lets
    // layout params be generated for that parent type. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // searched, and only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout sheetLayout = (LinearLayout) rootView;

      id = R.id.tabLayout;
      MinSpacingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLikeBinding((LinearLayout) rootView, contentLayout, ivBack, ivBg, ivClose,
          nestedScrollableHost, sheetLayout, tabLayout, tvNoData, tvTitle, viewPager);
    }
    // Turns the numeric id into its resource name, for example
    // com.solnevik.bdlockscreen:id/tv_title, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
