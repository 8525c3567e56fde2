package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class WidgetTodo4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout todoLayout;

  private WidgetTodo4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull LinearLayout todoLayout) {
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
  public static WidgetTodo4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the binding always wraps the inflated root,
    // never the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_todo4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodo4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in field order; the first null breaks here with id naming that view.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.todoLayout;
      LinearLayout todoLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of widget_todo4.
      return new WidgetTodo4Binding((ConstraintLayout) rootView, background, todoLayout);
    }
    // getResourceName maps the id back to its full name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
