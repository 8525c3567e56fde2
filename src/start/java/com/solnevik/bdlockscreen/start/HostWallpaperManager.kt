package com.solnevik.bdlockscreen.start

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Stands in for the phone's wallpaper service behind android.app.WallpaperManager on SDK 35:
 * Robolectric 4.18.1's own shadow needs android.app.wallpaper.WallpaperDescription (API 36), which
 * android-all 15 lacks. As a device does, it keeps the picture set for each screen (home, lock)
 * and answers each set with a new wallpaper id; every setBitmap overload ends here. Set up for
 * every run (the start and the tests) in src/test/resources/robolectric.properties.
 */
@Implements(value = WallpaperManager::class, maxSdk = 35)
class HostWallpaperManager {

    @Implementation
    protected fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // The device writes its own copy of the picture, so the caller may recycle its bitmap.
        val copy = fullImage!!.copy(fullImage.config ?: Bitmap.Config.ARGB_8888, false)
        for (flag in intArrayOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            if (which and flag != 0) bitmaps[flag] = copy
        }
        return ++lastId
    }

    /** The picture on the home ([WallpaperManager.FLAG_SYSTEM]) or lock ([WallpaperManager.FLAG_LOCK]) screen. */
    fun getBitmap(which: Int): Bitmap? = bitmaps[which]

    companion object {
        // One device: every WallpaperManager instance (one a context) shares its wallpapers.
        private val bitmaps = mutableMapOf<Int, Bitmap>()
        private var lastId = 0

        @Resetter
        @JvmStatic
        fun reset() {
            bitmaps.clear()
            lastId = 0
        }
    }
}
