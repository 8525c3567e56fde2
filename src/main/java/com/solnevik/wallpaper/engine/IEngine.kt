/*
 * Declares the lifecycle callbacks that a wallpaper engine receives: creation and destruction,
 * data changes, touches, visibility, surface creation, resizing and destruction, and offset
 * changes.
 */
package com.solnevik.wallpaper.engine

import android.view.MotionEvent
import android.view.SurfaceHolder

interface IEngine {
    fun onCreate(surfaceHolder: SurfaceHolder)

    fun onDataChanged()

    fun onTouchEvent(event: MotionEvent)

    fun onVisibilityChanged(visible: Boolean)

    fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int)

    fun onSurfaceCreated(holder: SurfaceHolder)

    fun onSurfaceDestroyed(holder: SurfaceHolder)

    fun onOffsetsChanged(xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float, xPixelOffset: Int, yPixelOffset: Int)

    fun onDestroy()
}
