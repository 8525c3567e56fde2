/*
 * Immutable schedule entry with a class name and address plus numeric id, row, section, day and
 * week values.
 */
package com.solnevik.bdlockscreen.beans

data class SheduleItemBean(
    val classAddress: String,
    val className: String,
    val id: Int,
    val rowNum: Int,
    val sectionNum: Int,
    val weekDay: Int,
    val weekNum: Int,
    val weekType: Int
)
