package com.solnevik.bdlockscreen.utils

import android.graphics.Bitmap

/**
 * Holds bitmaps in a process-wide map keyed by string, with no size limit or eviction; a missing
 * key returns null.
 */
object CacheUtils {
    private val cacheMap = mutableMapOf<String, Any>()

    fun getBitmap(key: String) = (cacheMap[key] as Bitmap?)

    fun putBitmap(key: String, bitmap: Bitmap) {
        cacheMap[key] = bitmap
    }

    fun remove(key: String) {
        cacheMap.remove(key)
    }

}
