/*
 * Binds the charge-animation settings layout, which has two ItemView rows and two SwitchItem rows
 * under a LinearLayout root. The inflate overloads produce a root view and pass it to bind. bind
 * looks up the four ids in a fixed order and either returns a binding with all four set or throws,
 * naming the first absent one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.ItemView;
import com.solnevik.bdlockscreen.view.SwitchItem;

/**
 * Only bind calls the private constructor, so an instance exists only after every lookup has
 * succeeded. Its fields never change afterwards.
 */
public final class FragmentChargeAnimSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView itemCheckRunning;

  @NonNull
  public final ItemView itemPause;

  @NonNull
  public final SwitchItem itemPreviewMute;

  @NonNull
  public final SwitchItem itemSetMute;

  private FragmentChargeAnimSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView itemCheckRunning, @NonNull ItemView itemPause,
      @NonNull SwitchItem itemPreviewMute, @NonNull SwitchItem itemSetMute) {
    this.rootView = rootView;
    this.itemCheckRunning = itemCheckRunning;
    this.itemPause = itemPause;
    this.itemPreviewMute = itemPreviewMute;
    this.itemSetMute = itemSetMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeAnimSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params,
    // since there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAnimSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view even when a parent is given,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_charge_anim_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAnimSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order. If both item_pause and item_set_mute are absent, id stops
      // at item_pause, and only that one is named in the error.
      id = R.id.item_check_running;
      ItemView itemCheckRunning = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckRunning == null) {
        break missingId;
      }

      id = R.id.item_pause;
      ItemView itemPause = ViewBindings.findChildViewById(rootView, id);
      if (itemPause == null) {
        break missingId;
      }

      id = R.id.item_preview_mute;
      SwitchItem itemPreviewMute = ViewBindings.findChildViewById(rootView, id);
      if (itemPreviewMute == null) {
        break missingId;
      }

      id = R.id.item_set_mute;
      SwitchItem itemSetMute = ViewBindings.findChildViewById(rootView, id);
      if (itemSetMute == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentChargeAnimSettingsBinding((LinearLayout) rootView, itemCheckRunning,
          itemPause, itemPreviewMute, itemSetMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
