/*
 * Plays a list of bitmaps as a frame-by-frame animation on the engine's surface, using a
 * background thread. Frames are gathered through chained add and set calls on FrameAnimation.
 * start then copies the list, optionally appends a mirrored return pass, and handles each frame in
 * turn: it locks a canvas, clears it, calls the listener hooks around drawImageCenter, and posts
 * it. OnAnimationListener defines the per-frame hooks, and SimpleAnimationListener supplies empty
 * defaults so callers override only the hooks they need.
 */
package com.solnevik.wallpaper.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.solnevik.wallpaper.EngineDelegate

abstract class FrameAnimationEngine(delegate: EngineDelegate) : AbsEngine(delegate) {

    inner class FrameAnimation {
        private val images = mutableListOf<Bitmap>()
        private var interval: Long = 50
        private var onAnimationListener: OnAnimationListener? = null
        /**
         * Set to true only inside the thread that start launches, and back to false when that
         * thread finishes or stops early; MuYuEngine reads it to avoid starting a second playback.
         */
        var isRunning = false

        private var reversed = false

        fun addImage(drawable: Drawable): FrameAnimation {
            images.add(drawable.toBitmap())
            return this
        }

        fun addImage(bitmap: Bitmap): FrameAnimation {
            images.add(bitmap)
            return this
        }

        fun addImageDrawables(drawables: List<Drawable>): FrameAnimation {
            images.addAll(drawables.map { it.toBitmap() })
            return this
        }

        fun addImages(bitmaps: List<Bitmap>): FrameAnimation {
            images.addAll(bitmaps)
            return this
        }

        fun addImages(vararg bitmaps: Bitmap): FrameAnimation {
            images.addAll(bitmaps)
            return this
        }

        fun addImages(vararg drawables: Drawable): FrameAnimation {
            images.addAll(drawables.map { it.toBitmap() })
            return this
        }

        fun setInterval(interval: Long): FrameAnimation {
            this.interval = interval
            return this
        }

        fun setReversed(reversed: Boolean): FrameAnimation {
            this.reversed = reversed
            return this
        }

        fun setOnAnimationListener(listener: OnAnimationListener): FrameAnimation {
            this.onAnimationListener = listener
            return this
        }

        fun start() {
            // Each call starts a new thread, and nothing here stops or joins an earlier one.
            Thread {
                this@FrameAnimation.isRunning = true
                // Works on a copy, so frames added later, or the mirrored frames appended below,
                // never change the stored list.
                val images = ArrayList(images)
                if (reversed) {
                    // play back down to the first frame again
                    val subList = images.subList(0, images.lastIndex)
                    // Frames A, B, C become A, B, C, B, A, so the last frame is not repeated and n
                    // frames play as 2n - 1.
                    images.addAll(subList.reversed())
                }
                images.forEachIndexed { index, bitmap ->
                    val canvas = surfaceHolder.lockCanvas() ?: return@forEachIndexed

                    this@FrameAnimationEngine.clear(canvas)
                    if (index == 0) onAnimationListener?.onStart(canvas)
                    onAnimationListener?.onUpdateBefore(canvas, bitmap, index, index == 0, index == images.lastIndex)
                    drawImageCenter(bitmap, canvas)
                    onAnimationListener?.onUpdateAfter(canvas, bitmap, index, index == 0, index == images.lastIndex)
                    // The sleep happens while the canvas is still locked, so each frame is posted
                    // only after the interval has passed; the last frame is posted at once.
                    if (index != images.lastIndex) Thread.sleep(interval)
                    if (index == images.lastIndex) onAnimationListener?.onEnd(canvas)
                    // Ends the thread once the surface is no longer valid.
                    if (!surfaceHolder.surface.isValid) {
                        surfaceHolder.unlockCanvasAndPost(canvas)
                        this@FrameAnimation.isRunning = false
                        return@Thread
                    }

                    surfaceHolder.unlockCanvasAndPost(canvas)
                }

                this@FrameAnimation.isRunning = false
            }.start()
        }
    }

    interface OnAnimationListener {
        fun onUpdateBefore(canvas: Canvas, bitmap: Bitmap, index: Int, isFirstFrame: Boolean, isLastFrame: Boolean)
        fun onUpdateAfter(canvas: Canvas, bitmap: Bitmap, index: Int, isFirstFrame: Boolean, isLastFrame: Boolean)
        fun onStart(canvas: Canvas)
        fun onEnd(canvas: Canvas)
    }

    open class SimpleAnimationListener : OnAnimationListener {
        override fun onUpdateBefore(canvas: Canvas, bitmap: Bitmap, index: Int, isFirstFrame: Boolean, isLastFrame: Boolean) = Unit
        override fun onUpdateAfter(canvas: Canvas, bitmap: Bitmap, index: Int, isFirstFrame: Boolean, isLastFrame: Boolean) = Unit
        override fun onStart(canvas: Canvas) = Unit
        override fun onEnd(canvas: Canvas) = Unit
    }
}
