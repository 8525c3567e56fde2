/*
 * Binds a widget_schedule2 tree: a ConstraintLayout root, four image views, a RecyclerView and two
 * text views, each looked up once and kept as a final field. The inflate overloads create the tree
 * and pass it to bind, and bind works on any tree that has these ids. The result is
 * all-or-nothing: either every field is set, or an exception names the first child not found.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.widget_schedule2: a ConstraintLayout root with background, classSheduleLayout, ivBg, ivTop, ivTopbg, textNextDayClass, textWeek.
 */
public final class WidgetSchedule2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * A RecyclerView, unlike the other children, so whoever uses the binding must give it a layout
   * manager and adapter before it shows any rows.
   */
  @NonNull
  public final RecyclerView classSheduleLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final TextView textNextDayClass;

  @NonNull
  public final TextView textWeek;

  private WidgetSchedule2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull RecyclerView classSheduleLayout, @NonNull ImageView ivBg, @NonNull ImageView ivTop, @NonNull ImageView ivTopbg, @NonNull TextView textNextDayClass, @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.background = background;
    this.classSheduleLayout = classSheduleLayout;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.ivTopbg = ivTopbg;
    this.textNextDayClass = textNextDayClass;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSchedule2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSchedule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but not attached. It is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_schedule2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSchedule2Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. Each sets id first, so a break at any of them leaves id
    // pointing at the missing child.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.classSheduleLayout;
      RecyclerView classSheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSheduleLayout == null) {
        break missingId;
      }

      // Field names drop the underscores of the layout ids: iv_bg becomes ivBg and iv_top becomes
      // ivTop. ivTopbg and textNextDayClass are already written that way in the layout.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivTopbg;
      ImageView ivTopbg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbg == null) {
        break missingId;
      }

      id = R.id.textNextDayClass;
      TextView textNextDayClass = ViewBindings.findChildViewById(rootView, id);
      if (textNextDayClass == null) {
        break missingId;
      }

      id = R.id.textWeek;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new WidgetSchedule2Binding((ConstraintLayout) rootView, background, classSheduleLayout, ivBg, ivTop, ivTopbg, textNextDayClass, textWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
