/*
 * Callback with three entry points, one per kind of result: a Wallpaper, a path string, or a
 * WallPapersBangItemData.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import com.solnevik.bdlockscreen.bean.WallPapersBangItemData
import com.solnevik.bdlockscreen.bean.Wallpaper

interface WallpaperClickListeren {
    fun dismissWallPaper(data: Wallpaper)
    fun dismissWallPaperCustm(path:String)
    fun dismissWallPaperBang(data: WallPapersBangItemData)

}
