/*
 * Binds the call-show settings popup, whose ShapeLinearLayout root holds a title, a close icon and
 * a FragmentContainerView for hosting a fragment. inflate and bind follow one path: the layout is
 * inflated from R.layout.popup_call_show_settings, then bind resolves the three children by ID. If
 * one is missing, bind fails with a NullPointerException naming the first missing one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.baselib.view.ShapeLinearLayout;
import com.solnevik.bdlockscreen.R;

public final class PopupCallShowSettingsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerCallShowSettings;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private PopupCallShowSettingsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FragmentContainerView containerCallShowSettings, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerCallShowSettings = containerCallShowSettings;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallShowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallShowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is passed as false, parent only shapes the layout params, and the
    // ShapeLinearLayout root is what bind receives. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.popup_call_show_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallShowSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is looked up first, so when it and iv_close are both absent, the error names
      // container_call_show_settings.
      id = R.id.container_call_show_settings;
      FragmentContainerView containerCallShowSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerCallShowSettings == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupCallShowSettingsBinding((ShapeLinearLayout) rootView,
          containerCallShowSettings, ivClose, tvTitle);
    }
    // id still holds the ID of the failed lookup here; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
