/*
 * Int constants naming wallpaper content kinds, numbered 1 through 7 from static wallpaper to app
 * skin. Source-only retention drops the annotation at compile time, so values travel at runtime as
 * plain ints.
 */
package com.solnevik.bdlockscreen.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class WallpaperType {
    companion object {
        /**
         * 静态壁纸
         */
        const val STATIC = 1

        /**
         * 动画壁纸
         */
        const val DYNAMIC = 2

        /**
         * 互动壁纸
         */
        const val INTERACTION = 3
        /**
         * 充电动画
         */
        const val CHARGE_ANIM = 4
        /**
         * 来电秀
         */
        const val CALL_SHOW = 5
        /**
         * 聊天背景
         */
        const val CHAT_BG = 6

        /**
         * 应用皮肤
         */
        const val APP_SKIN = 7
    }
}
