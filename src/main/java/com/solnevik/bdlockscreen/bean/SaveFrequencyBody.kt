/*
 * Carries frequency, rest time, word type and a nullable uid.
 */
package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

@Keep
data class SaveFrequencyBody (
    var frequency: Int,
    var restTime: String,
    var uid: String?,
    var wordType: Int

)
