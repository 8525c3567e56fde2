/*
 * Lets one object act for a fragment's quick-adapter list as both the load-more listener and the
 * child-click listener. Load-more is routed by kind to one of three fragment types. Child clicks
 * always go to ChargeAudioSeriesListFragment whatever the kind, so only an instance built around
 * that fragment can be registered for child clicks.
 */
package com.solnevik.bdlockscreen.comfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class FragmentListCallback
        implements OnLoadMoreListener,
                   OnItemChildClickListener {
    // selects which fragment handler onLoadMore forwards to
    public final int kind;
    public final Fragment fragment;

    public FragmentListCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The kind is ignored here, and the cast requires the stored fragment to be a
        // ChargeAudioSeriesListFragment.
        ChargeAudioSeriesListFragment.handleItemChildClick((ChargeAudioSeriesListFragment) this.fragment, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLoadMore() {
        // Kind 0 starts loading on an AbsListChildFragment, kind 1 reloads a
        // ChargeAudioListFragment, and any other value goes to SelectWallpaperChildFragment.
        switch (this.kind) {
            case 0:
                AbsListChildFragment.triggerLoadData((AbsListChildFragment) this.fragment);
                break;
            case 1:
                ChargeAudioListFragment.reloadData((ChargeAudioListFragment) this.fragment);
                break;
            default:
                SelectWallpaperChildFragment.handleLoadMore((SelectWallpaperChildFragment) this.fragment);
        }
    }
}
