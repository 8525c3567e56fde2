/*
 * Groups the static, dynamic and interactive wallpaper lists; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class WallpaperHomeBean(
    val staticWallpapers: List<StaticWallpaper>,
    val dynamicsWallpapers: List<DynamicsWallpaper>,
    val interactWallpapers: List<InteractWallpapers>,
)
