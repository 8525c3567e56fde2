/*
 * Fetches the day's mood texts for an idol and writes them through the idol DAO, doing nothing
 * unless the reply is SUCCESS with data.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用于获取心情文案的网络请求
 *
 * @param idolName 偶像名称
 */
internal suspend fun updateIdolMsg(idolName: String) {

    val response = withContext(Dispatchers.IO) {
        // Thrown errors become a response object, so failures reach the returnCode check instead
        // of propagating.
        runCatching {
            AppStore.apiGateway.getIdolDailyMsg(idolName)
        }.getOrElse { ApiException.build(it).toResponse() }
    }

    if (response.returnCode == "SUCCESS") {
        response.data?.let { it ->
            AppStore.dbGateway.idolDao().batchUpdate(it, idolName)
        }
    }

}
