package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

/**
 * @Package com.solnevik.bdlockscreen.beans
 * @Description 保存 背单词频率设置 body
 */
@Keep
data class SaveFrequencyBody(
    var frequency: Int,
    var restTime: String,
    var uid: String?,
    var wordType: Int
)
