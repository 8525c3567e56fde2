/*
 * Holds one charging progress effect: its flag, name, resource URL and id.
 */
package com.solnevik.bdlockscreen.beans

data class ChargeProgressEffect(
    val effectsFlag: Int,
    val effectsName: String,
    val effectsUrl: String,
    val id: Long
)
