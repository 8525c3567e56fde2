/*
 * Implements three callbacks around one stored fragment, but each callback casts it to a different
 * fragment type. Completion uses ChargeAudioSeriesListFragment, item click uses WidgetFragment,
 * and load-more uses LikeChildFragment. An instance therefore works only for the callbacks whose
 * type matches its fragment, and registering it for any other callback throws ClassCastException
 * when that callback fires.
 */
package com.solnevik.bdlockscreen.comfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aliyun.player.IPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class SeriesListCallback
        implements IPlayer.OnCompletionListener,
                   OnLoadMoreListener,
                   OnItemClickListener {
    public final Fragment fragment;

    public SeriesListCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion() {
        ChargeAudioSeriesListFragment.handlePlaybackCompleted((ChargeAudioSeriesListFragment) this.fragment);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WidgetFragment.onItemClick((WidgetFragment) this.fragment, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLoadMore() {
        LikeChildFragment.reloadData((LikeChildFragment) this.fragment);
    }
}
