// Stand-in for the Aliyun/Cicada player core (com.cicada.player.utils.ContentDataSource): lets the
// native player read content:// URIs through the given context. The stand-in player reads them with
// android.media.MediaPlayer, which takes its own context; this only keeps it.
package com.cicada.player.utils;

import android.content.Context;

public final class ContentDataSource {
    private static Context context;

    private ContentDataSource() {
    }

    public static void setContext(Context context) {
        ContentDataSource.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
