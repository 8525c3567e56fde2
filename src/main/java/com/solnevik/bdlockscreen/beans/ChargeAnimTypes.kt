/*
 * Holds a numeric zid with its label; @Keep stops shrinking from renaming them.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class ChargeAnimTypes(val zid: Int, val labelName: String)
