package com.solnevik.bdlockscreen.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Device identifiers sent with the user record.
 */
object DeviceHelper {

    /**
     * The phone's IMEI where Android still hands it to apps (below Android 10, with
     * READ_PHONE_STATE granted), else an empty string.
     */
    val imei: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return ""
            val context = Utils.getApp()
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
            ) return ""
            val tm = context.getSystemService(TelephonyManager::class.java) ?: return ""
            return runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId
            }.getOrNull() ?: ""
        }
}
