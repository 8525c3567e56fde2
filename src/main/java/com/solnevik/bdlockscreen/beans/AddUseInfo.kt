/*
 * Holds a user id, operation type, theme and VIP status; systemType defaults to 0.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class AddUseInfo(
    var uid: String?,
    var operationType: String?,
    var theme: String?,
    var vipStatus: String?,
    var systemType: Int = 0
)
