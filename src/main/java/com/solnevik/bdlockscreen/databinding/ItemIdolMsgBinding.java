/*
 * Wraps the item_idol_msg layout, a LinearLayout root holding eleven required child views,
 * including a WidgetBackgroundView from the wengine library, in a holder with one public field per
 * view. inflate creates the tree from the layout resource and hands it to bind. bind resolves
 * every view by id in declaration order. A single missing view stops the whole bind with an
 * exception naming that id, so callers never receive a partly filled holder.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;
import com.solnevik.wengine.widget.WidgetBackgroundView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemIdolMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's type comes from com.solnevik.wengine.widget, so the layout's view with this id
   * must be that class for the assignment in bind to hold.
   */
  @NonNull
  public final WidgetBackgroundView background;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView phraseExplain;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final RelativeLayout rlContaier;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView wordText;

  private ItemIdolMsgBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetBackgroundView background, @NonNull LinearLayout container,
      @NonNull ImageView ivPic, @NonNull ImageView ivPicBg, @NonNull LinearLayout llContent,
      @NonNull TextView phraseExplain, @NonNull TextView pronunciation,
      @NonNull RelativeLayout rlContaier, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.ivPic = ivPic;
    this.ivPicBg = ivPicBg;
    this.llContent = llContent;
    this.phraseExplain = phraseExplain;
    this.pronunciation = pronunciation;
    this.rlContaier = rlContaier;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdolMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdolMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while parent still shapes layout params.
    // Attaching is left to the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_idol_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdolMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it always holds the id of the view that was not found.
    missingId: {
      id = R.id.background;
      WidgetBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBg == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case (llContent here, rl_contaier below). Each field keeps
      // the name of its id, so renaming an id in the layout renames the field.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.phraseExplain;
      TextView phraseExplain = ViewBindings.findChildViewById(rootView, id);
      if (phraseExplain == null) {
        break missingId;
      }

      id = R.id.pronunciation;
      TextView pronunciation = ViewBindings.findChildViewById(rootView, id);
      if (pronunciation == null) {
        break missingId;
      }

      id = R.id.rl_contaier;
      RelativeLayout rlContaier = ViewBindings.findChildViewById(rootView, id);
      if (rlContaier == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException for a view from a layout
      // with a different root type.
      return new ItemIdolMsgBinding((LinearLayout) rootView, background, container, ivPic, ivPicBg,
          llContent, phraseExplain, pronunciation, rlContaier, rlContent, tvContent, wordText);
    }
    // Runs only after a break. It resolves the remembered id to its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
