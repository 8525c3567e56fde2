/*
 * Wraps one list of Wallpaper entries as a single container object.
 */
package com.solnevik.bdlockscreen.bean

data class DefaultWallpaperData(
    var wallpaperList: List<Wallpaper>
)
