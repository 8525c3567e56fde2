/*
 * Logs each received broadcast's action, then passes the intent unchanged to the shared
 * TaskManager instance through receiveEvent.
 */
package com.solnevik.bdlockscreen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CoreReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CoreReceiver onReceive ", "时间变化" + intent.getAction());

        // 将广播分发出去
        TaskManager.instance().receiveEvent(intent);
    }
}
