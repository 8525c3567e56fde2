package com.solnevik.wallpaper.engine.parallax

import android.graphics.Bitmap

/**
 * One layer of a parallax wallpaper as read from its folder: the picture, the tilt axes that move
 * it, how far it moves (directionNum, the layer's bias range) and how slowly it follows (speed, the
 * layer's delay).
 */
class ParallaxImage(
    val bitmap: Bitmap,
    val direction: Direction,
    val directionNum: Int,
    val speed: Float
)
