/*
 * Groups wallpaper list rows into a chosen list and an other list.
 */
package com.solnevik.bdlockscreen.beans

data class WallPapersBangListBean(
  val chooseList: ArrayList<WallPapersBangItemData>,
  val otherList: ArrayList<WallPapersBangItemData>,
)
