/*
 * Loads fonts by short name from a fonts folder under the app's files directory, copying a bundled
 * fonts.zip asset there and unzipping it the first time a font is needed. loadFont checks an LRU
 * Typeface cache first. On a miss it ensures the folder exists, fills the shared name-to-file map,
 * and creates the Typeface from the mapped file, returning Typeface.DEFAULT if any step fails. The
 * name map is filled once by whichever builder runs first and is returned unchanged after that.
 */
package com.solnevik.wengine

import android.content.Context
import android.graphics.Typeface
import android.util.LruCache
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds at most 8 Typefaces, so an evicted font is read from its file again on the next load.
 */
private val fontCache = LruCache<String, Typeface>(8)
/**
 * Maps a file name without its extension to the full file name, e.g. "kai.ttf" is stored under
 * "kai".
 */
private val fontNameCache = mutableMapOf<String, String>()
private val supportFontType = arrayListOf("ttf", "ttc", "otf")

@Throws(IOException::class)
fun Context.assertsFont(): Map<String, String> {
    // An earlier fill by either builder ends this one early, so asset names and extracted file
    // names are never merged.
    if (fontNameCache.isNotEmpty()) {
        return fontNameCache
    }
    val assets = assets.list("fonts")
    assets?.apply {
        val fontFiles = this.filter {
            val ext =
                it.substringAfterLast(
                    "."
                )
            supportFontType.contains(
                ext
            )
        }
        fontFiles.forEach {
            // substringBefore cuts at the first dot, so "a.b.ttf" gets the key "a", and a later
            // file with the same stem replaces an earlier one.
            fontNameCache[it.substringBefore(
                "."
            )] = it
        }
    }
    // Written last, so this entry replaces any file whose stem is "default".
    fontNameCache["default"] = "st.otf"
    return fontNameCache
}

fun initFontNameCache(context: Context): Map<String, String> {
    if (fontNameCache.isNotEmpty()) {
        return fontNameCache
    }
    val file = File("${context.filesDir.absolutePath}${File.separator}fonts")
    file.list().forEach {
        fontNameCache[it.substringBefore(".")] = it
    }
    fontNameCache["default"] = "st.otf"
    return fontNameCache
}

private fun loadFontToCache(context: Context, name: String): Typeface {
    return runCatching {
        unzipFont(context)
        initFontNameCache(context)
        val absolutePath = context.filesDir.absolutePath
        val separator = File.separator
        // If name has no entry, the path ends in "null". A missing file either throws or yields
        // null, and both end in Typeface.DEFAULT, which is not cached, so the same lookup is tried
        // again on the next call.
        val typeface = Typeface.createFromFile(absolutePath + separator + "fonts" + separator + fontNameCache[name])
            ?: throw RuntimeException("加载字体" + name + "失败,没有找到相关文件")
        fontCache.put(name, typeface)
        typeface
    }.getOrDefault(Typeface.DEFAULT)
}

fun putAssetsToSDCard(context: Context, assetsPath: String, sdCardPath: String) {
    val assetManager = context.assets
    // Checked before copying, so a failed copy only deletes a file that this call created.
    val existed = File(sdCardPath).exists()
    try {
        assetManager.open(assetsPath).use { stream ->
            val buffer = ByteArray(1024)
            val file = File(sdCardPath)
            // An existing target is kept as it is and no bytes are copied.
            if (!file.exists()) {
                file.createNewFile()
                FileOutputStream(file).use { outputStream ->
                    while (true) {
                        val read = stream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                    stream.close()
                    outputStream.close()
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        if (!existed) File(sdCardPath).delete()
    }
}

@Throws(IOException::class)
fun unzipFont(context: Context) {
    val zipPath = "${context.filesDir.absolutePath}${File.separator}fonts.zip"
    val absolutePath = context.filesDir.absolutePath
    // The extracted fonts folder shows that unzipping already happened, so the zip is only copied
    // and extracted while it is absent.
    if (File(absolutePath, "fonts").exists()) {
        return
    }
    putAssetsToSDCard(context, "fonts.zip", zipPath)
    ZipUtils.unzipFile(zipPath, absolutePath)
}

fun Context.loadFont(name: String): Typeface {
    return fontCache.get(name) ?: loadFontToCache(this, name)
}
