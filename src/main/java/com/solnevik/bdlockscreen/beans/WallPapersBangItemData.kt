/*
 * Describes one wallpaper list row that can also act as a section header.
 */
package com.solnevik.bdlockscreen.beans

import com.chad.library.adapter.base.entity.SectionEntity

data class WallPapersBangItemData(
  val bangsName: String = "",
  val indexNum: Int = 0,
  val picUrl: String = "",
  var bgUrl: String = "",
  val thumbnailUrl: String = "", //缩略图
  val zid: Int = 0,
  var isSelect: Boolean = false,
  var headerTitle: String = "",
) : SectionEntity {
  /**
   * A row is a header exactly when headerTitle is non-empty.
   */
  override val isHeader: Boolean
    get() = headerTitle.isNotEmpty()
}
