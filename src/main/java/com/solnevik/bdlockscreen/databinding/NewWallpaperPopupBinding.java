/*
 * Typed view binding for the new_wallpaper_popup layout: a RelativeLayout root with a close image,
 * a ViewPager2 and a TabLayout. The inflate methods build the tree, and bind resolves the three
 * children in order, throwing a NullPointerException that names the first missing id. The binding
 * only holds the pager and the tabs; it does not connect them or set an adapter.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class NewWallpaperPopupBinding implements ViewBinding {
    public final ImageView close;
    private final RelativeLayout rootView;
    public final ViewPager2 vp2;
    public final TabLayout widgetTab;

    private NewWallpaperPopupBinding(RelativeLayout rootView, ImageView close, ViewPager2 vp2, TabLayout widgetTab) {
        this.rootView = rootView;
        this.close = close;
        this.vp2 = vp2;
        this.widgetTab = widgetTab;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static NewWallpaperPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NewWallpaperPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the popup's own root; the parent, if
        // any, only supplies layout params here, and addView needs it to be non-null.
        View root = layoutInflater.inflate(R.layout.new_wallpaper_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is close, vp2, widgetTab; for example, with close found but vp2 absent, missingId is
     * vp2's id when the throw is reached, and widgetTab is never checked.
     */
    public static NewWallpaperPopupBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.close;
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.vp2;
            // The view with this id must be a ViewPager2 itself, not something wrapping one, or
            // the assignment throws ClassCastException.
            ViewPager2 vp2 = ViewBindings.findChildViewById(view, R.id.vp2);
            if (vp2 != null) {
                missingId = R.id.widgetTab;
                TabLayout widgetTab = ViewBindings.findChildViewById(view, R.id.widgetTab);
                if (widgetTab != null) {
                    // Requires the root to be a RelativeLayout.
                    return new NewWallpaperPopupBinding((RelativeLayout) view, close, vp2, widgetTab);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
