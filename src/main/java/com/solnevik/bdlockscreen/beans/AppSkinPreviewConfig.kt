/*
 * Parcelable pair of app type and alpha, both defaulting to zero.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSkinPreviewConfig(
    var appType: Int = 0,
    var alpha: Float = 0f,
) : Parcelable
