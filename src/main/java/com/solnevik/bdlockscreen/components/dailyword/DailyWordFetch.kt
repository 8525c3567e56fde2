/*
 * Fetches the day's word for one widget type from the API on the IO dispatcher. It then saves the
 * word as a widget resource in the database and records the fetch time in MMKV. It returns the
 * word, or null when the response or its data is missing, in which case nothing is saved or
 * timestamped.
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.components.WidgetResource
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.UserHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DailyWordFetch(
    private val store: AppStore,
    private val widget: DailyWordWidget,
    private val type: String,
) {

    suspend operator fun CoroutineScope.invoke(): String? = withContext(Dispatchers.IO) {
        with(store) {
            val dayWord = apiGateway.getDayWord(
                UserHelper.getUserId(),
                widget.formatType(type)
            ).data ?: return@withContext null
            val word = dayWord.data ?: return@withContext null
            dbGateway.widgetStyleDao().saveWidgetResource(
                WidgetResource(
                    code = widget.code,
                    widgetType = type,
                    data = word
                )
            )
            val mmkv = MMKV.h()
            // The key is per type, so a type "x" writes last_daily_x_time.
            mmkv.putLong("last_daily_${type}_time", System.currentTimeMillis())
            mmkv.commit()
            return@withContext word
        }
    }


}
