package com.solnevik.bdlockscreen.pages.wallpaper

import androidx.lifecycle.n0_2

/**
 * Adds no state or methods beyond its supertype.
 */
class WallpaperBangViewModel: n0_2() {
}
