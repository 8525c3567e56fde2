/*
 * Binds the views of the pop_vip_advertising layout to typed, final fields so callers can reach
 * each child without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up twelve required children by id in a fixed order. It builds the instance only when
 * every one is present; otherwise it throws, naming the first missing id. The instance holds no
 * other state, and each field is set once in the private constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopVipAdvertisingBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout. getRoot returns it,
   * and it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null once the binding exists, because bind refuses
   * to build the binding when any lookup returns null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerPrice;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivAnt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageButton payBtn;

  @NonNull
  public final LinearLayout rlAnt;

  @NonNull
  public final LinearLayout rlWx;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViedo;

  /**
   * Private so that bind is the only way in, which means the null checks have run before any field
   * is assigned.
   */
  private PopVipAdvertisingBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerPrice, @NonNull DrawableIndicator indicator, @NonNull ImageView ivAnt,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivWx,
      @NonNull ImageButton payBtn, @NonNull LinearLayout rlAnt, @NonNull LinearLayout rlWx,
      @NonNull TextView textTitle, @NonNull TextView textViedo) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerPrice = bannerPrice;
    this.indicator = indicator;
    this.ivAnt = ivAnt;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.payBtn = payBtn;
    this.rlAnt = rlAnt;
    this.rlWx = rlWx;
    this.textTitle = textTitle;
    this.textViedo = textViedo;
  }

  /**
   * Returns the ConstraintLayout root that the fields were looked up under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PopVipAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView separately lets the inflater use
   * parent to create layout params, while attaching depends on the flag. parent may be null only
   * when attachToParent is false; with true and a null parent, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PopVipAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_vip_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipAdvertisingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the rest. For
    // example, if banner is found but bannerPrice is not, id is R.id.bannerPrice and the exception
    // below names it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The generic result is cast to the declared type at this assignment, so a view of
      // another class with this id throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerPrice;
      Banner bannerPrice = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrice == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAnt;
      ImageView ivAnt = ViewBindings.findChildViewById(rootView, id);
      if (ivAnt == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ImageButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.rlAnt;
      LinearLayout rlAnt = ViewBindings.findChildViewById(rootView, id);
      if (rlAnt == null) {
        break missingId;
      }

      id = R.id.rlWx;
      LinearLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViedo;
      TextView textViedo = ViewBindings.findChildViewById(rootView, id);
      if (textViedo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must
      // receive the root of this layout.
      return new PopVipAdvertisingBinding((ConstraintLayout) rootView, banner, bannerPrice,
          indicator, ivAnt, ivBg, ivClose, ivWx, payBtn, rlAnt, rlWx, textTitle, textViedo);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
