/*
 * Value record with two nullable strings, where switchOff falls back to -1 when omitted.
 */
package com.solnevik.bdlockscreen.beans

data class ThroughInfoNewBean (
    val signName:String?,
    val explainName:String?,
    val switchOff:Int = -1
)
