/*
 * Asks the system live-wallpaper picker to show one of this app's wallpaper services, chosen by an
 * integer type, and may open a setup tip screen on top of it. The picker is launched through the
 * calling BaseActivity's activityResultHelper, whose callback shows a success popup. The tip
 * activity is started right after the launch call, not from that callback.
 */
package com.solnevik.bdlockscreen.utils

import android.app.ActivityOptions
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.SetupWallpaperTipActivity
import com.solnevik.bdlockscreen.popup.SettingResultPopup
import com.solnevik.wallpaper.DoubleVideoWallpaperService
import com.solnevik.wallpaper.InteractionWallpaperService
import com.solnevik.wallpaper.LiveWallpaperService
import com.solnevik.wallpaper.ThreeDWallpaperService
import com.solnevik.wallpaper.VideoWallpaperService

object WallpaperServiceManager {

    fun startWallpaperService(context: Context, type: Int) {
        // Types 0 to 3 and 404 map to the service classes below. Any other value, such as 5,
        // returns before anything is launched.
        val cls = when (type) {
            0 -> ThreeDWallpaperService::class
            1 -> DoubleVideoWallpaperService::class
            2 -> LiveWallpaperService::class
            3 -> InteractionWallpaperService::class
            404 -> VideoWallpaperService::class
            else -> null
        } ?: return

        val intent = Intent().apply {
            action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
            putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, cls.java)
            )
        }

        (context as BaseActivity).activityResultHelper.launch(intent) {
            SettingResultPopup.show(
                context, true,
                "设置成功，快去看看吧"
            )
        }

        if (SPConfig.hasSetupLock && SPConfig.setupWallpaperTipCount < 2) {
            // The tip is shown only when SPConfig.hasSetupLock is true and setupWallpaperTipCount
            // is below 2. makeCustomAnimation with 0 and 0 opens it without a transition
            // animation.
            context.startActivity(Intent(context, SetupWallpaperTipActivity::class.java),
                ActivityOptions.makeCustomAnimation(context, 0, 0).toBundle())
        }

    }
}
