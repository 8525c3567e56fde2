/*
 * Pairs a user total with a list of PayUserInfo; the total is stored separately and need not equal
 * the list size.
 */
package com.solnevik.bdlockscreen.beans

data class PayUserAndCount(
    val userCount: Int,
    val list: MutableList<PayUserInfo>
)
