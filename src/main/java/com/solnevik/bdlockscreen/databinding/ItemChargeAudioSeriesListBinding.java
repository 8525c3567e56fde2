/*
 * Binds the item_charge_audio_series_list row to typed fields: a ConstraintLayout root with
 * twenty-seven required children. Beside an ImageFilterView, an ImageView named line, two nested
 * layouts and the text views tvTitle, tvSetting and tvUsing, it exposes four sets of views with
 * suffixes 1 to 4. Each set has a ConstraintLayout, a play ImageView, an SVGAImageView, a title
 * TextView and a subtitle TextView. Both inflate overloads end in bind, which looks up every child
 * by id in field order and builds the binding only when all lookups succeed. The first missing id
 * ends the search and is named in a NullPointerException.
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

public final class ItemChargeAudioSeriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package, so the view at iv_load_image must
   * be that class, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView ivLoadImage;

  /**
   * ivPlay1 to ivPlay4 share their suffixes with ivPlayingFlag1 to 4, layoutSrc1 to 4, tvTitle1 to
   * 4 and tvSubtitle1 to 4; within this class the suffix is the only link between them.
   */
  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivPlay3;

  @NonNull
  public final ImageView ivPlay4;

  /**
   * The four indicator fields are SVGAImageView from the svgaplayer library; a layout entry of
   * another class with the same id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivPlayingFlag1;

  @NonNull
  public final SVGAImageView ivPlayingFlag2;

  @NonNull
  public final SVGAImageView ivPlayingFlag3;

  @NonNull
  public final SVGAImageView ivPlayingFlag4;

  @NonNull
  public final ConstraintLayout layoutRealContent;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutSrc1;

  @NonNull
  public final ConstraintLayout layoutSrc2;

  @NonNull
  public final ConstraintLayout layoutSrc3;

  @NonNull
  public final ConstraintLayout layoutSrc4;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvSubtitle4;

  /**
   * tvTitle has no suffix and is separate from tvTitle1 to tvTitle4, because tv_title and
   * tv_title_1 are distinct ids and each is looked up on its own.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvUsing;

  /**
   * Takes the twenty-seven children in the same order bind passes them. That order must be kept,
   * since neighbouring parameters of one type would compile in either order and land in the wrong
   * fields.
   */
  private ItemChargeAudioSeriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivLoadImage, @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2,
      @NonNull ImageView ivPlay3, @NonNull ImageView ivPlay4, @NonNull SVGAImageView ivPlayingFlag1,
      @NonNull SVGAImageView ivPlayingFlag2, @NonNull SVGAImageView ivPlayingFlag3,
      @NonNull SVGAImageView ivPlayingFlag4, @NonNull ConstraintLayout layoutRealContent,
      @NonNull LinearLayout layoutSetting, @NonNull ConstraintLayout layoutSrc1,
      @NonNull ConstraintLayout layoutSrc2, @NonNull ConstraintLayout layoutSrc3,
      @NonNull ConstraintLayout layoutSrc4, @NonNull ImageView line, @NonNull TextView tvSetting,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3,
      @NonNull TextView tvSubtitle4, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.ivLoadImage = ivLoadImage;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.ivPlay3 = ivPlay3;
    this.ivPlay4 = ivPlay4;
    this.ivPlayingFlag1 = ivPlayingFlag1;
    this.ivPlayingFlag2 = ivPlayingFlag2;
    this.ivPlayingFlag3 = ivPlayingFlag3;
    this.ivPlayingFlag4 = ivPlayingFlag4;
    this.layoutRealContent = layoutRealContent;
    this.layoutSetting = layoutSetting;
    this.layoutSrc1 = layoutSrc1;
    this.layoutSrc2 = layoutSrc2;
    this.layoutSrc3 = layoutSrc3;
    this.layoutSrc4 = layoutSrc4;
    this.line = line;
    this.tvSetting = tvSetting;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeAudioSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeAudioSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent still supplies
    // layout parameters, and the flag is applied by the addView call below.
    View root = inflater.inflate(R.layout.item_charge_audio_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all twenty-seven ids beneath it; a null rootView also ends in a
   * NullPointerException.
   */
  @NonNull
  public static ItemChargeAudioSeriesListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports only the first;
      // iv_load_image is checked before any of the numbered ones.
      id = R.id.iv_load_image;
      ImageFilterView ivLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadImage == null) {
        break missingId;
      }

      // The play icons use ids with an underscore before the digit, such as iv_play_1, while the
      // indicators below use iv_playing_flag1 without one; a layout must match each spelling
      // exactly.
      id = R.id.iv_play_1;
      ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.iv_play_2;
      ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_play_3;
      ImageView ivPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay3 == null) {
        break missingId;
      }

      id = R.id.iv_play_4;
      ImageView ivPlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay4 == null) {
        break missingId;
      }

      id = R.id.iv_playing_flag1;
      SVGAImageView ivPlayingFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingFlag1 == null) {
        break missingId;
      }

      id = R.id.iv_playing_flag2;
      SVGAImageView ivPlayingFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingFlag2 == null) {
        break missingId;
      }

      id = R.id.iv_playing_flag3;
      SVGAImageView ivPlayingFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingFlag3 == null) {
        break missingId;
      }

      id = R.id.iv_playing_flag4;
      SVGAImageView ivPlayingFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingFlag4 == null) {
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

      // layoutSrc1 to layoutSrc4 must be ConstraintLayouts found beneath rootView, because the
      // lookup covers only the tree passed to bind.
      id = R.id.layout_src_1;
      ConstraintLayout layoutSrc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrc1 == null) {
        break missingId;
      }

      id = R.id.layout_src_2;
      ConstraintLayout layoutSrc2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrc2 == null) {
        break missingId;
      }

      id = R.id.layout_src_3;
      ConstraintLayout layoutSrc3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrc3 == null) {
        break missingId;
      }

      id = R.id.layout_src_4;
      ConstraintLayout layoutSrc4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrc4 == null) {
        break missingId;
      }

      // line is a required ImageView; if it is absent from the layout, every bind call throws even
      // when the four numbered sets are all present.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_3;
      TextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_4;
      TextView tvSubtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_using;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      // Reaching here means all twenty-seven lookups succeeded; the root cast still requires a
      // ConstraintLayout root, else it fails with a ClassCastException.
      return new ItemChargeAudioSeriesListBinding((ConstraintLayout) rootView, ivLoadImage, ivPlay1,
          ivPlay2, ivPlay3, ivPlay4, ivPlayingFlag1, ivPlayingFlag2, ivPlayingFlag3, ivPlayingFlag4,
          layoutRealContent, layoutSetting, layoutSrc1, layoutSrc2, layoutSrc3, layoutSrc4, line,
          tvSetting, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvSubtitle4, tvTitle, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvUsing);
    }
    // Example: if only tv_subtitle_3 is absent, the first nineteen lookups succeed, id still holds
    // R.id.tv_subtitle_3, and the message ends with its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no partly built binding, so callers get either all twenty-seven fields
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
