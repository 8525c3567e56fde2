/*
 * Splits wallpaper rankings into those chosen and those not yet added.
 */
package com.solnevik.bdlockscreen.bean

data class WallPapersBangData(
    val chooseList: ArrayList<WallPapersBangItemData>,//选中的排行
    val otherList: ArrayList<WallPapersBangItemData>,//未加入的排行
)
