/*
 * Wraps the pop_theme_detail layout: a LinearLayout root with a Banner, four ImageViews, two
 * nested LinearLayouts and three TextViews. inflate delegates the checking to bind. bind runs ten
 * lookups in a fixed order and returns a fully populated holder, or throws NullPointerException
 * naming the first absent view. Because every field is final and non-null, callers can use any
 * field without null checks once bind returns.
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

import com.solnevik.bdlockscreen.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopThemeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerTheme comes from the com.youth.banner library. The element with this ID must be a
   * Banner, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final Banner bannerTheme;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownArrows;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivShare;

  /**
   * llBottom and llTopBg are LinearLayouts nested under the root. They are distinct from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private PopThemeDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTheme,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDownArrows, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTopBg,
      @NonNull TextView tvApply, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerTheme = bannerTheme;
    this.ivCollect = ivCollect;
    this.ivDownArrows = ivDownArrows;
    this.ivIndicator = ivIndicator;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llTopBg = llTopBg;
    this.tvApply = tvApply;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so layout parameters declared on the root in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. The manual addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.pop_theme_detail, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopThemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // A break from any of the ten checks lands at the error below with id set to that lookup's ID.
    missingId: {
      // The Banner is checked first, so a layout lacking both it and tv_title reports bannerTheme.
      id = R.id.bannerTheme;
      Banner bannerTheme = ViewBindings.findChildViewById(rootView, id);
      if (bannerTheme == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_down_arrows;
      ImageView ivDownArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrows == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The nested containers are looked up under rootView like the leaf views, so they may sit at
      // any depth below the root.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // tv_title is the final check. An error naming it means every other view was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the getRoot return
      // type.
      return new PopThemeDetailBinding((LinearLayout) rootView, bannerTheme, ivCollect,
          ivDownArrows, ivIndicator, ivShare, llBottom, llTopBg, tvApply, tvHint, tvTitle);
    }
    // The int ID is turned into its resource name so that the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
