/*
 * Singleton callback that takes no arguments, and invoking it has no effect.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

object WallpaperSetPopupAction : () -> Unit {
    override fun invoke() {}
}
