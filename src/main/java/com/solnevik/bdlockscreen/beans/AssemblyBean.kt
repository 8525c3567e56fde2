/*
 * Holds one element's settings as mutable fields with defaults, so any field can be left out when
 * building it; only the three color strings are nullable, and wordType and dayWordType are
 * read-only.
 */
package com.solnevik.bdlockscreen.beans

data class AssemblyBean(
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
    var numColor: String? = "",
    var mainColor: String? = "",
    var wordColor: String? = "",

    val wordType: Int = 0,
    val dayWordType: Int = 0,
)
