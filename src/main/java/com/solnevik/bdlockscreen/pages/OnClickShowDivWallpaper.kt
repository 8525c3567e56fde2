package com.solnevik.bdlockscreen.pages

/**
 * 展示更多的壁纸
 */
interface OnClickShowDivWallpaper {

    /**
     * 壁纸分类展示
     */
    fun onShowClickSHowDivWallpaper()
}
