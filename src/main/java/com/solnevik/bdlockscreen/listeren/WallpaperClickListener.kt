/*
 * Callback interface reporting either a chosen Wallpaper or a custom picture string, both
 * nullable.
 */
package com.solnevik.bdlockscreen.listeren

import com.solnevik.bdlockscreen.beans.Wallpaper

interface WallpaperClickListener {
    fun dismissWallPaper(wallpaper: Wallpaper?)

    /**
     * 用户自定义壁纸
     */
    fun dismissWallPaperCustomPic(pic:String?)
}
