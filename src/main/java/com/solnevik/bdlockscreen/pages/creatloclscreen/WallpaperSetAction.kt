/*
 * Callback for a wallpaper-setup choice that always sets the set-wallpaper-not-changed popup flag.
 * It starts wallpaper setup only when passed true.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.solnevik.bdlockscreen.config.SPConfig

class WallpaperSetAction(private val themeActivity: CreateThemeActivity) : (Boolean) -> Unit {
    override fun invoke(shouldSetup: Boolean) {
        SPConfig.setShowSetWallpaperNotChangedPopup(true)
        if (shouldSetup) {
            themeActivity.onSetupWallpaper()
        }
    }
}
