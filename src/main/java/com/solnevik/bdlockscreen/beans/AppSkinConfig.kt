package com.solnevik.bdlockscreen.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用于跨进程传参
 */
@Parcelize
data class AppSkinConfig(
    var id: Long,
    var path: String,
    var skinType: Int,
    var appType: Int = 0,
    var alpha: Float = 0f,
    var customCode: Long = 0
) : Parcelable
