/*
 * Draws the bitmap cached under the "wallpaper" key onto the live wallpaper surface, once when the
 * surface is created and again each time the engine becomes visible. Engines are inner classes, so
 * all of them share the service's single, lazily built anti-aliased paint.
 */
package com.solnevik.bdlockscreen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.solnevik.bdlockscreen.utils.CacheUtils

class MyWallPaperService : WallpaperService() {
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    override fun onCreateEngine(): Engine {
        return MyEngine()
    }

    inner class MyEngine : Engine() {
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            //设置第一帧数据
            CacheUtils.getBitmap("wallpaper")?.let {
                surfaceHolder.lockCanvas().apply {
                    // Drawn unscaled at the top-left corner; if nothing is cached under the key,
                    // no frame is drawn at all.
                    drawBitmap(it, 0F, 0F, paint)
                    // Posting also releases the canvas lock taken just above.
                    surfaceHolder.unlockCanvasAndPost(this)
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            //预览的时候修改壁纸并重新运行
            if (visible) {
                CacheUtils.getBitmap("wallpaper")?.let {
                    surfaceHolder.lockCanvas().apply {
                        drawBitmap(it, 0F, 0F, paint)
                        surfaceHolder.unlockCanvasAndPost(this)
                    }
                }
            }
        }
    }
}
