/*
 * Downloads a file over HTTP with Retrofit and writes the response body to a local path, reporting
 * success through a callback and failure through a short toast. The request is enqueued
 * asynchronously. The body is streamed to disk on the IO dispatcher inside the given lifecycle
 * scope, and the outcome is delivered on the main thread.
 */
package com.solnevik.bdlockscreen.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.room.ApiGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object DownloadUtils {
    private fun writeResponseBodyToDisk(body: ResponseBody, filePath: String): Boolean {
        val file = File(filePath)

        return try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                // The body is copied in chunks of at most 4096 bytes, and each write uses only the
                // count that read returned. A 10,000-byte body therefore takes at least three
                // reads, and -1 ends the loop.
                val buffer = ByteArray(4096)
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream.read(buffer)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(buffer, 0, read)
                }

                outputStream.flush()
                inputStream.close()
                outputStream.close()
                true
            } catch (e: IOException) {
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }

    fun downloadFile(lifecycleScope: LifecycleCoroutineScope,url: String, filePath: String,sucFun: () -> Unit) {
        // A new Retrofit instance and OkHttpClient are built on every call, so calls share no
        // connection pool or state.
        val factory = Retrofit.Builder()
            .baseUrl("https://download.example")
            .client(OkHttpClient.Builder().build())

        val apiGate = factory.build().create(ApiGateway::class.java)

        apiGate.downloadFile(url)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The write runs on the IO dispatcher and is cancelled with the lifecycle.
                    // sucFun then runs on the main thread once the file is written; a missing body
                    // or a failed write shows the failure toast instead.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Retrofit returns a null body for non-2xx responses, so an HTTP error
                        // status ends in the failure toast rather than an empty file.
                        val body = response.body()
                        val written = body != null && writeResponseBodyToDisk(body, filePath)
                        withContext(Dispatchers.Main) {
                            if (written) sucFun() else ToastUtils.showShort("download fail")
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Covers network errors and requests that could not be executed; no file is
                    // written in that case.
                    ToastUtils.showShort("download fail")
                }
            })

    }
}
