/*
 * Provides a platform WallpaperService whose engine passes its callbacks to an EngineDelegate.
 * Each onCreateEngine call builds a new LiveEngine, and each LiveEngine holds its own delegate. A
 * preview instance and the set wallpaper can therefore each run a separate concrete engine. The
 * subclasses below differ from this class only in name.
 */
package com.solnevik.wallpaper

import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder

open class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return LiveEngine()
    }

    //引擎类
    open inner class LiveEngine : Engine() {


        /**
         * No engineType is passed here, so the concrete engine type always comes from the stored
         * config, or 0.
         */
        private val delegate = object : EngineDelegate(this@LiveWallpaperService) {
            // This getter and the isPreview getter read the platform engine's values each time
            // they are accessed, not once at construction.
            override val surfaceHolder: SurfaceHolder
                get() = this@LiveEngine.surfaceHolder
            override val isPreview: Boolean
                get() = this@LiveEngine.isPreview
            override val isDetailView: Boolean
                get() = false

            // Lets the concrete engine switch touch delivery on or off; onTouchEvent calls arrive
            // only while it is enabled.
            override fun setTouchEventEnable(enable: Boolean) {
                this@LiveEngine.setTouchEventsEnabled(enable)
            }

        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            delegate.onCreate(surfaceHolder)
        }


        /**
         * 设置壁纸滑动时的回调
         */
        override fun onOffsetsChanged(
            xOffset: Float,
            yOffset: Float,
            xOffsetStep: Float,
            yOffsetStep: Float,
            xPixelOffset: Int,
            yPixelOffset: Int
        ) {
            delegate.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset)
        }

        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            delegate.onSurfaceChanged(holder, format, width, height)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            delegate.onSurfaceCreated(holder)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            delegate.onSurfaceDestroyed(holder)
        }

        override fun onTouchEvent(event: MotionEvent) {
            delegate.onTouchEvent(event)
        }

        /**
         * The delegate checks for a changed resource id before forwarding, so showing the
         * wallpaper again can reload its data.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            delegate.onVisibilityChanged(visible)
        }

        override fun onDestroy() {
            delegate.onDestroy()
        }
    }
}
