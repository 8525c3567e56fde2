/*
 * Wraps a setting_result_popup tree, exposing an inner LinearLayout, an ImageView and a TextView
 * as typed fields. Callers either inflate, which delegates to bind, or bind an existing tree. Bind
 * is the only path to the private constructor, so each instance holds all three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

/**
 * Binds R.layout.setting_result_popup: a LinearLayout root with container, img, tvContent.
 */
public final class SettingResultPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout like rootView but a different object, found by its own ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  private SettingResultPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView img, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingResultPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingResultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, and the caller is responsible for
    // adding it.
    View root = inflater.inflate(R.layout.setting_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingResultPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new SettingResultPopupBinding((LinearLayout) rootView, container, img, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if container and img are present but tv_content is not, the message is the fixed
    // prefix followed by the package-qualified name ending in id/tv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
