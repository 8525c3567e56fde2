/*
 * Holds the dynamic wallpaper media list as a list category.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class DynamicsWallpaperHomeBean(
    val dynamicWallpapers: List<MediaBean>,
) : ListCategory()
