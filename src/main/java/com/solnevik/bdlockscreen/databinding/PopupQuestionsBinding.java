/*
 * Binds the popup_questions layout, a LinearLayout root with a close image, a title text view and
 * a FrameLayout container. Both inflate overloads end in bind. bind looks up the three children in
 * order and builds the binding only when each is present, otherwise it throws with the missing
 * id's name. Every field is final and is set once by the private constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.popup_questions: a LinearLayout root with close, tvTitle, webContainer.
 */
public final class PopupQuestionsBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; the type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webContainer;

  private PopupQuestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView tvTitle, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.close = close;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params; attaching happens afterwards through
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static PopupQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout is required like the other children, so a layout without webContainer
      // cannot be bound at all.
      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new PopupQuestionsBinding((LinearLayout) rootView, close, tvTitle, webContainer);
    }
    // When close and tv_title are found but webContainer is not, id equals R.id.webContainer at
    // the break, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
