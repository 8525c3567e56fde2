/*
 * Mutable data record for a plan; only content lacks a default, and @Keep stops shrinkers from
 * removing or renaming it.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class PlanBody(
    var uid: String = "0",
    var content: String,
    var countdownType: Int = 0,
    var repeatType: Int = 0,
    var remindDate: String? = null,
    var allowNotice: Int = 0,
    var dateType: Int? = 0,
    var lunarDate: String? = "",
    var systemType: Int = 0,
    var zid: Int = 0

)
