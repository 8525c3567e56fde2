/*
 * Schedule payload holding a countNum value beside a list of SheduleItemBean entries.
 */
package com.solnevik.bdlockscreen.beans

data class SheduleBean(
    val countNum: Int,
    val list: List<SheduleItemBean>
)
