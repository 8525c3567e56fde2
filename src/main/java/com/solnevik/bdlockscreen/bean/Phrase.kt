/*
 * Holds one phrase together with its explanation.
 */
package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

@Keep
data class Phrase (  //单条句子
    val phraseWord: String,  //句子
    val phraseExplain: String  //句子解释
)
