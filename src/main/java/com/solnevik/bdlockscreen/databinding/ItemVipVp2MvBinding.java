/*
 * Binds the item_vip_vp2_mv layout, whose root is a RadiusCardView holding one required
 * TextureView. Both inflate overloads end in bind. bind finds textureView below the root and
 * returns the binding, or throws a NullPointerException naming the id when the child is absent.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.RadiusCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVipVp2MvBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextureView textureView;

  private ItemVipVp2MvBinding(@NonNull RadiusCardView rootView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    // Returns the RadiusCardView type itself, so callers can use its own methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemVipVp2MvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipVp2MvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_vp2_mv, parent, false);
    // Reached only when attachToParent is true; a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipVp2MvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RadiusCardView.
      return new ItemVipVp2MvBinding((RadiusCardView) rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
