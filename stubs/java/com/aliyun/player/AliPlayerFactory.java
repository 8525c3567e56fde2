// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.AliPlayerFactory): makes players.
// The player it makes plays through android.media.MediaPlayer (see UrlVideoPlayer).
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new Player(context);
    }

    /** The AliPlayer made here: a UrlVideoPlayer whose core also takes the VOD calls. */
    private static final class Player extends UrlVideoPlayer implements AliPlayer {
        Player(Context context) {
            super(context, null);
        }

        @Override
        protected NativePlayerBase createAlivcMediaPlayer(Context context) {
            return new JniSaasPlayer(context);
        }

        private JniSaasPlayer core() {
            return (JniSaasPlayer) getCorePlayer();
        }

        @Override
        public void invokeComponent(String request) {
            core().invokeComponent(request);
        }

        @Override
        public void setDataSource(VidAuth vidAuth) {
            core().setDataSource(vidAuth);
        }

        @Override
        public void setDataSource(VidSts vidSts) {
            core().setDataSource(vidSts);
        }

        @Override
        public void setDataSource(VidMps vidMps) {
            core().setDataSource(vidMps);
        }

        @Override
        public void setDataSource(LiveSts liveSts) {
            core().setDataSource(liveSts);
        }

        @Override
        public void updateStsInfo(StsInfo stsInfo) {
            core().updateStsInfo(stsInfo);
        }

        @Override
        public void updateVidAuth(VidAuth vidAuth) {
            core().updateVidAuth(vidAuth);
        }

        @Override
        public void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback) {
            core().setOnVerifyTimeExpireCallback(callback);
        }
    }
}
