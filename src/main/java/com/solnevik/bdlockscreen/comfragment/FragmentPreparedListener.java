/*
 * Forwards the player's prepared event to one of three fragments, chosen by kind. Kind 0 starts
 * custom video playback on a ChargeAnimFragment, kind 1 notifies ChargeAudioListFragment, and any
 * other value notifies ChargeAudioSeriesListFragment. The stored fragment must match the cast for
 * its kind.
 */
package com.solnevik.bdlockscreen.comfragment;

import androidx.fragment.app.Fragment;

import com.aliyun.player.IPlayer;

public final class FragmentPreparedListener
        implements IPlayer.OnPreparedListener {
    // selects which fragment handler is notified
    public final int kind;
    public final Fragment fragment;

    public FragmentPreparedListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared() {
        switch (this.kind) {
            case 0:
                ChargeAnimFragment$startCustomVideo$1.runStartPlayback((ChargeAnimFragment) this.fragment);
                break;
            case 1:
                ChargeAudioListFragment.onPlayerPrepared((ChargeAudioListFragment) this.fragment);
                break;
            default:
                ChargeAudioSeriesListFragment.handlePlayerPrepared((ChargeAudioSeriesListFragment) this.fragment);
        }
    }
}
