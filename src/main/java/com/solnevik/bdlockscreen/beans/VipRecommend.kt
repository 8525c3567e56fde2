/*
 * Bundles theme, wallpaper and charge-animation lists into one VIP recommendation value.
 */
package com.solnevik.bdlockscreen.beans

data class VipRecommend(
    val themeList: List<HomeWidgetTemplate>,
    val wallpaperList: List<InteractWallpapers>,
    val moreList: List<ChargeAnimBean>,
)
