/*
 * String constants naming resource directories and an action identifier.
 */
package com.solnevik.wallpaper.utils

object WallpaperConstants {
    const val DETAIL_RES_DIR = "InteractDetailWallpaper"
    const val REAL_RES_DIR = "InteractRealWallpaper"
    const val WALLPAPER_FIRST_LAUNCH_ACTION = "WALLPAPER_FIRST_LAUNCH_ACTION"
}
