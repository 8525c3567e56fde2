/*
 * Integer codes for theme kinds; the two negative values mark themes that have no id, and the
 * number 2 is not used.
 */
package com.solnevik.bdlockscreen.config

class ThemeType
{
    companion object
    {
        const val CurrentUse = -1 //当前使用中,无id
        const val CustomTheme = -2 //自定义无id
        const val CountDown = 0
        const val Love = 1
        const val EnglishWord = 3
        const val Common = 4
        const val Old = 5  //老主题
        const val New = 6  //新主题
        const val Schedule = 7  //日程主题
    }
}
