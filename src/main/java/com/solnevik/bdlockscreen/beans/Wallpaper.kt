/*
 * Describes one wallpaper with optional animation, effects and assembly data, and is open so other
 * types can extend it.
 */
package com.solnevik.bdlockscreen.beans

/**
 * The id fields all default to -1.
 */
open class Wallpaper(
  val assemblyInfos: List<AssemblyBean>? = null,
  var picUrl: String = "",
  var inPicUrl: String? = null,
  val animationUrl: String? = null,
  val previewColor: Int = 0,
  var zid: Int = -1,
  var isSelected: Boolean = false,
  val typeId: Int = -1,
  val animationId: Long = -1,//动态壁纸ID
  val themeName: String = "", //主题名字
  val effectsUrl: String? = null,//特效URL
  val effectsId: Long = -1L //特效ID
)
