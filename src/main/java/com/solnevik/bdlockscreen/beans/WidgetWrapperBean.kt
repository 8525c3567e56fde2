/*
 * Pairs a Widget with its zid, code, typeId and assembly details.
 */
package com.solnevik.bdlockscreen.beans

import com.solnevik.wengine.base.Widget

class WidgetWrapperBean(
  val zid: Int,
  val code: String,
  val typeId: Int,
  val assemblyName: String,
  val assemblySize: Int,
  val widget: Widget
)
