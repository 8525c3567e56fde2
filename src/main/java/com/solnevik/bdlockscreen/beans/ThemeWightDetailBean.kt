/*
 * Holds one record of display settings. Only the two coordinates and mainColor can be reassigned
 * after construction, and since data-class equality covers them, changing them changes equals and
 * hashCode. Serializable lets Java serialization carry the whole record.
 */
package com.solnevik.bdlockscreen.beans

import java.io.Serializable

data class ThemeWightDetailBean(
    val alignment: Int,
    var assemblyAbscissa: Int,
    val assemblyContent: String,
    val assemblyName: String,
    var assemblyOrdinate: Int,
    val timeUnderCoordinate: Int,
    val assemblySize: Int,
    val numColor: String?,
    val picUrl: String,
    val typeFace: String?,
    val typeId: Int,
    val wordColor: String?,
    val wordType: Int,
    val dayWordType: Int,
    var mainColor: String?,
    val zid: Int
):Serializable
