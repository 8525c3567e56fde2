/*
 * Binds the fragment_page_slide layout, whose root is a SmartRefreshLayout that contains a
 * ViewPager2. The root is exposed twice, through getRoot and through the refreshLayout field, and
 * only viewPager needs a lookup. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the viewPager id if that view is absent.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnevik.bdlockscreen.R;

public final class FragmentPageSlideBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind passes the same object for rootView and refreshLayout.
   */
  private FragmentPageSlideBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_page_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSlideBinding bind(@NonNull View rootView) {
    // The root is itself the refresh layout, so it is cast rather than looked up. A root of
    // another type fails here with ClassCastException before any lookup runs.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPageSlideBinding((SmartRefreshLayout) rootView, refreshLayout, viewPager);
    }
    // There is only one lookup, so the name reported here is always that of the viewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
