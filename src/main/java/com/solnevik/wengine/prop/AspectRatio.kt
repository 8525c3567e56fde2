/*
 * Holds a width and height pair and formats it as "x:y" text.
 */
package com.solnevik.wengine.prop

data class AspectRatio(val x: Int, val y: Int) {
    fun toRatio() = "$x:$y"
}
