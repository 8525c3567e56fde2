/*
 * Holds typed references to the views of the fragment_home_widget layout: a ConstraintLayout root
 * plus eleven required child views exposed as final public fields. A caller either inflates the
 * layout through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks every child up by id in a fixed order and calls the
 * private constructor only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.HomeCourseView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class FragmentHomeWidgetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout looked up by its own id beneath the root, held apart from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView13;

  /**
   * Comes from the same com.youth.banner library as banner, but nothing in this class links the
   * two, so any pairing between them is up to the caller.
   */
  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final HomeCourseView tvCourse;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvThemeIndex;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout content, @NonNull ImageView imageView13,
      @NonNull DrawableIndicator indicator, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull HomeCourseView tvCourse, @NonNull TextView tvMore, @NonNull TextView tvThemeIndex) {
    this.rootView = rootView;
    this.banner = banner;
    this.content = content;
    this.imageView13 = imageView13;
    this.indicator = indicator;
    this.ivTopBg = ivTopBg;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.tvCourse = tvCourse;
    this.tvMore = tvMore;
    this.tvThemeIndex = tvThemeIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root gets no layout params from a parent and
    // is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets
    // matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWidgetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.banner;
      // Each lookup searches beneath rootView. A null result breaks out of the block, skipping
      // every later lookup and the constructor, and goes straight to the throw.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_course;
      HomeCourseView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_theme_index;
      TextView tvThemeIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeIndex == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new FragmentHomeWidgetBinding((ConstraintLayout) rootView, banner, content,
          imageView13, indicator, ivTopBg, recyclerView, textView1, textView3, tvCourse, tvMore,
          tvThemeIndex);
    }
    // getResourceName turns the numeric id back into its resource name. For example, a layout
    // without tv_more yields a message ending in that entry name, so the message says which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
