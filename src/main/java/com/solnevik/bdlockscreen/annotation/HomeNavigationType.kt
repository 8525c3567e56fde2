/*
 * Int constants for the home navigation type; DEFAULT is -99.
 */
package com.solnevik.bdlockscreen.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class HomeNavigationType {
    companion object {
        const val DEFAULT = -99
        const val TYPE1 = 0
    }
}
