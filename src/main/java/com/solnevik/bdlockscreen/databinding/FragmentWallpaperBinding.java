/*
 * Binds the fragment_wallpaper layout, whose root is a FrameLayout, to typed references for two
 * load images, a RecyclerView, the rl_load RelativeLayout and a SmartRefreshLayout. Either inflate
 * overload inflates the layout and passes its root to bind, which finds each child by ID and
 * builds the instance through the private constructor. bind can also be called on a view inflated
 * elsewhere, as long as it holds every child it looks for.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentWallpaperBinding implements ViewBinding {

    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it so a fragment can use it as
     * its content view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final ImageView ivLoadTxt;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlLoad;

    @NonNull
    public final SmartRefreshLayout smallRefreshLayout;

    private FragmentWallpaperBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoad, @NonNull ImageView ivLoadTxt, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlLoad, @NonNull SmartRefreshLayout smallRefreshLayout) {
        this.rootView = rootView;
        this.ivLoad = ivLoad;
        this.ivLoadTxt = ivLoadTxt;
        this.recyclerView = recyclerView;
        this.rlLoad = rlLoad;
        this.smallRefreshLayout = smallRefreshLayout;
    }

    @NonNull
    public static FragmentWallpaperBinding bind(@NonNull View view) {
        // id is moved forward before each lookup, so on a null result it still names the view that
        // failed. For example, if recyclerView is absent, the message names R.id.recyclerView and
        // the lookups for rl_load and small_refresh_layout never run.
        int id = R.id.ivLoad;
        ImageView ivLoad = ViewBindings.findChildViewById(view, R.id.ivLoad);
        if (ivLoad != null) {
            id = R.id.iv_load_txt;
            ImageView ivLoadTxt = ViewBindings.findChildViewById(view, R.id.iv_load_txt);
            if (ivLoadTxt != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.rl_load;
                    RelativeLayout rlLoad = ViewBindings.findChildViewById(view, R.id.rl_load);
                    if (rlLoad != null) {
                        id = R.id.small_refresh_layout;
                        SmartRefreshLayout smallRefreshLayout = ViewBindings.findChildViewById(view, R.id.small_refresh_layout);
                        if (smallRefreshLayout != null) {
                            // Throws ClassCastException if the given view is not a FrameLayout.
                            return new FragmentWallpaperBinding((FrameLayout) view, ivLoad, ivLoadTxt, recyclerView, rlLoad, smallRefreshLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToParent false still lets the root's layout_ attributes be
        // read against the parent. Attaching is done by hand below, so attachToParent true with a
        // null viewGroup throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_wallpaper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
