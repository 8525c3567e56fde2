/*
 * Sends like and unlike requests for a wallpaper to the API gateway, each on its own IO coroutine.
 * `toggleLike` picks the direction, and after that coroutine finishes without an exception it
 * posts a "likeWallpaper" bus event. The `ApiResponse` itself is discarded, because `requestLike`
 * turns thrown errors into a response and so they do not end the job with an exception.
 */
package com.solnevik.bdlockscreen.utils

import com.blankj.utilcode.util.BusUtils
import com.google.gson.Gson
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.LikeEvent
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.EmptyCoroutineContext

object LikeUtils {
    private fun disLike(id: Long, resourceType: Int) =
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            requestLike(id, resourceType, 1)
        }

    private fun like(id: Long, resourceType: Int) =
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            requestLike(id, resourceType, 0)
        }

    // type 0 likes the wallpaper, type 1 removes the like
    private suspend fun requestLike(
        id: Long,
        resourceType: Int,
        type: Int,
    ): ApiResponse<String> = withContext(Dispatchers.IO) {
        try {
            val params: MutableMap<String, Any> = mutableMapOf()
            // With no user id, the request is still sent with an empty uid.
            params["uid"] = UserHelper.getUserId() ?: ""
            params["resourceType"] = resourceType
            params["wallpaperId"] = id
            params["type"] = type
            // For example, a like of wallpaper 5 with resourceType 2 serializes in insertion order
            // as {"uid":…,"resourceType":2,"wallpaperId":5,"type":0}.
            val body = Gson().toJson(params)
                .toRequestBody("application/json".toMediaType())
            AppStore.apiGateway.likeWallpaper(body)
        } catch (e: Throwable) {
            // Any exception, network failures included, is converted into an error response
            // instead of propagating.
            ApiException.build(e).toResponse()
        }
    }

    /**
     * When toggle is true the wallpaper is liked (type 0), and when it is false the like is
     * removed (type 1).
     */
    fun toggleLike(id: Long, resourceType: Int, toggle: Boolean): Job =
        (if (toggle) like(id, resourceType) else disLike(id, resourceType))
            .apply {
                invokeOnCompletion {
                    // A null cause means the job completed normally, so a cancelled job posts
                    // nothing.
                    if (it == null) {
                        BusUtils.post("likeWallpaper", LikeEvent(id, resourceType, toggle))
                    }
                }
            }
}
