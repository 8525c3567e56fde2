/*
 * Supplies observable data for the current idol's header picture entry, keyed by
 * SPConfig.currentIdolName as read on each invocation.
 */
package com.solnevik.bdlockscreen.components.idol.group

import androidx.lifecycle.LiveData

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore

internal object IdolHeaderPicSource :
    () -> LiveData<String?> {
    override fun invoke(): LiveData<String?> {
        return AppStore.dbGateway.widgetStyleDao().getResourceAsync(
            8, "idol",
            "${SPConfig.currentIdolName}_idolHeaderPic"
        )
    }
}
