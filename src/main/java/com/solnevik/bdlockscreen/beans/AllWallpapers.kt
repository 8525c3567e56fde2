/*
 * Bundles two nullable wallpaper lists, fresh-taste and general, in one object.
 */
package com.solnevik.bdlockscreen.beans

data class AllWallpapers(
    val freshTasteList: List<Wallpaper>?,
    val wallpaperList: List<Wallpaper>?
)
