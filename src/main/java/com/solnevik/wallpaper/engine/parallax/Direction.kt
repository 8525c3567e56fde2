package com.solnevik.wallpaper.engine.parallax

/**
 * Which tilt axes move a parallax layer. The config's directionList holds the codes.
 */
enum class Direction(val code: Int) {
    NONE(0),
    HORIZONTAL(1),
    VERTICAL(2),
    BOTH(3);

    companion object {
        @JvmStatic
        fun create(code: Int): Direction? = values().firstOrNull { it.code == code }
    }
}
