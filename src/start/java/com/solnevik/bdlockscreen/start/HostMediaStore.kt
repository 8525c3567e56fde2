package com.solnevik.bdlockscreen.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.io.FileNotFoundException

/**
 * Stands in for the phone's media store (the MediaStore provider, authority "media") under
 * Robolectric, whose FakeMediaProvider refuses wildcard MIME types (image/\*, audio/\*) that a
 * phone's takes. As on a phone, images, audio, video and other files are rows of one table (here
 * for every volume); an insert creates the item's file under external storage at its relative path
 * and answers with the item's Uri, which opens that file for writing and reading. Host.open puts
 * it in place.
 */
class HostMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _display_name TEXT, mime_type TEXT, " +
                "relative_path TEXT, _data TEXT, is_pending INTEGER DEFAULT 0, " +
                "is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER, is_music INTEGER)"
        )
        return true
    }

    /** The table a Uri names (images, audio, video, file, downloads): content://media/<volume>/<table>/... */
    private fun kind(uri: Uri) = uri.pathSegments[1]

    private fun id(uri: Uri) = uri.lastPathSegment?.toLongOrNull()

    /** The rows [uri] names: one item by its id, or every row of its table, narrowed by [selection]. */
    private fun where(uri: Uri, selection: String?, args: Array<out String>?): Pair<String, Array<String>> {
        val clauses = mutableListOf<String>()
        val values = mutableListOf<String>()
        id(uri)?.let { clauses += "_id = ?"; values += it.toString() }
        if (kind(uri) != "file") { clauses += "kind = ?"; values += kind(uri) }
        selection?.let { clauses += "($it)"; args?.let { values.addAll(it) } }
        return clauses.joinToString(" AND ") to values.toTypedArray()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: System.currentTimeMillis().toString()
        val relativePath = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
            ?: mapOf("images" to Environment.DIRECTORY_PICTURES, "audio" to Environment.DIRECTORY_MUSIC,
                "video" to Environment.DIRECTORY_MOVIES)[kind(uri)] ?: Environment.DIRECTORY_DOWNLOADS
        // The file is made unique as a phone does: "name (1).ext" beside an existing "name.ext".
        val dir = File(Environment.getExternalStorageDirectory(), relativePath).apply { mkdirs() }
        val base = name.substringBeforeLast('.')
        var file = File(dir, name)
        var n = 0
        while (file.exists()) file = File(dir, "$base (${++n})${name.removePrefix(base)}")
        file.createNewFile()
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        row.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        row.put("kind", kind(uri))
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, row))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor {
        val (clause, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, clause, args, null, null, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val (clause, args) = where(uri, selection, selectionArgs)
        return db.update("files", values, clause, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val (clause, args) = where(uri, selection, selectionArgs)
        query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null).use {
            while (it.moveToNext()) File(it.getString(0)).delete()
        }
        return db.delete("files", clause, args)
    }

    override fun getType(uri: Uri): String? =
        query(uri, arrayOf(MediaStore.MediaColumns.MIME_TYPE), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            .use { if (id(uri) != null && it.moveToFirst()) it.getString(0) else null }
            ?: throw FileNotFoundException("no item at $uri")
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        /**
         * Puts the store in place of Robolectric's, under "media" and under "0@media", the user's
         * form of it (RingtoneManager adds the user id; a phone's resolver takes it off).
         */
        fun install() {
            if (ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) !is HostMediaStore) {
                Robolectric.setupContentProvider(HostMediaStore::class.java, "media;0@media")
            }
        }
    }
}
