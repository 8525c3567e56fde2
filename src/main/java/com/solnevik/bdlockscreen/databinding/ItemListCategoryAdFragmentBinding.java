/*
 * Caches the views of item_list_category_ad_fragment, whose ShapeFrameLayout root holds a native
 * ad view, a WallpaperLayout container and a mask image. inflate creates the layout unattached,
 * adds it to the parent only when asked, then calls bind. bind resolves the three children by ID
 * in order and builds the holder, or throws naming the first missing ID.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.solnevik.baselib.view.ShapeFrameLayout;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemListCategoryAdFragmentBinding implements ViewBinding {
    @NonNull
    private final ShapeFrameLayout rootView;

    @NonNull
    public final ATNativeAdView adView;

    @NonNull
    public final WallpaperLayout container;

    @NonNull
    public final ImageView ivAdMask;

    private ItemListCategoryAdFragmentBinding(@NonNull ShapeFrameLayout rootView,
                                              @NonNull ATNativeAdView adView, @NonNull WallpaperLayout container,
                                              @NonNull ImageView ivAdMask) {
        this.rootView = rootView;
        this.adView = adView;
        this.container = container;
        this.ivAdMask = ivAdMask;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCategoryAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached and carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCategoryAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not the parent.
        View root = inflater.inflate(R.layout.item_list_category_ad_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCategoryAdFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run adView, container, iv_ad_mask; a break skips the rest, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.adView;
            ATNativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.container;
            WallpaperLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_ad_mask;
            ImageView ivAdMask = ViewBindings.findChildViewById(rootView, id);
            if (ivAdMask == null) {
                break missingId;
            }

            // Requires the layout root to be a ShapeFrameLayout, or the cast throws
            // ClassCastException.
            return new ItemListCategoryAdFragmentBinding((ShapeFrameLayout) rootView, adView,
                    container, ivAdMask);
        }
        // getResourceName turns the failing id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
