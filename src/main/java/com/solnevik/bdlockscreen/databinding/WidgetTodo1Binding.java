/*
 * Binds a widget_todo1 tree: a ConstraintLayout root with an image view, a LinearLayout and six
 * text views, all kept as final fields. inflate creates the tree and hands it to bind, which also
 * works on a tree inflated elsewhere. bind checks the eight children in field order and returns a
 * binding only if all are present. Otherwise it throws with the name of the first one not found.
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

/**
 * Binds R.layout.widget_todo1: a ConstraintLayout root with background, llCountdown, tvCountdown, tvCountdownTime, tvTitle, tvTitleSubheading, tvTodoContent, tvTodoTime.
 */
public final class WidgetTodo1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * The only container among the children. Its assignment in bind throws ClassCastException if the
   * layout makes ll_countdown any type other than LinearLayout.
   */
  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSubheading;

  @NonNull
  public final TextView tvTodoContent;

  @NonNull
  public final TextView tvTodoTime;

  private WidgetTodo1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull LinearLayout llCountdown, @NonNull TextView tvCountdown, @NonNull TextView tvCountdownTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleSubheading, @NonNull TextView tvTodoContent, @NonNull TextView tvTodoTime) {
    this.rootView = rootView;
    this.background = background;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTime = tvCountdownTime;
    this.tvTitle = tvTitle;
    this.tvTitleSubheading = tvTitleSubheading;
    this.tvTodoContent = tvTodoContent;
    this.tvTodoTime = tvTodoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodo1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but not attached. addView below
    // attaches it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodo1Binding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps sets id before searching, so whichever child is missing first is the
    // one reported. For example, a layout without tv_title stops at the fifth step, and
    // tv_title_subheading, tv_todo_content and tv_todo_time are never searched.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_subheading;
      TextView tvTitleSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubheading == null) {
        break missingId;
      }

      id = R.id.tv_todo_content;
      TextView tvTodoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoContent == null) {
        break missingId;
      }

      id = R.id.tv_todo_time;
      TextView tvTodoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTime == null) {
        break missingId;
      }

      return new WidgetTodo1Binding((ConstraintLayout) rootView, background, llCountdown, tvCountdown, tvCountdownTime, tvTitle, tvTitleSubheading, tvTodoContent, tvTodoTime);
    }
    // Only a break reaches this line. id holds the failing child's id, and getResourceName turns
    // it into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
