/*
 * Pairs a month value with its count; both fields are mutable.
 */
package com.solnevik.bdlockscreen.beans

data class CallShowCountBean(
    var month: Int,
    var count: Int,
)
