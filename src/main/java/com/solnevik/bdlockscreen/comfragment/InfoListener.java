/*
 * Passes each info event from the player, carried as an InfoBean, to the static info handler of a
 * list fragment. Kind 0 targets ChargeAudioListFragment and every other kind targets
 * ChargeAudioSeriesListFragment. The fragment is stored as a BaseVBFragment and cast to the chosen
 * type on each event.
 */
package com.solnevik.bdlockscreen.comfragment;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.solnevik.baselib.base.BaseVBFragment;

public final class InfoListener
        implements IPlayer.OnInfoListener {
    // selects which fragment handler receives the info
    public final int kind;
    public final BaseVBFragment fragment;

    public InfoListener(BaseVBFragment baseVBFragment, int kind) {
        this.kind = kind;
        this.fragment = baseVBFragment;
    }

    @Override
    public final void onInfo(InfoBean infoBean) {
        switch (this.kind) {
            case 0:
                ChargeAudioListFragment.onPlayerInfo((ChargeAudioListFragment) this.fragment, infoBean);
                break;
            default:
                ChargeAudioSeriesListFragment.handlePlayerInfo((ChargeAudioSeriesListFragment) this.fragment, infoBean);
        }
    }
}
