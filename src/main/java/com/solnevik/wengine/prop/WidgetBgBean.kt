/*
 * Immutable data holder for a widget background's settings: alignment, position, content, size,
 * colors, typefaces and image URLs. Only picType can change after construction; it defaults to 1,
 * and picUrl defaults to null.
 */
package com.solnevik.wengine.prop

data class WidgetBgBean(
    val alignment: Int,
    val assemblyAbscissa: Any,
    val assemblyContent: String,
    val assemblyName: String,
    val assemblyOrdinate: Any,
    val assemblySize: String,
    val dayWordType: Int,
    val mainColor: String,
    val numColor: Any,
    val picUrl: String? = null,
    val typeFace: String,
    val typeId: Int,
    val wordColor: String,
    val wordType: Int,
    val picUrlLeft: String?,
    val picUrlRight: String?,
    var picType:Int = 1,
    val zid: Int
)
