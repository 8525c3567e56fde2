package com.solnevik.bdlockscreen.start

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Stands in for the phone's media scanner behind MediaScannerConnection.scanFile (Robolectric only
 * records the paths): each file scanned is added to the media store (HostMediaStore) in the table of
 * its MIME type, the one given or else its name's, with its path, and the store reads its size and
 * length from the file as for an insert; a file already listed keeps its item. The callback gets the
 * item's Uri (null for a file that isn't there). Set up for every run (the start and the tests) in
 * src/test/resources/robolectric.properties.
 */
@Implements(MediaScannerConnection::class)
class HostMediaScanner {
    companion object {
        @Implementation
        @JvmStatic
        fun scanFile(context: Context, paths: Array<String>?, mimeTypes: Array<String?>?,
                     callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths.orEmpty().forEachIndexed { i, path ->
                val mime = mimeTypes?.getOrNull(i)
                val table = when (mime?.substringBefore('/')) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }
                val uri = if (!File(path).isFile) null else
                    context.contentResolver.query(table, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DATA} = ?",
                        arrayOf(path), null)?.use { if (it.moveToFirst()) ContentUris.withAppendedId(table, it.getLong(0)) else null }
                        ?: context.contentResolver.insert(table, ContentValues().apply {
                            put(MediaStore.MediaColumns.DATA, path)
                            put(MediaStore.MediaColumns.MIME_TYPE, mime)
                        })
                callback?.onScanCompleted(path, uri)
            }
        }
    }
}
