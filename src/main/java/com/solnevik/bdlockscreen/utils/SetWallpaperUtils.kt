package com.solnevik.bdlockscreen.utils

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a picture file to the system's "set as wallpaper" screen (crop and set), or, where the
 * phone has none, to the apps that accept a picture to use ("set as").
 */
object SetWallpaperUtils {

    /** [authority] is the FileProvider authority that shares [path] with the system. */
    @JvmStatic
    fun setWallpaper(context: Context, path: String, authority: String) {
        val uri = FileProvider.getUriForFile(context, authority, File(path))
        val intent = runCatching {
            WallpaperManager.getInstance(context).getCropAndSetWallpaperIntent(uri)
        }.getOrNull() ?: Intent.createChooser(
            Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(uri, "image/*")
                .putExtra("mimeType", "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            "设置壁纸"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
