/*
 * Requests the day's words with every parameter value turned into a string, returning any thrown
 * error as a response instead of throwing.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore

/**
 * 用于获取每日单词的网络请求
 *
 * @param params 请求参数
 */
internal suspend fun fetchWordsForDay(params: Map<String, Any>): ApiResponse<ArrayList<WordBean>> =
    runCatching { AppStore.apiGateway.getWordsForDay(params.mapValues { it.value.toString() }) }.getOrElse {
        ApiException.build(it).toResponse()
    }
