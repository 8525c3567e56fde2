/*
 * Receives broadcasts, logs each intent's action at debug level, then hands the whole intent to
 * the shared TaskManager instance for handling.
 */
package com.solnevik.bdlockscreen.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CoreReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CoreReceiver onReceive ", "时间变化"+intent.getAction());
        TaskManager.instance().receiveEvent(intent);
    }


}
