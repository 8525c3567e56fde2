/*
 * Value record in which only isSelect can change, and selectRes defaults to null.
 */
package com.solnevik.bdlockscreen.beans

data class TimeBean(val title:String,var isSelect:Boolean,val locationTimeRes:Int,val selectRes:Int? = null)
