/*
 * Plain Int constants kept in a companion object; Empty is -1, no constant takes 6, and Custom1 to
 * Custom4 run from 7 to 10.
 */
package com.solnevik.bdlockscreen.config

/**
 * 偶像锁屏文案类型
 */
class IdolMsgType {
    companion object{
        const val Empty = -1
        const val Default = 0
        const val TimeDay = 1
        const val IdolCountDown = 2
        const val IdolEnglishWord = 3
        const val IdolSchedule = 4
        const val Self = 5
        const val Custom1 = 7
        const val Custom2 = 8
        const val Custom3 = 9
        const val Custom4 = 10
    }
}
