/*
 * Carries a list of liked items, typed to any MediaBean subtype.
 */
package com.solnevik.bdlockscreen.beans

data class LikeBean<T : MediaBean>(
    val wallpaperList : List<T>
)
