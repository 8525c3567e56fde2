/*
 * Turns the act_wallpaper layout into references for six required views under a ConstraintLayout
 * root. The views are ivBack, themeTab, titleLayout, titleUnderLine, tvTitle and vp2. inflate
 * builds the tree and passes the root to bind. bind finds each view by ID in a fixed order and
 * calls the private constructor only when all six exist, so no field is ever null. themeTab must
 * be the app's MinSpacingTabLayout here, a stricter type than a plain TabLayout.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.MinSpacingTabLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActWallpaperBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MinSpacingTabLayout themeTab;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleUnderLine;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vp2;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fills ivBack and tvTitle from parameters iv_back and tv_title by position. Only bind calls
     * it.
     */
    private ActWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv_back, @NonNull MinSpacingTabLayout themeTab, @NonNull ConstraintLayout titleLayout, @NonNull ImageView titleUnderLine, @NonNull TextView tv_title, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.ivBack = iv_back;
        this.themeTab = themeTab;
        this.titleLayout = titleLayout;
        this.titleUnderLine = titleUnderLine;
        this.tvTitle = tv_title;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActWallpaperBinding bind(@NonNull View rootView) {
        // Lookup order is iv_back, themeTab, titleLayout, titleUnderLine, tv_title, vp2. A null
        // result leaves id at that view's ID and skips all later lookups.
        int id;
        id = R.id.iv_back;
        ImageView iv_back = ViewBindings.findChildViewById(rootView, id);
        if (iv_back != null) {
            id = R.id.themeTab;
            // The unchecked assignment requires the view under R.id.themeTab to be a
            // MinSpacingTabLayout or a subclass. A plain TabLayout there throws ClassCastException
            // rather than the missing-view message.
            MinSpacingTabLayout themeTab = ViewBindings.findChildViewById(rootView, id);
            if (themeTab != null) {
                id = R.id.titleLayout;
                ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                if (titleLayout != null) {
                    id = R.id.titleUnderLine;
                    ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
                    if (titleUnderLine != null) {
                        id = R.id.tv_title;
                        TextView tv_title = ViewBindings.findChildViewById(rootView, id);
                        if (tv_title != null) {
                            id = R.id.vp2;
                            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
                            if (vp2 != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException after all six views were found.
                                return new ActWallpaperBinding((ConstraintLayout) rootView, iv_back, themeTab, titleLayout, titleUnderLine, tv_title, vp2);
                            }
                        }
                    }
                }
            }
        }
        // id names the first view, in lookup order, that was not found, for example
        // "com.solnevik.bdlockscreen:id/vp2".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a failed lookup, with the first missing ID already in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself for bind to inspect. The
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.act_wallpaper, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. A null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, already cast to ConstraintLayout.
        return rootView;
    }
}
