/*
 * Binds the popup_fragment_container layout, a LinearLayout holding one required ViewPager2, so
 * callers get the pager as a typed field. inflate creates the root and defers to bind, which
 * throws with the resource name when the pager id is not found below the root.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vp2;

  private PopupFragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after a detached inflate.
   */
  @NonNull
  public static PopupFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // With a single lookup there is no order to track. The cast to LinearLayout throws if bind
      // is given a view with a different root type.
      return new PopupFragmentContainerBinding((LinearLayout) rootView, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
