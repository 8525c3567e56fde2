package com.solnevik.bdlockscreen.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.ImageReader
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewTreeObserver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stands in for the phone's compositor behind android.view.SurfaceView: Robolectric's holder never
 * reports a surface and locks no canvas. Here, once the view is attached and laid out with a size,
 * its holder reports surfaceCreated and surfaceChanged (again on each new size), and
 * surfaceDestroyed when the view is detached, as a phone does. The surface is a picture of the
 * view's size: lockCanvas draws into it, and the window shows it where the view stands; its Surface
 * (an ImageReader's of that size) is valid until the surface is destroyed; before and after, the holder's
 * Surface reads not valid, as a phone's does, and is never null. Set up for every run
 * (the start and the tests) in src/test/resources/robolectric.properties.
 */
@Implements(SurfaceView::class)
open class HostSurfaceView : ShadowSurfaceView() {
    @RealObject
    private lateinit var view: SurfaceView
    private val holder = Holder()
    private var observer: ViewTreeObserver? = null
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (view.width > 0 && view.height > 0) holder.show(view.width, view.height)
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    override fun getFakeSurfaceHolder(): ShadowSurfaceView.FakeSurfaceHolder = holder

    @Implementation
    override fun onAttachedToWindow() {
        observer = view.viewTreeObserver.apply { addOnGlobalLayoutListener(layoutListener) }
    }

    @Implementation
    protected fun onDetachedFromWindow() {
        observer?.removeOnGlobalLayoutListener(layoutListener)
        holder.destroy()
        reflector(SurfaceViewReflector::class.java, view).onDetachedFromWindow()
    }

    @Implementation
    protected fun dispatchDraw(canvas: Canvas) {
        reflector(SurfaceViewReflector::class.java, view).dispatchDraw(canvas)
        holder.bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    /** The view's surface: a picture of the view's size while it has one. */
    private class Holder : ShadowSurfaceView.FakeSurfaceHolder() {
        var bitmap: Bitmap? = null
        private var reader: ImageReader? = null
        private val noSurface = Surface()

        fun show(width: Int, height: Int) {
            val old = bitmap
            if (old != null && old.width == width && old.height == height) return
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            if (old == null) {
                reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)
                callbacks.toList().forEach { it.surfaceCreated(this) }
            }
            emitSurfaceChanged(requestedFormat, width, height)
        }

        fun destroy() {
            if (bitmap == null) return
            callbacks.toList().forEach { it.surfaceDestroyed(this) }
            bitmap = null
            reader?.close()
            reader = null
        }

        override fun lockCanvas(): Canvas? = bitmap?.let { Canvas(it) }

        override fun lockCanvas(dirty: Rect?): Canvas? = lockCanvas()

        override fun getSurfaceFrame(): Rect = Rect(0, 0, bitmap?.width ?: 0, bitmap?.height ?: 0)

        override fun getSurface(): Surface = reader?.surface ?: noSurface
    }

    @ForType(SurfaceView::class)
    private interface SurfaceViewReflector {
        @Direct
        fun onDetachedFromWindow()

        @Direct
        fun dispatchDraw(canvas: Canvas)
    }
}
