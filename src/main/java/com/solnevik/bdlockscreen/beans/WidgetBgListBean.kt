/*
 * Carries a list of widget background entries plus a totals count.
 */
package com.solnevik.bdlockscreen.beans

import com.solnevik.wengine.prop.WidgetBgBean

data class WidgetBgListBean(
  val list: List<WidgetBgBean>,
  val totals: Int
)
