/*
 * Pairs a word label zid with its label name.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class WordLabel(
  val zid: Int,
  val labelName: String,
)
