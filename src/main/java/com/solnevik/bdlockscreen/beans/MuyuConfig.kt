/*
 * Immutable holder for duration, start and end scale, frame count, width, height and type,
 * compared by value.
 */
package com.solnevik.bdlockscreen.beans

data class MuyuConfig(
    val duration: Long,
    val endScale: Float,
    val frames: Int,
    val height: Int,
    val initScale: Float,
    val type: Int,
    val width: Int
)
