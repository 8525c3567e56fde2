/*
 * Sets the given image as the current theme's background and stores the fixed preview color value
 * 1. It then notifies the current theme, if there is one, of the change.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.theme.ThemeManager

internal suspend fun dismissWallPaperCustomPic(img:String?){
    ThemeManager.updateCurrentThemeData { background = img.toString() }
    SPConfig.setLockPreviewColor(1)
    ThemeManager.currentTheme()?.onThemeDataChanged()
}
