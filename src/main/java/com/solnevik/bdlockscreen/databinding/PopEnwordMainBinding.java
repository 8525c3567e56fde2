/*
 * Wraps the pop_enword_main layout: a RelativeLayout root holding an image, a text, a plain View,
 * a ViewPager2 and a Material TabLayout. inflate creates the tree and bind looks up the five
 * children by id. bind returns a binding only if all five exist; otherwise it throws a
 * NullPointerException that names the first missing id. Each instance just holds references, and
 * the pager and tabs are not connected here.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

public final class PopEnwordMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddWidget;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as plain View, so any element class satisfies the lookup; only its presence is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final TabLayout widgetTab;

  private PopEnwordMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddWidget,
      @NonNull TextView tvComplete, @NonNull View view, @NonNull ViewPager2 vp2,
      @NonNull TabLayout widgetTab) {
    this.rootView = rootView;
    this.ivAddWidget = ivAddWidget;
    this.tvComplete = tvComplete;
    this.view = view;
    this.vp2 = vp2;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnwordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEnwordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams; addView below attaches it when asked and
    // throws if parent is null in that case.
    View root = inflater.inflate(R.layout.pop_enword_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnwordMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_add_widget;
      ImageView ivAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWidget == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can fail only through the id being absent,
      // never through a cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.widgetTab;
      TabLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // The RelativeLayout cast throws if the root element is another class.
      return new PopEnwordMainBinding((RelativeLayout) rootView, ivAddWidget, tvComplete, view, vp2,
          widgetTab);
    }
    // getResourceName yields the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
