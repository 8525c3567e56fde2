/*
 * Response holding a status code, error text and wallpapers grouped under integer keys.
 */
package com.solnevik.bdlockscreen.beans

data class WallPapersData(
    val returncode: String,
    val errormsg: String,
    val data: Map<Int, List<WallpaperBean>>
)
