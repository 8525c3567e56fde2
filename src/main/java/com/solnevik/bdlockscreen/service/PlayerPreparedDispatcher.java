/*
 * Routes a player's prepared callback by mode: mode 0 starts playback on a ChargeAudioService and
 * every other mode notifies a MediaPlayer widget.
 */
package com.solnevik.bdlockscreen.service;

import com.aliyun.player.IPlayer;
import com.solnevik.bdlockscreen.widget.MediaPlayer;

final public class PlayerPreparedDispatcher implements IPlayer.OnPreparedListener {

    public final int mode;
    public final Object target;

    public PlayerPreparedDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPrepared() {
        // The target must be of the type the mode casts to, or a ClassCastException is thrown.
        switch (mode) {
            case 0:
                ChargeAudioService.startPlayback((ChargeAudioService) target);
                break;
            default:
                MediaPlayer.notifyPrepared((MediaPlayer) target);
                break;
        }
    }
}
