/*
 * Adapts one ChargeAudioListFragment to two callback interfaces, so a single object can be
 * registered as the player's completion listener and also as the list adapter's child-click
 * listener. Each callback forwards to a static handler on the fragment and passes the stored
 * fragment as the first argument.
 */
package com.solnevik.bdlockscreen.comfragment;

import android.view.View;

import com.aliyun.player.IPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ChargeAudioListCallback
        implements IPlayer.OnCompletionListener,
                   OnItemChildClickListener {
    public final ChargeAudioListFragment fragment;

    public ChargeAudioListCallback(ChargeAudioListFragment chargeAudioListFragment) {
        this.fragment = chargeAudioListFragment;
    }

    @Override
    public final void onCompletion() {
        ChargeAudioListFragment.onPlaybackCompleted(this.fragment);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ChargeAudioListFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, position);
    }
}
