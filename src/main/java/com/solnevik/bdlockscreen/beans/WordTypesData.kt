/*
 * Pairs a list of word labels with a list of word type entries, kept intact by code shrinking.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class WordTypesData(
    val labels: List<WordLabel>,
    val wordTypes: List<EnWordTypeInfo>,
)
