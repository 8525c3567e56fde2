/*
 * Callback for dismissing a wallpaper, given as a list item or picture path.
 */
package com.solnevik.bdlockscreen.listeren

import com.solnevik.bdlockscreen.beans.WallPaperCommon

interface WallpaperClickListeren {
    fun dismissWallPaper(position: Int, wallPaper: WallPaperCommon)
    fun dismissWallPaperCustmPic(path: String)
}
