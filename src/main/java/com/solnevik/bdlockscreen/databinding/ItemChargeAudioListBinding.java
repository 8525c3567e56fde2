/*
 * Binds the item_charge_audio_list row to typed fields: a ConstraintLayout root with nine required
 * children. These are an ImageFilterView, a play ImageView, an SVGAImageView, two nested layouts
 * and four text views. The inflate overloads build the tree and forward it to bind, which resolves
 * each child by id in the order the fields are declared. The binding is constructed only once
 * every lookup succeeds. The first id that cannot be found stops the search and is named in a
 * NullPointerException, so later ids are never looked up.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.solnevik.bdlockscreen.R;

public final class ItemChargeAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivLoadImage;

  @NonNull
  public final ImageView ivPlay;

  /**
   * ivPlayingFlag is an SVGAImageView from the svgaplayer library, so the layout entry with this
   * id must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivPlayingFlag;

  @NonNull
  public final ConstraintLayout layoutRealContent;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsing;

  private ItemChargeAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivLoadImage, @NonNull ImageView ivPlay,
      @NonNull SVGAImageView ivPlayingFlag, @NonNull ConstraintLayout layoutRealContent,
      @NonNull LinearLayout layoutSetting, @NonNull TextView tvSetting,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.ivLoadImage = ivLoadImage;
    this.ivPlay = ivPlay;
    this.ivPlayingFlag = ivPlayingFlag;
    this.layoutRealContent = layoutRealContent;
    this.layoutSetting = layoutSetting;
    this.tvSetting = tvSetting;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the addView call below does the
    // attaching, after a non-null parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.item_charge_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeAudioListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_load_image;
      // findChildViewById returns the view typed to the assigned variable, so a view with this id
      // but another class fails at this assignment, not at the null check.
      ImageFilterView ivLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playing_flag;
      SVGAImageView ivPlayingFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingFlag == null) {
        break missingId;
      }

      id = R.id.layout_real_content;
      ConstraintLayout layoutRealContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealContent == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_using;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      // Reaching this line means all nine children were found; the root cast still requires the
      // layout root to be a ConstraintLayout.
      return new ItemChargeAudioListBinding((ConstraintLayout) rootView, ivLoadImage, ivPlay,
          ivPlayingFlag, layoutRealContent, layoutSetting, tvSetting, tvSubtitle, tvTitle, tvUsing);
    }
    // Example: if iv_load_image is found but iv_play is absent, id still holds R.id.iv_play and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
