/*
 * Binds the underline-colour option layout: a ConstraintLayout root with a required
 * UnderlineColorView under ID action and an ImageView under ID icon_tag. The inflate overloads
 * only inflate and, if asked, attach, leaving bind to find both children and build the instance;
 * any missing child stops it with a NullPointerException naming that ID.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.props.R;
import com.solnevik.wengine.views.UnderlineColorView;

public final class WePropOptionUnderlineOlorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlineColorView action;

  @NonNull
  public final ImageView iconTag;

  private WePropOptionUnderlineOlorBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlineColorView action, @NonNull ImageView iconTag) {
    this.rootView = rootView;
    this.action = action;
    this.iconTag = iconTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WePropOptionUnderlineOlorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WePropOptionUnderlineOlorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.we_prop_option_underline_olor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WePropOptionUnderlineOlorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break always reports the child that was just not found.
    missingId: {
      id = R.id.action;
      UnderlineColorView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon_tag;
      ImageView iconTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTag == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new WePropOptionUnderlineOlorBinding((ConstraintLayout) rootView, action, iconTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
