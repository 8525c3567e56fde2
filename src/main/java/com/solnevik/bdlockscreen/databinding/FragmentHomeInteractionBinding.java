/*
 * Holds typed references to the views of the fragment_home_interaction layout: a ConstraintLayout
 * root with a FragmentContainerView, three ImageViews and a HomeCourseView. inflate creates the
 * view tree and passes it to bind. bind resolves the five ids in a fixed order and is the only
 * path to the private constructor, so a built instance has every field set.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.HomeCourseView;

public final class FragmentHomeInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view that other fragments can be placed in. It is held here only as a view
   * reference; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed as HomeCourseView, not a plain TextView. The layout's tv_course element must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HomeCourseView tvCourse;

  private FragmentHomeInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ImageView imageView14,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTopBg, @NonNull HomeCourseView tvCourse) {
    this.rootView = rootView;
    this.container = container;
    this.imageView14 = imageView14;
    this.ivSearch = ivSearch;
    this.ivTopBg = ivTopBg;
    this.tvCourse = tvCourse;
  }

  /**
   * Returns the root view handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any parent, so the caller adds it where it is needed.
   */
  @NonNull
  public static FragmentHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build layout params for the root while attach stays false. The
   * root is added by hand afterwards, so the method returns the layout's root rather than parent.
   * If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is container, imageView14, iv_search, iv_top_bg, tv_course, and the first missing
   * one ends the block. For example, if container is absent, none of the image views are looked
   * up, and the error names container.
   */
  @NonNull
  public static FragmentHomeInteractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_course;
      HomeCourseView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new FragmentHomeInteractionBinding((ConstraintLayout) rootView, container, imageView14,
          ivSearch, ivTopBg, tvCourse);
    }
    // Turns the id of the failed lookup into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
