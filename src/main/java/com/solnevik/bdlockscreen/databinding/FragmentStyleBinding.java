/*
 * Binds fragment_style, a ConstraintLayout tree holding a WidgetEditor, a FrameLayout, two
 * ImageViews, a LinearLayout, a ViewPager2, two TextViews and a RelativeLayout, to nine typed
 * fields. Construction is private, so the only ways in are the inflate methods, which build the
 * tree and delegate, and bind, which takes an existing tree. bind verifies every child before
 * constructing, so code holding a FragmentStyleBinding can use any field without a null check.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.wengine.base.WidgetEditor;

public final class FragmentStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetEditor editor;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final TextView previewTipText;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final TextView textAddStyle;

  /**
   * This only stores references. All checks happen in bind before it is called.
   */
  private FragmentStyleBinding(@NonNull ConstraintLayout rootView, @NonNull WidgetEditor editor,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivLoad, @NonNull ImageView ivRect,
      @NonNull LinearLayout preview, @NonNull ViewPager2 previewPager,
      @NonNull TextView previewTipText, @NonNull RelativeLayout rlLoad,
      @NonNull TextView textAddStyle) {
    this.rootView = rootView;
    this.editor = editor;
    this.frameLayout = frameLayout;
    this.ivLoad = ivLoad;
    this.ivRect = ivRect;
    this.preview = preview;
    this.previewPager = previewPager;
    this.previewTipText = previewTipText;
    this.rlLoad = rlLoad;
    this.textAddStyle = textAddStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would cast that instead of this layout's root. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in fixed order, editor first and textAddStyle last, and the reported id is
    // always the earliest missing one. For example, a layout lacking preview and rl_load fails
    // with id set to R.id.preview after four successful finds.
    missingId: {
      id = R.id.editor;
      WidgetEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previewPager;
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.previewTipText;
      TextView previewTipText = ViewBindings.findChildViewById(rootView, id);
      if (previewTipText == null) {
        break missingId;
      }

      id = R.id.rl_load;
      RelativeLayout rlLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlLoad == null) {
        break missingId;
      }

      id = R.id.textAddStyle;
      TextView textAddStyle = ViewBindings.findChildViewById(rootView, id);
      if (textAddStyle == null) {
        break missingId;
      }

      return new FragmentStyleBinding((ConstraintLayout) rootView, editor, frameLayout, ivLoad,
          ivRect, preview, previewPager, previewTipText, rlLoad, textAddStyle);
    }
    // This point is reached only through a break, since every success path returns above. id then
    // holds the constant of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
