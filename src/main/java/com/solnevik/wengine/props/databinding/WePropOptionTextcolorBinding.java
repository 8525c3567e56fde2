/*
 * Binds the text-colour option layout, whose RelativeLayout root holds two required children: a
 * TextColorView with ID action and an ImageView with ID icon_tag. Both inflate overloads inflate
 * the layout and call bind, which looks the children up in order and builds the binding only when
 * both exist.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.props.R;
import com.solnevik.wengine.views.TextColorView;

public final class WePropOptionTextcolorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextColorView action;

  @NonNull
  public final ImageView iconTag;

  private WePropOptionTextcolorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextColorView action, @NonNull ImageView iconTag) {
    this.rootView = rootView;
    this.action = action;
    this.iconTag = iconTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WePropOptionTextcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WePropOptionTextcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.we_prop_option_textcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WePropOptionTextcolorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run action first, then icon_tag; id is updated before each one, so a break reports
    // the first child not found, and if both are absent only action is named.
    missingId: {
      id = R.id.action;
      TextColorView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon_tag;
      ImageView iconTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTag == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new WePropOptionTextcolorBinding((RelativeLayout) rootView, action, iconTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
