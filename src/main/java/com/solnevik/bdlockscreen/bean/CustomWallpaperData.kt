/*
 * Wraps one list of strings as a single container object.
 */
package com.solnevik.bdlockscreen.bean

data class CustomWallpaperData(
    var list: List<String>
)
