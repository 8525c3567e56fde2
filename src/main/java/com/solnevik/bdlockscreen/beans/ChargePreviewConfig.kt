/*
 * Holds preview settings for a charging animation, made Parcelable through Parcelize so it can be
 * written into a Parcel.
 */
package com.solnevik.bdlockscreen.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When omitted, effectId defaults to 39 and both isFromOther flags default to true.
 */
@Parcelize
data class ChargePreviewConfig(
    val animId: Int,            //动画id
    val animUrl: String,        //动画资源路径
    var animMaskUrl: String,    //动画蒙版资源路径

    val effectId: Int = 39,     //动画资源特效
    var isFromOther: Boolean = true,
    var isFromOther2: Boolean = true
) : Parcelable
