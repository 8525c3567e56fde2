/*
 * Tags an option with one of the integer data-type codes below; without an argument it gets
 * DATA_TYPE_DEFAULT, zero.
 */
package com.solnevik.wengine.attr

class Option constructor(val dataType: Int = DATA_TYPE_DEFAULT) {
    companion object {
        const val DATA_TYPE_DEFAULT = 0x00
        const val DATA_TYPE_GALLERY = 0x01
        const val DATA_TYPE_COLOR = 0x02
        const val DATA_TYPE_IMAGE = 0x03
        const val DATA_TYPE_TRANSPARENT = 0x04
        const val DATA_TYPE_TEXT = 0x05
        const val DATA_TYPE_FONT = 0x06
    }
}
