/*
 * Holds the data for one widget assembly in a theme: its type, picture URL, name, size, position,
 * content, typeface and colors.
 */
package com.solnevik.bdlockscreen

/**
 * Every property has a default, so no-argument construction works; wordType and dayWordType are
 * val and cannot be reassigned.
 */
data class WidgetsThemeAssembliesBean(
    var zid: Int = 0,
    var alignment: Int = 0,
    var typeId: Int = 0,
    var typeName: String = "",
    var picUrl: String = "",
    var assemblyName: String = "",
    var assemblySize: Int = 0,
    var assemblyAbscissa: Int = 0,
    var assemblyOrdinate: Int = 0,
    var assemblyContent: String = "",
    var typeFace: String = "",
    var numColor: String = "",
    var mainColor: String? = "",
    var wordColor: String? = "",
    val wordType: Int = 0,
    val dayWordType: Int = 0,
)
