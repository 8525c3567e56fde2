/*
 * Wraps the pop_shedule_edit view tree and exposes its nine required child views as final fields.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order, then either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find. An instance holds nothing beyond these references, and getRoot hands back the LinearLayout
 * at the top of the tree.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.pop_shedule_edit: a LinearLayout root with editClassAddress, editClassName, recyclerView, text, textEmpty, tvClassAddress, tvComplete, tvDelete, viewLine.
 */
public final class PopSheduleEditBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editClassAddress;

  @NonNull
  public final EditText editClassName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView tvClassAddress;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private PopSheduleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editClassAddress, @NonNull EditText editClassName, @NonNull RecyclerView recyclerView, @NonNull TextView text, @NonNull TextView textEmpty, @NonNull TextView tvClassAddress, @NonNull TextView tvComplete, @NonNull TextView tvDelete, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editClassAddress = editClassAddress;
    this.editClassName = editClassName;
    this.recyclerView = recyclerView;
    this.text = text;
    this.textEmpty = textEmpty;
    this.tvClassAddress = tvClassAddress;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static PopSheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then calls
   * addView itself when attachToParent is true. In that case parent must be non-null, or addView
   * is called on null.
   */
  @NonNull
  public static PopSheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_shedule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSheduleEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just returned null.
    int id;
    // Each break skips the return and lands on the throw below; the return is reached only when
    // all nine lookups succeed.
    missingId: {
      id = R.id.edit_class_address;
      EditText editClassAddress = ViewBindings.findChildViewById(rootView, id);
      if (editClassAddress == null) {
        break missingId;
      }

      id = R.id.edit_class_name;
      EditText editClassName = ViewBindings.findChildViewById(rootView, id);
      if (editClassName == null) {
        break missingId;
      }

      // R.id.recyclerView is the same constant PopTimeLocationBinding looks up. The search covers
      // only this root's tree, so the two layouts do not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.tv_class_address;
      TextView tvClassAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAddress == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopSheduleEditBinding((LinearLayout) rootView, editClassAddress, editClassName, recyclerView, text, textEmpty, tvClassAddress, tvComplete, tvDelete, viewLine);
    }
    // Turns the int into its resource name for the message. For example, if the first two lookups
    // succeed and recyclerView is absent, id still equals R.id.recyclerView here, so the message
    // names that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
