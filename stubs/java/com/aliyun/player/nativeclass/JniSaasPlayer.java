// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.nativeclass.JniSaasPlayer): the
// core player of AliPlayer, which adds the Aliyun VOD sources to NativePlayerBase. This build has no
// VOD service: a vid/auth/STS source is kept as unsupported and prepare() reports an error; the
// credential updates and component requests have nothing to go to.
package com.aliyun.player.nativeclass;

import android.content.Context;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

public class JniSaasPlayer extends NativePlayerBase {
    private AliPlayer.OnVerifyTimeExpireCallback verifyCallback;

    public JniSaasPlayer(Context context) {
        super(context);
    }

    public void invokeComponent(String request) {
    }

    public void setDataSource(VidAuth vidAuth) {
        setUnsupportedSource("VidAuth");
    }

    public void setDataSource(VidSts vidSts) {
        setUnsupportedSource("VidSts");
    }

    public void setDataSource(VidMps vidMps) {
        setUnsupportedSource("VidMps");
    }

    public void setDataSource(LiveSts liveSts) {
        setUnsupportedSource("LiveSts");
    }

    public void updateStsInfo(StsInfo stsInfo) {
    }

    public void updateVidAuth(VidAuth vidAuth) {
    }

    public void setOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        this.verifyCallback = callback;
    }

    public AliPlayer.OnVerifyTimeExpireCallback getOnVerifyTimeExpireCallback() {
        return verifyCallback;
    }
}
