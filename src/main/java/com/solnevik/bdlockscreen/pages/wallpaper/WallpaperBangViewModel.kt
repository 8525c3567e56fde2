/*
 * An empty ViewModel that declares no state or methods of its own.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import androidx.lifecycle.ViewModel

class WallpaperBangViewModel: ViewModel() {
}
