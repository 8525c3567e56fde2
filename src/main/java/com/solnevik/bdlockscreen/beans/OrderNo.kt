/*
 * Immutable pair of the mhtOrderNo and md5Str strings; nothing here checks that one matches the
 * other.
 */
package com.solnevik.bdlockscreen.beans

data class OrderNo(
    val md5Str: String,
    val mhtOrderNo: String
)
