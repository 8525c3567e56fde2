/*
 * Binds the banner_theme_detail layout, whose root is a `CardView`, to typed fields for two
 * `ImageFilterView`s, three `ImageView`s, a `LinearLayout` and a `TextView`. `inflate` creates the
 * tree and passes it to `bind`, which casts the root first and then resolves the seven children by
 * ID in a fixed order. The cardView field is the root itself rather than a child, so it and
 * `getRoot` return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BannerThemeDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same `CardView` as rootView, exposed as a public field. It is not looked up by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivBg1;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLockscreen;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final TextView tvApply;

  private BannerThemeDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivBg1, @NonNull ImageView ivClock,
      @NonNull ImageView ivContent, @NonNull ImageView ivLockscreen, @NonNull LinearLayout llDown,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivClock = ivClock;
    this.ivContent = ivContent;
    this.ivLockscreen = ivLockscreen;
    this.llDown = llDown;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies layout params. Attachment follows
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerThemeDetailBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first one that is missing.
    CardView cardView = (CardView) rootView;
    // The cast just above runs before any lookup. A root that is not a `CardView` therefore throws
    // a `ClassCastException` instead of the missing-view error.
    int id;
    missingId: {
      // Lookups start with children, because the root was already taken as cardView. The children
      // are checked from ivBg through tvApply in that order.
      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageFilterView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_lockscreen;
      ImageView ivLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLockscreen == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as rootView and once as cardView, so
      // both fields point to the same view.
      return new BannerThemeDetailBinding((CardView) rootView, cardView, ivBg, ivBg1, ivClock,
          ivContent, ivLockscreen, llDown, tvApply);
    }
    // For example, if ll_down is missing, `id` still holds `R.id.ll_down` and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
