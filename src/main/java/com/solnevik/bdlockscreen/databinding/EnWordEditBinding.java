/*
 * Binds the en_word_edit layout to typed fields in one immutable holder. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up sixteen child views by
 * id and stores them with the root. Callers either inflate a fresh tree or bind an existing one,
 * then read the public final fields and getRoot. If a view is not found, bind stops with a
 * NullPointerException naming that id, so no instance ever holds a missing view.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Instances are made only by bind through the private constructor, so every field refers to a view
 * that existed under the bound root when bind ran. The fields are final and are never refreshed if
 * the tree changes later.
 */
public final class EnWordEditBinding implements ViewBinding {
  /**
   * The root of the tree, exposed through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutTimeFrequency;

  @NonNull
  public final RadioButton level4;

  @NonNull
  public final RadioButton level6;

  @NonNull
  public final RadioButton postgraduate;

  @NonNull
  public final RelativeLayout rlEnWordType;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTimeFrequency;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView tvDailyWordCount;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView wordCount;

  private EnWordEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivCover,
      @NonNull RelativeLayout layoutTimeFrequency, @NonNull RadioButton level4,
      @NonNull RadioButton level6, @NonNull RadioButton postgraduate,
      @NonNull RelativeLayout rlEnWordType, @NonNull TextView textContent,
      @NonNull TextView textName, @NonNull TextView textTimeFrequency, @NonNull TextView timeEnd,
      @NonNull TextView timeStart, @NonNull TextView tvDailyWordCount,
      @NonNull RadioGroup typeGroup, @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivCover = ivCover;
    this.layoutTimeFrequency = layoutTimeFrequency;
    this.level4 = level4;
    this.level6 = level6;
    this.postgraduate = postgraduate;
    this.rlEnWordType = rlEnWordType;
    this.textContent = textContent;
    this.textName = textName;
    this.textTimeFrequency = textTimeFrequency;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.tvDailyWordCount = tvDailyWordCount;
    this.typeGroup = typeGroup;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static EnWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout parameters
    // suited to parent without adding the view. The attach step below then stays under this
    // method's control, and the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.en_word_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout holding all sixteen ids.
   * Lookups run in field order and stop at the first one that is absent.
   */
  @NonNull
  public static EnWordEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view. For example, if iv_arrow1 is found but iv_arrow2 is not,
    // the block exits after two searches with id equal to R.id.iv_arrow2, and the later views are
    // never searched.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutTimeFrequency;
      RelativeLayout layoutTimeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeFrequency == null) {
        break missingId;
      }

      id = R.id.level4;
      RadioButton level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level6;
      RadioButton level6 = ViewBindings.findChildViewById(rootView, id);
      if (level6 == null) {
        break missingId;
      }

      id = R.id.postgraduate;
      RadioButton postgraduate = ViewBindings.findChildViewById(rootView, id);
      if (postgraduate == null) {
        break missingId;
      }

      id = R.id.rlEnWordType;
      RelativeLayout rlEnWordType = ViewBindings.findChildViewById(rootView, id);
      if (rlEnWordType == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTimeFrequency;
      TextView textTimeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFrequency == null) {
        break missingId;
      }

      id = R.id.timeEnd;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.timeStart;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.tv_daily_word_count;
      TextView tvDailyWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWordCount == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.wordCount;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type; because it runs
      // last, that only surfaces when every child id was found.
      return new EnWordEditBinding((LinearLayout) rootView, ivArrow1, ivArrow2, ivCover,
          layoutTimeFrequency, level4, level6, postgraduate, rlEnWordType, textContent, textName,
          textTimeFrequency, timeEnd, timeStart, tvDailyWordCount, typeGroup, wordCount);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view, such as id/iv_arrow2, rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which is why the return type can
    // be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
