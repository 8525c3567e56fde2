/*
 * Binds the item_component layout, a LinearLayout row with a componentName text and a
 * componentSwitch toggle. inflate creates the row detached and optionally attaches it before
 * calling bind. bind looks up the name and then the switch, and throws NullPointerException naming
 * the first id it cannot find.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class ItemComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView componentName;

  @NonNull
  public final SwitchCompat componentSwitch;

  private ItemComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView componentName,
      @NonNull SwitchCompat componentSwitch) {
    this.rootView = rootView;
    this.componentName = componentName;
    this.componentSwitch = componentSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the row is attached only if
    // attachToParent asks, and bind always receives the row's own root.
    View root = inflater.inflate(R.layout.item_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentBinding bind(@NonNull View rootView) {
    int id;
    // A break in this block skips the return, leaving id set to the id whose lookup returned null.
    missingId: {
      id = R.id.componentName;
      TextView componentName = ViewBindings.findChildViewById(rootView, id);
      if (componentName == null) {
        break missingId;
      }

      id = R.id.componentSwitch;
      // The switch is androidx's SwitchCompat, so the field is typed as that class rather than the
      // platform Switch.
      SwitchCompat componentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (componentSwitch == null) {
        break missingId;
      }

      // Created only when both children exist; a root other than LinearLayout throws
      // ClassCastException here.
      return new ItemComponentBinding((LinearLayout) rootView, componentName, componentSwitch);
    }
    // If both children are missing, the message names componentName, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
