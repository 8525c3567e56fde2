package com.solnevik.bdlockscreen.start

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection

/**
 * Stands in for the phone's media store (the MediaStore provider, authority "media") under
 * Robolectric, whose FakeMediaProvider refuses wildcard MIME types (image/\*, audio/\*) that a
 * phone's takes. As on a phone, images, audio, video and other files are rows of one table (here
 * for every volume); an insert creates the item's file under external storage at its relative path
 * and answers with the item's Uri, which opens that file for writing and reading. As the phone's
 * media scanner does, it fills in from the file what a reader asks of it (media type, size, a
 * picture's width and height, a video's or sound's length, the folder as bucket, dates), and takes
 * a query's selection, sort and paging from its arguments. An insert that names an existing file
 * (_data), as HostMediaScanner's inserts do, takes that file. Host.open puts it in place.
 */
class HostMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _display_name TEXT, mime_type TEXT, " +
                "media_type INTEGER, relative_path TEXT, _data TEXT, is_pending INTEGER DEFAULT 0, _size INTEGER, " +
                "width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER DEFAULT 0, bucket_id INTEGER, " +
                "bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, " +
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
        // Pictures, sounds and videos are the rows of their media type, whichever table added them.
        mediaTypes[kind(uri)]?.let { clauses += "media_type = ?"; values += it.toString() }
        if (kind(uri) == "downloads") { clauses += "kind = ?"; values += kind(uri) }
        selection?.let { clauses += "($it)"; args?.let { values.addAll(it) } }
        return clauses.joinToString(" AND ") to values.toTypedArray()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        // The media scanner names a file that is there already (_data), in the public folders (under the
        // storage's root on a phone, apart from it under Robolectric); a writer's item gets a new file.
        val scanned = row.getAsString(MediaStore.MediaColumns.DATA)?.let(::File)
        val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: System.currentTimeMillis().toString()
        val relativePath = scanned?.let { it.parentFile!!.relativeTo(Environment.getExternalStoragePublicDirectory("")).path + "/" }
            ?: row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
            ?: mapOf("images" to Environment.DIRECTORY_PICTURES, "audio" to Environment.DIRECTORY_MUSIC,
                "video" to Environment.DIRECTORY_MOVIES)[kind(uri)] ?: Environment.DIRECTORY_DOWNLOADS
        // The file is made unique as a phone does: "name (1).ext" beside an existing "name.ext".
        val dir = scanned?.parentFile ?: File(Environment.getExternalStorageDirectory(), relativePath).apply { mkdirs() }
        val base = name.substringBeforeLast('.')
        var file = scanned ?: File(dir, name)
        var n = 0
        while (scanned == null && file.exists()) file = File(dir, "$base (${++n})${name.removePrefix(base)}")
        file.createNewFile()
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        row.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        row.put("kind", kind(uri))
        // A type left open (image/*) is taken from the file's name, as a phone does.
        val mime = row.getAsString(MediaStore.MediaColumns.MIME_TYPE)?.takeUnless { it.endsWith("/*") }
            ?: URLConnection.guessContentTypeFromName(file.name) ?: row.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime)
        row.put(FileColumns.MEDIA_TYPE, mediaTypes[mime?.substringBefore('/')?.replace("image", "images")]
            ?: mediaTypes[kind(uri)] ?: FileColumns.MEDIA_TYPE_NONE)
        row.put(MediaStore.MediaColumns.BUCKET_ID, dir.absolutePath.lowercase().hashCode())
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.name)
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, row))
    }

    /**
     * Reads again what the file tells of each item written since it was last read, as the media
     * scanner does once a writer closes the file: size, date modified, a picture's bounds and a
     * video's or sound's length.
     */
    private fun scan() {
        db.rawQuery("SELECT _id, _data, media_type, _size, date_modified FROM files", null).use {
            while (it.moveToNext()) {
                val file = File(it.getString(1))
                if (!file.exists() || (it.getLong(3) == file.length() && it.getLong(4) == file.lastModified() / 1000)) continue
                val row = ContentValues()
                row.put(MediaStore.MediaColumns.SIZE, file.length())
                row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
                if (it.getInt(2) == FileColumns.MEDIA_TYPE_IMAGE) {
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.path, bounds)
                    row.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth.coerceAtLeast(0))
                    row.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight.coerceAtLeast(0))
                } else {
                    row.put(MediaStore.MediaColumns.DURATION, runCatching { HostMediaPlayer.durationMs(file.readBytes()) }.getOrNull() ?: 0)
                }
                db.update("files", row, "_id = ?", arrayOf(it.getString(0)))
            }
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor = select(uri, projection, selection, selectionArgs, sortOrder, null)

    /** A query with its selection, sort and page ("count offset start" or the limit and offset numbers) in [queryArgs]. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val q = queryArgs ?: Bundle.EMPTY
        val page = q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(Regex("(?i)\\s*offset\\s*"))
            ?: listOfNotNull(q.getInt(ContentResolver.QUERY_ARG_LIMIT, -1).takeIf { it >= 0 }?.toString(),
                q.getInt(ContentResolver.QUERY_ARG_OFFSET, 0).toString()).takeIf { it.size == 2 }
        return select(uri, projection, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
            page?.let { "${it.getOrElse(1) { "0" }.trim()}, ${it[0].trim()}" })
    }

    private fun select(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?, limit: String?): Cursor {
        // The store makes no thumbnails: a reader falls back to the item itself, as on a phone without them.
        if (uri.pathSegments.getOrNull(2) == "thumbnails") return MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA))
        scan()
        val (clause, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, clause, args, null, null, sortOrder, limit)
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
        /** The media type of each table's rows, as MediaStore.Files numbers them. */
        private val mediaTypes = mapOf("images" to FileColumns.MEDIA_TYPE_IMAGE, "audio" to FileColumns.MEDIA_TYPE_AUDIO,
            "video" to FileColumns.MEDIA_TYPE_VIDEO)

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
