/*
 * Pairs a phrase with its explanation; @Keep keeps code shrinking from removing or renaming the
 * class.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class Phrase(
    val phraseWord: String,
    val phraseExplain: String
)
