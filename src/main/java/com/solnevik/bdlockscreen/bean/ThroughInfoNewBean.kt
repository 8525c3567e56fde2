/*
 * Holds a sign name, an explanation name and a switch flag, all nullable.
 */
package com.solnevik.bdlockscreen.bean

data class ThroughInfoNewBean(
    val signName: String?, //签名
    val explainName: String?,//解释名
    val switchOff: Int?,
)
