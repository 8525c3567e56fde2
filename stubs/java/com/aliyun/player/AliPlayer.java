// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.AliPlayer): the full player, which
// also plays the Aliyun VOD sources (vid + auth/STS). This build has no VOD service, so the players
// here report an error for those sources when prepared.
package com.aliyun.player;

import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

public interface AliPlayer extends UrlPlayer {
    void invokeComponent(String request);

    void setDataSource(VidAuth vidAuth);

    void setDataSource(VidSts vidSts);

    void setDataSource(VidMps vidMps);

    void setDataSource(LiveSts liveSts);

    void updateStsInfo(StsInfo stsInfo);

    void updateVidAuth(VidAuth vidAuth);

    void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback);

    /** Answer of a credentials check. */
    enum Status {
        Valid,
        Invalid,
        Pending
    }

    /** Asked when the credentials of a VOD source run out. */
    interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo stsInfo);

        Status onVerifyAuth(VidAuth vidAuth);
    }
}
