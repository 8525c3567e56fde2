/*
 * Stores the chosen wallpaper's preview color and writes the wallpaper into the current theme's
 * style. It then tells the current theme, if there is one, that its data changed.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.theme.ThemeManager

internal suspend fun dismissWallPaper(wallpaper: Wallpaper){
    SPConfig.setLockPreviewColor(wallpaper.previewColor)
    ThemeManager.updateCurrentThemeStyle(wallpaper)
    ThemeManager.currentTheme()?.onThemeDataChanged()
}
