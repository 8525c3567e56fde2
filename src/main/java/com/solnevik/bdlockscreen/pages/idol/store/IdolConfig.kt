/*
 * Constants and a builder for the idol feature's defaults: background image URLs, text colours,
 * widget codes, starter messages and placeholder texts. getIdolDefaultWidgetData turns a style
 * number into a WidgetData holding the font, text colour and background. The placeholders are used
 * by IdolComponentData as its fallback texts.
 */
package com.solnevik.bdlockscreen.pages.idol.store

import com.blankj.utilcode.util.GsonUtils
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.DrawableValue

class IdolConfig {
    companion object {
        val MORNING = 0
        val NOON = 1
        val NIGHT = 2

        //样式背景图
        const val STYLE_PIC_ONE =
            "https://images.example/content/2022011997f5a2c0453f4309a90996a1e41e4762_121.png"
        const val STYLE_PIC_THREE =
            "https://images.example/content/202201199ea0c5486bb947f88eba117492660379_246.png"

        const val DEFAULT_PREVIEW_COLOR = "#333333"
        const val DEFAULT_IDOL_TEXT_COLOR = "#333333"
        const val DEFAULT_SELF_TEXT_COLOR = "#333333"

        const val CUSTOM_WPS_ID_START = -1000

        /**
         * Each code is built from the literal "msg" plus 0 to 7, giving "msg0" through "msg7";
         * CODE_PREFIX is not read here, so changing it leaves these codes as they are.
         */
        val WIDGET_CODES = arrayListOf("msg" + 0, "msg" + 1, "msg" + 2, "msg" + 3, "msg" + 4, "msg" + 5, "msg" + 6, "msg" + 7)

        var CODE_PREFIX = "msg"

        //默认组件样式（字体、文字颜色、背景图）
        fun getIdolDefaultWidgetData(style: Int) = WidgetData().apply {
            // Style 1 picks STYLE_PIC_ONE; any other value, including 0, 2 or a negative one,
            // falls to STYLE_PIC_THREE.
            val drawable = DrawableValue(
                image =
                when (style) {
                    1 -> {
                        STYLE_PIC_ONE
                    }
                    else -> {
                        STYLE_PIC_THREE
                    }
                }
            )

            // The background is stored as Gson JSON text of the DrawableValue, so this entry is a
            // string, not an object, like font and textColor.
            putAll(
                mapOf(
                    "font" to "ht",
                    "textColor" to DEFAULT_IDOL_TEXT_COLOR,
                    "background" to GsonUtils.toJson(drawable)
                )
            )

        }

        //默认消息
        const val DEFAULT_MSG_1 = "从现在开始我们就在一起了哦～"
        const val DEFAULT_MSG_2 = "往后的每一天都要开心快乐鸭！"
        /**
         * Written as a UTF-16 surrogate-pair escape, so this one visible character has a String
         * length of 2.
         */
        const val DEFAULT_MSG_3 = "\uD83D\uDC96"

        /**
         * Row 4 of IdolComponentData.toDefault uses this text, and SELF_NULL_MSG is the default
         * for meMsgCotent.
         */
        const val IDOL_NULL_MSG = "还没有选择消息~"
        const val SELF_NULL_MSG = "快设置你的回复消息吧"
    }
}
