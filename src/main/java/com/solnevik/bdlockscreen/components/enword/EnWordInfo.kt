/*
 * Plain data holder of five integer settings with defaults, where labelId is optional and starts
 * as null.
 */
package com.solnevik.bdlockscreen.components.enword

data class EnWordInfo(
    var typeId: Int = 4,
    var repeatType: Int = 0,
    var startTime: Int = 1,
    var endTime: Int = 9,
    var labelId: Int? = null
)
