/*
 * Sets a DailyTypeProp's default value from the daily word type saved in SPConfig.
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.bdlockscreen.config.SPConfig

internal object DailyTypeDefault :(DailyTypeProp) -> Unit {
    override fun invoke(p1: DailyTypeProp) {
       p1.defaultValue=SPConfig.getDailyWordType()
    }
}
