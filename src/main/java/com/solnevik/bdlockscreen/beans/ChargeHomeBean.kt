/*
 * Groups charging animation items with voice items; @Keep preserves names for reflection-based
 * parsing.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class ChargeHomeBean(
    val chargingList: List<ChargeAnimBean>,
    val voiceList: List<ChargeAudioBean>,
)
