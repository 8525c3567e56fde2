/*
 * Binds the pop_set_idol_header layout: a RelativeLayout root with three TextViews that have
 * titles, a button-like TextView, a LinearLayout, a RecyclerView and a FrameLayout. Callers either
 * inflate through the two inflate methods or wrap an existing view with bind. In both cases bind
 * is the single point that validates every required ID. Lookup order fixes which missing view the
 * error reports.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopSetIdolHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCompete is a TextView, not a Button, so any click handling must be set on it by the caller.
   */
  @NonNull
  public final TextView btnCompete;

  /**
   * In this layout ll_custom is a LinearLayout, while PopSelectIdolBinding types the same ID as
   * ShadowLayout. Each binding matches only its own layout file.
   */
  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final FrameLayout widgetTab;

  private PopSetIdolHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCompete,
      @NonNull LinearLayout llCustom, @NonNull RecyclerView rl, @NonNull TextView title,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull FrameLayout widgetTab) {
    this.rootView = rootView;
    this.btnCompete = btnCompete;
    this.llCustom = llCustom;
    this.rl = rl;
    this.title = title;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetIdolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetIdolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. The optional addView below performs the attach, so
    // the return value is the root in both cases.
    View root = inflater.inflate(R.layout.pop_set_idol_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetIdolHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The first null lookup breaks here, skipping every later lookup and the constructor call.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID.
      id = R.id.btn_compete;
      TextView btnCompete = ViewBindings.findChildViewById(rootView, id);
      if (btnCompete == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_title_1 and tv_title_2 are checked separately. If only tv_title_2 is absent, the error
      // names tv_title_2.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // widgetTab is the last lookup, so it is reported only when all six earlier views were
      // found.
      id = R.id.widgetTab;
      FrameLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast to RelativeLayout requires the layout's
      // root to be that type.
      return new PopSetIdolHeaderBinding((RelativeLayout) rootView, btnCompete, llCustom, rl, title,
          tvTitle1, tvTitle2, widgetTab);
    }
    // The resource name is read from rootView's Resources, so it resolves against the package the
    // view was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
