/*
 * Runs the home widget data request on the IO dispatcher and always returns an ApiResponse, so
 * callers get a value rather than an exception.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.HomeWidgetData
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeWidgetFragment.apiCallHomeWidgetData(): ApiResponse<HomeWidgetData> {
     return withContext(Dispatchers.IO) {
         try {
             AppStore.apiGateway.getHomeWidgetData()
         } catch (e: Throwable) {
             // Any Throwable from the gateway call becomes an error response through
             // ApiException.build.
             ApiException.build(e).toResponse()
         }
     }
}
