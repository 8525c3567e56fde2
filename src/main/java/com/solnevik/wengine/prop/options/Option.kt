/*
 * Describes one selectable property choice, where dataType decides how intValue and strValue are
 * read. For example, a color option keeps a color int in intValue, while an image option keeps
 * either a drawable resource in intValue or a path in strValue. The companion factories build each
 * kind and fill in just the fields that kind uses. The item holders read selected, title, strValue
 * and intValue when they bind.
 */
package com.solnevik.wengine.prop.options

import android.graphics.Color
import androidx.annotation.DrawableRes

/**
 * 属性配置对象
 */
class Option(val dataType:Int = DATA_TYPE_DEFAULT) {
    internal var title: String? = null
    var selected: Boolean = false
    var isDefalut: Boolean = false
    var intValue: Int? = null
    var strValue: String? = null

    var defalutImageUrl:String? = null

    var defaultRes: Int = 0

    /**
     * Two options are equal when dataType, intValue and strValue match. Title, selected,
     * isDefalut, defalutImageUrl and defaultRes are ignored, so a selected copy and an unselected
     * copy of the same color compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Option

        if (dataType != other.dataType) return false
        if (intValue != other.intValue) return false
        if (strValue != other.strValue) return false

        return true
    }

    /**
     * Combines the same three fields as equals, with null counting as 0, so equal options get
     * equal hashes. For example, a color option with intValue 5 and no strValue gives
     * 31*(31*2+5)+0 = 2077.
     */
    override fun hashCode(): Int {
        var result = dataType
        result = 31 * result + (intValue ?: 0)
        result = 31 * result + (strValue?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun createDefault(): Option = Option(DATA_TYPE_DEFAULT).apply {
            this.title = "默认"
        }

        fun createTransparent(): Option = Option(DATA_TYPE_TRANSPARENT)

        fun createGallery(): Option = Option(DATA_TYPE_GALLERY).apply {
            this.title = "相册"
        }

        fun createColor(color: Int): Option = Option(DATA_TYPE_COLOR).apply {
            this.intValue = color
        }

        fun createColor(color: String): Option = Option(DATA_TYPE_COLOR).apply {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad color string fails here rather than producing an option.
            this.intValue = Color.parseColor(color)
        }

        /**
         * Each image factory clears the value field it does not use, so equals can tell a resource
         * image from a path image.
         */
        fun createImage(@DrawableRes drawableRes: Int): Option = Option(DATA_TYPE_IMAGE).apply {
            this.strValue = null
            this.intValue = drawableRes
        }

        fun createImage(path:String,defalutImageUrl:String? = null): Option = Option(DATA_TYPE_IMAGE).apply {
            this.strValue = path
            this.intValue = null
            this.defalutImageUrl = defalutImageUrl
        }

        fun createText(text: String, @DrawableRes drawableRes: Int): Option = Option(DATA_TYPE_TEXT).apply {
            this.strValue = text
            this.intValue = drawableRes
        }

        fun createFont(font: String, title: String): Option = Option(DATA_TYPE_FONT).apply {
            this.title = title
            this.strValue = font
        }


        /**
         * These are the values stored in dataType; each factory above assigns exactly one of them.
         */
        const val DATA_TYPE_DEFAULT = 0
        const val DATA_TYPE_GALLERY = 1
        const val DATA_TYPE_COLOR = 2
        const val DATA_TYPE_IMAGE = 3
        const val DATA_TYPE_TRANSPARENT = 4
        const val DATA_TYPE_TEXT = 5
        const val DATA_TYPE_FONT = 6
    }
}
