/*
 * Describes one charging sound category. A zid of 36 marks the series category, matching
 * ChargeAudioBean's typeId check.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

/**
 * 充电音效分类实体
 */
@Keep
data class ChargeAudioTypes(
    /**
     * 标签id
     */
    val zid: Int,

    /**
     * 标签名
     */
    val labelName: String,

    ) {
    fun isSeries(): Boolean {
        return zid == 36
    }
}
