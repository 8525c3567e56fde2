package com.solnevik.bdlockscreen.databinding;

import a3.d_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnevik.bdlockscreen.R;

import x1.a_2;

/**
 * Binds R.layout.item_wallpaper_choose. Its root must be a FrameLayout with one required child,
 * customImgSelect.
 */
public final class ItemWallpaperChooseBinding implements a_2 {
    private final FrameLayout rootView;
    public final View customImgSelect;

    private ItemWallpaperChooseBinding(FrameLayout rootView, View customImgSelect) {
        this.rootView = rootView;
        this.customImgSelect = customImgSelect;
    }

    @Override // x1.a_2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemWallpaperChooseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemWallpaperChooseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_wallpaper_choose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemWallpaperChooseBinding bind(View view) {
        // Kept as a plain View, so no cast can fail. Only a null result throws below, and with one
        // id the error message needs no tracking variable.
        View customImgSelect = d_2.F(view, R.id.customImgSelect);
        if (customImgSelect != null) {
            return new ItemWallpaperChooseBinding((FrameLayout) view, customImgSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.customImgSelect)));
    }
}
