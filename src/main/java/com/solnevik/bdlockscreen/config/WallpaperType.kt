/*
 * Integer codes from 0 to 3 for where the lock screen wallpaper comes from.
 */
package com.solnevik.bdlockscreen.config

class WallpaperType
{
    companion object
    {
        const val Default = 0 //默认不显示
        const val Custom = 1  //本地自定义
        const val AutoDefault = 2  //自动获取默认
        const val AutoCustom = 3  //自动获取并由用户设置
    }
}
