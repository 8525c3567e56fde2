/*
 * Binds the widget_todo_item layout: a LinearLayout root holding an ImageFilterView ivColor, an
 * EllipsizeTextView text and a LinearLayout content row. inflate builds these views and passes
 * them to bind. bind fetches the three children in that order and throws, naming the first absent
 * id, so no binding exists with a missing child.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.EllipsizeTextView;

public final class WidgetTodoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivColor;

  @NonNull
  public final EllipsizeTextView text;

  @NonNull
  public final LinearLayout content;

  private WidgetTodoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivColor,
      @NonNull EllipsizeTextView text,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.text = text;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the returned binding on the item root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // When both ivColor and text are absent, the error names iv_color because it is checked first.
    missingId: {
      id = R.id.iv_color;
      ImageFilterView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.text;
      // The lookup is typed by the variable, so a text view that is not an EllipsizeTextView
      // throws ClassCastException instead of returning null.
      EllipsizeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The row that holds the dot and the text; TodoWidget sets its gravity.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new WidgetTodoItemBinding((LinearLayout) rootView, ivColor, text, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
