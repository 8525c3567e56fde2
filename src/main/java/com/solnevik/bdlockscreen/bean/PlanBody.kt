/*
 * Carries a plan's content and reminder settings, keeping the solar and lunar reminder dates in
 * separate fields.
 */
package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

/**
 * Every field except content has a default.
 */
@Keep
data class PlanBody(
    var uid: String = "0",

    var content: String,

    var countdownType: Int = 0,

    var repeatType: Int = 0,

    var remindDate: String? = null,   //公历的提醒时间

    var allowNotice: Int = 0,

    var dateType: Int? = 0,

    var lunarDate: String? = "",  //农历的提醒时间

    var systemType: Int = 0
)
