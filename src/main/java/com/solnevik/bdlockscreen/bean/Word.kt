/*
 * Immutable record of one word entry with meanings, example and phrase lists; @Keep stops code
 * shrinking from removing it.
 */
package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

@Keep
data class Word(
    val word: String,
    val pronunciation: String,
    val interpretation: List<String>,
    val example: String,
    val exampleWord: String,
    val exampleExplain: String,
    val phrase: List<Phrase>,
    val dataFrom: String,
)
