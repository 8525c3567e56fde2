/*
 * Pairs a wallpaper category zid with its label name.
 */
package com.solnevik.bdlockscreen.beans

data class WallpaperCategory(
  val zid: Int,
  val labelName: String
)
