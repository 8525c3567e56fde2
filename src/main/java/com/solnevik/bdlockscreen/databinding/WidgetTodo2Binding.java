/*
 * Binds the views of the widget_todo2 layout to typed fields. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up the five required children by id and fails on
 * the first one missing, so every field of a returned binding is filled. Callers reach the
 * children through the public fields and the top ConstraintLayout through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class WidgetTodo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final LinearLayout todoLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private WidgetTodo2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView textEmpty, @NonNull LinearLayout todoLayout, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.textEmpty = textEmpty;
    this.todoLayout = todoLayout;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses a non-null parent for layout params. Adding
    // the view by hand keeps root as the inflated view rather than the parent that an attaching
    // inflate returns. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodo2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A failed lookup breaks out with id still set, so the order of checks decides which id is
    // reported: if textEmpty is absent, the throw names R.id.textEmpty.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.todoLayout;
      LinearLayout todoLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new WidgetTodo2Binding((ConstraintLayout) rootView, background, textEmpty,
          todoLayout, tvTitle, view);
    }
    // getResourceName turns the int id into its full name, such as package:id/tv_title, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
