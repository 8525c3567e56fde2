/*
 * Callback that lets the popup notify a page that it is about to show.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

interface WallBangListeren {
   fun showPop()
}
