/*
 * Base for wallpaper engines: it gives empty defaults for the IEngine callbacks, plus drawing and
 * unit helpers that subclasses share. onCreate stores the SurfaceHolder, so it must run before any
 * method that uses surfaceHolder. resFile points to a cache subdirectory for detail views and a
 * files subdirectory otherwise. drawImageCenter(Bitmap) locks the surface, clears it, draws the
 * bitmap centred and posts the frame.
 */
package com.solnevik.wallpaper.engine

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.solnevik.wallpaper.EngineDelegate

import java.io.File

abstract class AbsEngine(
    val delegate: EngineDelegate,
) : IEngine {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var surfaceHolder: SurfaceHolder
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val context: Context = delegate.context
    val resources: Resources = context.resources
    val resFile: File = if (delegate.isDetailView) {
        File(context.cacheDir, "InteractDetailWallpaper")
    } else {
        File(context.filesDir, "InteractRealWallpaper")
    }

    /**
     * Latch so the first-launch broadcast goes out at most once per engine instance.
     */
    private var sendLaunchBroadcast = false

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        this.surfaceHolder = surfaceHolder
    }

    override fun onDestroy() {}

    override fun onOffsetsChanged(
        xOffset: Float, yOffset: Float,
        xOffsetStep: Float, yOffsetStep: Float,
        xPixelOffset: Int, yPixelOffset: Int
    ) {
    }

    override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
    }

    override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun onTouchEvent(event: MotionEvent) {
    }

    fun sendLaunchBroadcast() {
        // Non-detail views never send the broadcast, and their latch stays false.
        if (delegate.isDetailView && !sendLaunchBroadcast) {
            sendLaunchBroadcast = true
            LocalBroadcastManager.getInstance(delegate.context)
                .sendBroadcast(Intent("WALLPAPER_FIRST_LAUNCH_ACTION"))
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel; for example, 10dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    fun dp2px(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    fun dp2px(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Returns a Float, so the 0.5 offset stays in the result instead of being truncated away.
     */
    fun sp2px(sp: Float): Float {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (sp * scale + 0.5f)
    }

    open fun drawImageCenter(image: Bitmap, canvas: Canvas) {
        canvas.drawBitmap(
            image,
            getSrcCenterRect(image, canvas),
            getDstCenterRect(image, canvas),
            paint
        )
    }

    open fun drawImageCenter(image: Bitmap) {
        // The canvas from lockCanvas must be handed back through unlockCanvasAndPost, which posts
        // the frame; clearing first keeps the previous frame from showing around a smaller image.
        val canvas = surfaceHolder.lockCanvas()
        clear(canvas)
        drawImageCenter(image, canvas)
        surfaceHolder.unlockCanvasAndPost(canvas)
    }

    /**
     * Crops the source to the canvas size on each axis where the image is larger, keeping the
     * middle; for example, a 1200-wide image on a 1080 canvas gives left 60 and right 1140.
     */
    open fun getSrcCenterRect(image: Bitmap, canvas: Canvas): Rect {
        var left = 0
        var right = image.width

        if (image.width > canvas.width) {
            left = (image.width - canvas.width) / 2
            right = left + canvas.width
        }

        var top = 0
        var bottom = image.height

        if (image.height > canvas.height) {
            top = (image.height - canvas.height) / 2
            bottom = top + canvas.height
        }

        return Rect(left, top, right, bottom)
    }

    /**
     * Complements getSrcCenterRect: a smaller axis is centred at its own size and a larger axis
     * fills the canvas, so the source and destination sizes match on each axis and drawBitmap does
     * not scale.
     */
    open fun getDstCenterRect(image: Bitmap, canvas: Canvas): Rect {
        var left = 0
        var right = canvas.width

        if (image.width <= canvas.width) {
            left = (canvas.width - image.width) / 2
            right = left + image.width
        }


        var top = 0
        var bottom = canvas.height

        if (image.height <= canvas.height) {
            top = (canvas.height - image.height) / 2
            bottom = top + image.height
        }

        return Rect(left, top, right, bottom)
    }

    /**
     * Above API R, the height comes from the window bounds; otherwise getRealMetrics fills
     * outMetrics. Either path yields 0 when no WindowManager is returned.
     */
    open fun getScreenHeight(): Int {
        val outMetrics = DisplayMetrics()
        val windowManager: WindowManager? = context.getSystemService(WindowManager::class.java)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return windowManager?.currentWindowMetrics?.bounds?.height() ?: 0
        } else {
            windowManager?.defaultDisplay?.getRealMetrics(outMetrics)
            return outMetrics.heightPixels
        }
    }

    /**
     * Takes the width from resource display metrics, which is a different source from the one
     * getScreenHeight uses.
     */
    open fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun clear(canvas: Canvas) {
        // CLEAR mode sets the pixels to transparent whatever colour is passed.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
    }


}
