/*
 * Binds the pop_charge_home_new layout, whose ConstraintLayout root holds eleven required
 * children: two plain View instances, two arrow ImageViews, two WidthHeightRatioImageView images,
 * two RecyclerViews, two title TextViews and a HomeCourseView. Either inflate overload produces
 * the root and passes it to bind. bind checks the ids one at a time in a fixed order and stops at
 * the first that is absent, so a binding exists only when all eleven are present. The fields are
 * final and set once in the private constructor.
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

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.HomeCourseView;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopChargeHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup in bind accepts a view of any class with id
   * click_view_anim. The same holds for clickViewAudio.
   */
  @NonNull
  public final View clickViewAnim;

  @NonNull
  public final View clickViewAudio;

  @NonNull
  public final ImageView ivAnimArrow;

  @NonNull
  public final ImageView ivAudioArrow;

  @NonNull
  public final WidthHeightRatioImageView ivPlaceholder;

  @NonNull
  public final WidthHeightRatioImageView ivTopBg;

  @NonNull
  public final RecyclerView rvAnim;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvAnimTitle;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * Found under the id tv_course and cast to HomeCourseView, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final HomeCourseView tvCourse;

  private PopChargeHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull View clickViewAnim,
      @NonNull View clickViewAudio, @NonNull ImageView ivAnimArrow,
      @NonNull ImageView ivAudioArrow, @NonNull WidthHeightRatioImageView ivPlaceholder,
      @NonNull WidthHeightRatioImageView ivTopBg, @NonNull RecyclerView rvAnim,
      @NonNull RecyclerView rvAudio, @NonNull TextView tvAnimTitle, @NonNull TextView tvAudioTitle,
      @NonNull HomeCourseView tvCourse) {
    this.rootView = rootView;
    this.clickViewAnim = clickViewAnim;
    this.clickViewAudio = clickViewAudio;
    this.ivAnimArrow = ivAnimArrow;
    this.ivAudioArrow = ivAudioArrow;
    this.ivPlaceholder = ivPlaceholder;
    this.ivTopBg = ivTopBg;
    this.rvAnim = rvAnim;
    this.rvAudio = rvAudio;
    this.tvAnimTitle = tvAnimTitle;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root rather than parent. parent only
    // contributes layout params, and addView below attaches the root when asked, failing if parent
    // is null.
    View root = inflater.inflate(R.layout.pop_charge_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeHomeNewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The order of the checks decides which id is reported: click_view_anim first, tv_course last.
    // Each lookup assigns id before searching, so when one fails the label exits with that id
    // still in place.
    missingId: {
      id = R.id.click_view_anim;
      View clickViewAnim = ViewBindings.findChildViewById(rootView, id);
      if (clickViewAnim == null) {
        break missingId;
      }

      id = R.id.click_view_audio;
      View clickViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (clickViewAudio == null) {
        break missingId;
      }

      id = R.id.iv_anim_arrow;
      ImageView ivAnimArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimArrow == null) {
        break missingId;
      }

      id = R.id.iv_audio_arrow;
      ImageView ivAudioArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioArrow == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      // The assignment casts the found view to WidthHeightRatioImageView. It throws
      // ClassCastException if the layout uses another class for iv_placeholder.
      WidthHeightRatioImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      WidthHeightRatioImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_anim;
      RecyclerView rvAnim = ViewBindings.findChildViewById(rootView, id);
      if (rvAnim == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.tv_anim_title;
      TextView tvAnimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_course;
      HomeCourseView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast still throws if bind was
      // given a view that is not a ConstraintLayout.
      return new PopChargeHomeNewBinding((ConstraintLayout) rootView, clickViewAnim, clickViewAudio,
          ivAnimArrow, ivAudioArrow, ivPlaceholder, ivTopBg, rvAnim, rvAudio, tvAnimTitle,
          tvAudioTitle, tvCourse);
    }
    // For example, a layout lacking both rv_audio and tv_course reports only rv_audio, because
    // lookups after the first failure never run. The resource name comes back in
    // package:id/rv_audio form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
