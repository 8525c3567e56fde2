/*
 * Two integer constants; TEMP is 10000 and USER is 0.
 */
package com.solnevik.bdlockscreen.config

object ThemeType2 {
    const val USER = 0
    const val TEMP = 10000
}
