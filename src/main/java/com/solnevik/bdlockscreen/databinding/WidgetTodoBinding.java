package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.widget.WidgetBackgroundView;

import androidx.viewbinding.ViewBinding;

public final class WidgetTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetBackgroundView background;

  @NonNull
  public final LinearLayout todoLayout;

  private WidgetTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBackgroundView background, @NonNull LinearLayout todoLayout) {
    this.rootView = rootView;
    this.background = background;
    this.todoLayout = todoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply, but the view is added below only when
    // attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.widget_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      WidgetBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.todoLayout;
      LinearLayout todoLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoLayout == null) {
        break missingId;
      }

      return new WidgetTodoBinding((ConstraintLayout) rootView, background, todoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
