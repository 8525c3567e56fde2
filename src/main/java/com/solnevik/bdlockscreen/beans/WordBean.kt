/*
 * Holds one word entry with pronunciation, interpretations, an example sentence and phrases.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
data class WordBean(
  val id: Int,
  val word: String,//内容
  val pronunciation: String,
  val interpretation: List<String>,//交释
  val example: String,
  val exampleWord: String,//句子
  val exampleExplain: String,//句注解
  val phrase: List<Phrase>,//词语

  val dataFrom: String,
)
