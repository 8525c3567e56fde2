/*
 * Reports that one wallpaper id of a given resource type was liked or unliked.
 */
package com.solnevik.bdlockscreen.beans

data class LikeEvent(
    val wallpaperId: Long,
    val resourceType: Int,
    val isLike: Boolean
)
