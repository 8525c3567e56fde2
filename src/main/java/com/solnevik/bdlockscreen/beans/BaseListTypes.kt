/*
 * Pairs a numeric zid with its label name; @Keep holds it through code shrinking.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class BaseListTypes(val zid: Int, val labelName: String)
