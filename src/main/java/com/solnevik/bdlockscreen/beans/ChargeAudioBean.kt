/*
 * Holds one charging sound entry for a multi-type adapter list. Its itemType picks the SERIES
 * layout when typeId is 36 and SINGLE otherwise.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class ChargeAudioBean(
    val typeId: Int,

    val voiceName: String,

    var voiceUrl: String,

    val id: Int,

    var voiceDuration: Int,

    var isSelected: Boolean,

    var isPlaying: Boolean,

    val suitOne: String? = null,

    val suitTwo: String? = null,

    val suitThree: String? = null,

    val suitFour: String? = null,

    val suitOneDuration: Int? = null,

    val suitTwoDuration: Int? = null,

    val suitThreeDuration: Int? = null,

    val suitFourDuration: Int? = null,

    var playingType: Int? = null

) : MultiItemEntity {

    fun isCustom(): Boolean {
        return id == Constants.CHARGE_CUSTOM_AUDIO_ID
    }
    fun isSeries(): Boolean {
        return typeId == 36
    }

    /**
     * The adapter reads this to choose a row layout, so typeId 36 yields 1 and any other typeId
     * yields 2.
     */
    override val itemType: Int
        get() = if (isSeries()) SERIES else SINGLE

    /**
     * These are plain vals rather than const, so callers read them through the companion's
     * getters.
     */
    companion object {
        val SERIES = 1
        val SINGLE = 2
    }

}
