/*
 * Writes a bitmap into the shared Pictures collection in one of two ways, chosen by API level.
 * From Android 10 on, it creates a MediaStore row and streams the PNG into it. Below that, it
 * writes a file in the public Pictures folder and then asks the media scanner to index it. Any
 * exception on either path turns into a null result.
 */
package com.solnevik.bdlockscreen.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves pictures (rendered lock screens, theme pictures) into the phone's gallery.
 */
object ImageUtils {

    /**
     * Writes [bitmap] as a PNG named [name] into Pictures of the gallery and returns its URI, or
     * null when it could not be written.
     */
    @JvmStatic
    fun saveImage(bitmap: Bitmap, context: Context, name: String): Uri? {
        val fileName = "$name.png"
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                // Because runCatching is inline, this return leaves saveImage itself, so no stream
                // is opened when the row could not be created.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return null
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                uri
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                val file = File(dir, fileName)
                // FileOutputStream truncates an existing file, so a picture already saved under
                // the same name is overwritten.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The scan makes the file show up in the gallery; it runs asynchronously, and with
                // a null callback its outcome is never checked.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
                Uri.fromFile(file)
            }
        }.getOrNull()
    }
}
