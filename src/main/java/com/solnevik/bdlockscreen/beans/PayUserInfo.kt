/*
 * Value-compared holder of four strings for one user; no field is nullable or has a default.
 */
package com.solnevik.bdlockscreen.beans

data class PayUserInfo(
    val headPic: String,
    val vipCopywriting: String,
    val advice: String,
    val timeCopywriting: String
)
