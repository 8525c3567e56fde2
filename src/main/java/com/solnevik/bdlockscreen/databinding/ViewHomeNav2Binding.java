/*
 * Binds the view_home_nav2 layout: a ConstraintLayout root with thirteen required children, made
 * of four LinearLayout tabs, four LottieAnimationView icons, four TextViews and one ImageView.
 * inflate builds the tree from the layout and passes its root to bind. bind finds every child by
 * id in a fixed order and either returns a binding whose public fields hold them or throws naming
 * the first one missing. Callers reach the children through the fields and the root through
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.bdlockscreen.R;

public final class ViewHomeNav2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are the first of four LottieAnimationView fields named after the four tabs. Like every
   * public field here it is final and set once, from bind.
   */
  @NonNull
  public final LottieAnimationView ivInteraction;

  /**
   * This is the only plain ImageView in the binding. bind looks it up right after ivInteraction.
   */
  @NonNull
  public final ImageView ivInteractionLabelNew;

  @NonNull
  public final LottieAnimationView ivMine;

  @NonNull
  public final LottieAnimationView ivWallpaper;

  @NonNull
  public final LottieAnimationView ivWidget;

  /**
   * The four LinearLayout tab fields; bind looks them up after the icons and before the text
   * views.
   */
  @NonNull
  public final LinearLayout tabInteraction;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final LinearLayout tabWallpaper;

  @NonNull
  public final LinearLayout tabWidget;

  /**
   * The four TextView fields, which are the last group bind looks up.
   */
  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvWallpaper;

  @NonNull
  public final TextView tvWidget;

  /**
   * Parameters are positional and several share a type. Swapping two LottieAnimationView or
   * TextView arguments in bind would still compile but would put the wrong views in the fields.
   */
  private ViewHomeNav2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivInteraction, @NonNull ImageView ivInteractionLabelNew,
      @NonNull LottieAnimationView ivMine, @NonNull LottieAnimationView ivWallpaper,
      @NonNull LottieAnimationView ivWidget, @NonNull LinearLayout tabInteraction,
      @NonNull LinearLayout tabMine, @NonNull LinearLayout tabWallpaper,
      @NonNull LinearLayout tabWidget, @NonNull TextView tvInteraction, @NonNull TextView tvMine,
      @NonNull TextView tvWallpaper, @NonNull TextView tvWidget) {
    this.rootView = rootView;
    this.ivInteraction = ivInteraction;
    this.ivInteractionLabelNew = ivInteractionLabelNew;
    this.ivMine = ivMine;
    this.ivWallpaper = ivWallpaper;
    this.ivWidget = ivWidget;
    this.tabInteraction = tabInteraction;
    this.tabMine = tabMine;
    this.tabWallpaper = tabWallpaper;
    this.tabWidget = tabWidget;
    this.tvInteraction = tvInteraction;
    this.tvMine = tvMine;
    this.tvWallpaper = tvWallpaper;
    this.tvWidget = tvWidget;
  }

  /**
   * Returns the root already cast to ConstraintLayout in bind, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ViewHomeNav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_home_nav2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNav2Binding bind(@NonNull View rootView) {
    // 'id' keeps the last looked-up id so a missing child can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the earliest missing id in this order is reported.
      // For example, if iv_mine and tv_widget are both missing, the message names iv_mine.
      id = R.id.iv_interaction;
      LottieAnimationView ivInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInteraction == null) {
        break missingId;
      }

      id = R.id.iv_interaction_label_new;
      ImageView ivInteractionLabelNew = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionLabelNew == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      LottieAnimationView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      LottieAnimationView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_widget;
      LottieAnimationView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.tabInteraction;
      LinearLayout tabInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tabInteraction == null) {
        break missingId;
      }

      id = R.id.tabMine;
      LinearLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabWallpaper;
      LinearLayout tabWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tabWallpaper == null) {
        break missingId;
      }

      id = R.id.tabWidget;
      LinearLayout tabWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabWidget == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper;
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewHomeNav2Binding((ConstraintLayout) rootView, ivInteraction,
          ivInteractionLabelNew, ivMine, ivWallpaper, ivWidget, tabInteraction, tabMine,
          tabWallpaper, tabWidget, tvInteraction, tvMine, tvWallpaper, tvWidget);
    }
    // The name comes out as package:type/entry, e.g. "com.solnevik.bdlockscreen:id/tv_widget". The
    // label and this local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
