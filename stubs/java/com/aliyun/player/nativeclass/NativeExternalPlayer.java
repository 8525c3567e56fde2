// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.player.nativeclass.NativeExternalPlayer):
// the SDK's hook for external decoders, which needs the application context. It only keeps it.
package com.aliyun.player.nativeclass;

import android.content.Context;

public final class NativeExternalPlayer {
    private static Context context;

    private NativeExternalPlayer() {
    }

    public static void setContext(Context context) {
        NativeExternalPlayer.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
