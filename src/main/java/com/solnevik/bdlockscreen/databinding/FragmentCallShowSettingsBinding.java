/*
 * Inflates or wraps the fragment_call_show_settings layout and holds a NestedScrollView root plus
 * five child rows. Three rows are ItemView and two are SwitchItem. Both inflate paths hand the
 * tree to bind, which checks every row in a fixed order before constructing the binding, so each
 * public field is set once and is non-null.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.ItemView;
import com.solnevik.bdlockscreen.view.SwitchItem;

public final class FragmentCallShowSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemView itemCheckRunning;

  @NonNull
  public final ItemView itemPause;

  @NonNull
  public final SwitchItem itemPreviewMute;

  @NonNull
  public final ItemView itemRingStone;

  @NonNull
  public final SwitchItem itemSetMute;

  private FragmentCallShowSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemView itemCheckRunning, @NonNull ItemView itemPause,
      @NonNull SwitchItem itemPreviewMute, @NonNull ItemView itemRingStone,
      @NonNull SwitchItem itemSetMute) {
    this.rootView = rootView;
    this.itemCheckRunning = itemCheckRunning;
    this.itemPause = itemPause;
    this.itemPreviewMute = itemPreviewMute;
    this.itemRingStone = itemRingStone;
    this.itemSetMute = itemSetMute;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallShowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallShowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only shapes the root's layout parameters. Adding
    // to parent happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_show_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallShowSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Only the first absent row is reported. For example, if item_ring_stone is missing but the
      // three rows before it exist, those three lookups pass, the fourth breaks with id equal to
      // R.id.item_ring_stone, and item_set_mute is never checked.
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

      id = R.id.item_ring_stone;
      ItemView itemRingStone = ViewBindings.findChildViewById(rootView, id);
      if (itemRingStone == null) {
        break missingId;
      }

      id = R.id.item_set_mute;
      SwitchItem itemSetMute = ViewBindings.findChildViewById(rootView, id);
      if (itemSetMute == null) {
        break missingId;
      }

      // The root cast runs only after all five rows are found, so a non-NestedScrollView root
      // fails here with ClassCastException.
      return new FragmentCallShowSettingsBinding((NestedScrollView) rootView, itemCheckRunning,
          itemPause, itemPreviewMute, itemRingStone, itemSetMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
