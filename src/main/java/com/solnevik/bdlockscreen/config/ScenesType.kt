/*
 * Named integer codes for scene kinds; code 2 is not assigned.
 */
package com.solnevik.bdlockscreen.config

class ScenesType {
    companion object {
        const val CountDown = 0
        const val Love = 1
        const val EnglishWord = 3
        const val Common = 4
        const val Old = 5
        const val New = 6
        const val Schedule = 7
        const val Idol = 8
    }

}
