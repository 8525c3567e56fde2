/*
 * Holds a response's return code, error message and wallpapers grouped under integer keys.
 */
package com.solnevik.bdlockscreen.bean

data class WallPapersData(
    val returncode: String,
    val errormsg: String,
        val data: Map<Int, List<Wallpaper>>
)
