/*
 * Requests the idol's daily messages from the API gateway by the widget's name. A thrown error is
 * turned into an error response through ApiException and returned at once. Any other non-SUCCESS
 * return code is logged and cancels the caller's scope.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.baselib.log.Log
import com.solnevik.bdlockscreen.pages.idol.store.MsgResource
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.ApiResponse
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Requests the idol's daily messages; cancels the scope when the response is not successful.
 */
internal suspend fun IdolWidget.fetchIdolDailyMsg(
    coroutineScope: CoroutineScope,
): ApiResponse<List<MsgResource>> {
    val response = try {
        AppStore.apiGateway.getIdolDailyMsg(name)
    } catch (e: Throwable) {
        return ApiException.build(e).toResponse()
    }
    if (response.returnCode != "SUCCESS") {
        Log.e("ApiCaller", "request auth invalid")
        // Cancellation is cooperative, so the failed response is still returned to the caller.
        coroutineScope.cancel()
    }
    return response
}
