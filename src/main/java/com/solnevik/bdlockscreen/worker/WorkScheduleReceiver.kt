package com.solnevik.bdlockscreen.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.solnevik.bdlockscreen.service.UpdateLockThemeService

class WorkScheduleReceiver : BroadcastReceiver() {
    private val TAG: String = "WorkScheduleReceiver"

    /**
     * Each alarm re-runs the scheduling, so the daily window keeps sliding forward. Boot and clock
     * changes rebuild it as well.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive() called with: context = $context, intent = ${intent.action}")
        if (intent.action == Intent.ACTION_TIME_CHANGED ||
            intent.action == Intent.ACTION_BOOT_COMPLETED ||
            intent.action == "bdlock.DATE_CHANGED"
        ) {
            scheduleDateChanged(context)
        }

        // Runs for every broadcast, whatever its action: the lock-screen service re-renders the
        // lock wallpaper (its own checks decide whether anything changed).
        UpdateLockThemeService.startUpdate(context)

    }
}
