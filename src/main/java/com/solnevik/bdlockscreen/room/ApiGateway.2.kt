package com.solnevik.bdlockscreen.room

import com.solnevik.bdlockscreen.beans.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the call on the IO dispatcher and turns anything it throws into an ApiResponse through
 * ApiException, so callers get a response instead of an exception.
 */
suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ApiResponse<T>) =
    withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Throwable) {
            ApiException.build(e).toResponse()
        }
    }
