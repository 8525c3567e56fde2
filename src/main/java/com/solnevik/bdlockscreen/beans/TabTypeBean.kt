/*
 * Tab entry keyed by a fixed zid, with a labelName that can be changed in place.
 */
package com.solnevik.bdlockscreen.beans

data class TabTypeBean(
    val zid: Int,
    var labelName: String
)
