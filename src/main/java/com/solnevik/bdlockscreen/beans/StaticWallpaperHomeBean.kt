/*
 * Wraps the static wallpaper list for the home page as a ListCategory; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

/**
 * 请求静态壁纸首页数据bean
 */
@Keep
data class StaticWallpaperHomeBean(
        val staticWallpapers: List<MediaBean>
):ListCategory(){
    override fun toString(): String {
        return "StaticWallpaperHomeBean(staticWallpapers=$staticWallpapers)"
    }
}
