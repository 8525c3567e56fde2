/*
 * Gives typed access to a text-size editor panel: a SeekBar, a LinearLayout, four TextViews and
 * the ConstraintLayout root. Both inflate overloads inflate that panel and route the result
 * through bind, which resolves the six child ids one after another. Any absent id stops the
 * sequence and ends in a NullPointerException, so a partly bound instance is never constructed.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class LayoutPropEditorTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private LayoutPropEditorTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarLayout, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.text = text;
    this.text2 = text2;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropEditorTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropEditorTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prop_editor_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropEditorTextSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is seekBar, seekBarLayout, text, text2, tv_text, tv_title; when several are
      // absent, the earliest in this order is the one reported.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // seekBar and seekBarLayout are each found from rootView independently; the code does not
      // check that one contains the other.
      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The field tvText comes from the id tv_text; text and tvText are separate views with
      // distinct ids.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutPropEditorTextSizeBinding((ConstraintLayout) rootView, seekBar,
          seekBarLayout, text, text2, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
