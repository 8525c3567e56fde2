/*
 * Wraps one string payload, kept from code shrinking by @Keep.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class DailyWordBean (
    val data: String,
)
