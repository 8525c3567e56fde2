/*
 * Wraps the activity_chat_bg layout, whose FrameLayout root is also its only bound view. inflate
 * produces the tree, and bind only checks and casts the root, so getRoot and the root field return
 * the same object.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

import java.util.Objects;

public final class ActivityChatBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ActivityChatBgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBgBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only input rejected, and it is reported
    // with the name "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root of any class other than FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new ActivityChatBgBinding((FrameLayout) rootView, root);
  }
}
