/*
 * Typed view binding for the item_wallpaper_choose layout, which exposes a single child view,
 * customImgSelect, under a FrameLayout root. The inflate methods build the tree and bind looks up
 * the child. If the child is missing, bind throws a NullPointerException carrying that id's
 * resource name.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWallpaperChooseBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View customImgSelect;

    private ItemWallpaperChooseBinding(FrameLayout rootView, View customImgSelect) {
        this.rootView = rootView;
        this.customImgSelect = customImgSelect;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemWallpaperChooseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemWallpaperChooseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root; attaching is
        // done below only on request, which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_wallpaper_choose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemWallpaperChooseBinding bind(View view) {
        View customImgSelect = ViewBindings.findChildViewById(view, R.id.customImgSelect);
        if (customImgSelect != null) {
            // Requires the root to be a FrameLayout; any other root class throws
            // ClassCastException.
            return new ItemWallpaperChooseBinding((FrameLayout) view, customImgSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.customImgSelect)));
    }
}
