/*
 * Wraps a list of InteractWallpapers and inherits the nullable types list from ListCategory.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class InteractWallpaperHomeBean(
    val interactWallpapers: List<InteractWallpapers>,
) : ListCategory() {

}
