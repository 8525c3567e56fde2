/*
 * Binds the item_charge_home_anim layout: it inflates the layout or takes an existing view, finds
 * the single WallpaperImageFilterView by id, and keeps it with the LinearLayout root. Both inflate
 * overloads end in bind, so the lookup and its failure handling live in one place.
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
import com.solnevik.bdlockscreen.wight.WallpaperImageFilterView;

public final class ItemChargeHomeAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WallpaperImageFilterView ivImage;

  private ItemChargeHomeAnimBinding(@NonNull LinearLayout rootView,
      @NonNull WallpaperImageFilterView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeHomeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeHomeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_home_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeHomeAnimBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with its id, so the single throw below can
    // name the missing view.
    missingId: {
      WallpaperImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      return new ItemChargeHomeAnimBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
