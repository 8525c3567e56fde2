/*
 * Turns the act_main layout into references for a LinearLayout root, three tab TextViews and a
 * ViewPager2. inflate builds the tree and passes its root to bind, which then calls the private
 * constructor. One field, mainRlContainer, is not found by ID but is the root itself. The other
 * four views must each be present, or bind throws and no instance is made.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mainRlContainer;
    @NonNull
    public final TextView tabDiscovery;
    @NonNull
    public final TextView tabMain;
    @NonNull
    public final TextView tabMine;
    @NonNull
    public final ViewPager2 vpMain;
    @NonNull
    private final LinearLayout rootView;

    private ActMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainRlContainer, @NonNull TextView tabDiscovery, @NonNull TextView tabMain, @NonNull TextView tabMine, @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.mainRlContainer = mainRlContainer;
        this.tabDiscovery = tabDiscovery;
        this.tabMain = tabMain;
        this.tabMine = tabMine;
        this.vpMain = vpMain;
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View rootView) {
        // Only four IDs are searched, in this order: tab_discovery, tab_main, tab_mine, vp_main.
        int id;
        // The root view itself is the container
        LinearLayout mainRlContainer = (LinearLayout) rootView;
        id = R.id.tab_discovery;
        TextView tabDiscovery = ViewBindings.findChildViewById(rootView, id);
        if (tabDiscovery != null) {
            id = R.id.tab_main;
            TextView tabMain = ViewBindings.findChildViewById(rootView, id);
            if (tabMain != null) {
                id = R.id.tab_mine;
                TextView tabMine = ViewBindings.findChildViewById(rootView, id);
                if (tabMine != null) {
                    id = R.id.vp_main;
                    ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
                    if (vpMain != null) {
                        // The root is passed twice, once as rootView and once as mainRlContainer.
                        return new ActMainBinding((LinearLayout) rootView, mainRlContainer, tabDiscovery, tabMain, tabMine, vpMain);
                    }
                }
            }
        }
        // A null tab or pager leaves id at that view's ID, for example
        // "com.solnevik.bdlockscreen:id/tab_main" when tab_main is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs for its
        // LinearLayout cast.
        View root = inflater.inflate(R.layout.act_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
