package com.solnevik.bdlockscreen.room

import com.google.gson.JsonParseException
import com.solnevik.bdlockscreen.beans.ApiResponse
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * A failed API call in one form: [build] sorts whatever the request threw (no network, timeout,
 * an HTTP error status, a body that does not parse, anything else) into a [code] and a message
 * the user can read, and [toResponse] hands that on as an [ApiResponse] that is not a success, so
 * callers treat a failure the same way as an error answer from the server.
 */
class ApiException(
    val code: String,
    override val message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {

    /** An unsuccessful response with no data: returnCode is [code], msg is [message]. */
    fun <T> toResponse(): ApiResponse<T> = ApiResponse(returnCode = code, msg = message, data = null)

    companion object {
        const val CODE_NETWORK = "NETWORK_ERROR"
        const val CODE_TIMEOUT = "TIMEOUT"
        const val CODE_HTTP = "HTTP_ERROR"
        const val CODE_PARSE = "PARSE_ERROR"
        const val CODE_UNKNOWN = "UNKNOWN_ERROR"

        @JvmStatic
        fun build(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException("${CODE_HTTP}_${e.code()}", "服务器错误(${e.code()})", e)
            is SocketTimeoutException -> ApiException(CODE_TIMEOUT, "网络连接超时，请稍后重试", e)
            is UnknownHostException, is ConnectException, is SSLException ->
                ApiException(CODE_NETWORK, "网络连接失败，请检查网络", e)
            is JsonParseException ->
                ApiException(CODE_PARSE, "数据解析错误", e)
            is IOException -> ApiException(CODE_NETWORK, "网络错误，请稍后重试", e)
            else -> ApiException(CODE_UNKNOWN, e.message ?: "未知错误", e)
        }
    }
}
