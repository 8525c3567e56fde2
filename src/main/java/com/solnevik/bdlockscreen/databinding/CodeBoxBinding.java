/*
 * Wraps the code_box layout, a FrameLayout root holding six TextViews and one EditText, all
 * exposed as fields. The inflate overloads build the tree and pass it to bind. bind resolves all
 * seven ids in field order and builds an instance only when every one is present; otherwise it
 * throws with the name of the first missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.code_box: a FrameLayout root with code1, code2, code3, code4, code5, code6, edit.
 */
public final class CodeBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  @NonNull
  public final TextView code5;

  @NonNull
  public final TextView code6;

  @NonNull
  public final EditText edit;

  /**
   * Private, so each of the seven fields has been null-checked by bind before it is stored.
   */
  private CodeBoxBinding(@NonNull FrameLayout rootView, @NonNull TextView code1, @NonNull TextView code2, @NonNull TextView code3, @NonNull TextView code4, @NonNull TextView code5, @NonNull TextView code6, @NonNull EditText edit) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.edit = edit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the next line adds the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.code_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break id identifies the failing view; for
    // example, if code4 is absent, code1 to code3 succeed and the error names code4.
    missingId: {
      id = R.id.code1;
      TextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      TextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      TextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      TextView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      TextView code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.edit;
      // The EditText type is enforced by the assignment's cast; a view of another class under this
      // id fails here.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CodeBoxBinding((FrameLayout) rootView, code1, code2, code3, code4, code5, code6, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
