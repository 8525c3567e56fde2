/*
 * Draws one bitmap layer of a parallax wallpaper through OpenGL matrices, moving a camera sideways
 * by device tilt and by a horizontal scroll offset. The bitmap is cropped or scaled once when the
 * layer is built. Setters store tilt and scroll targets, and calIsNeedRefresh eases the drawn
 * values toward them once per frame and reports whether a redraw is due. onDrawFrame builds the
 * view matrix from the eased values and multiplies it with the projection that onSurfaceChanged
 * sets. preCalculate must run again after the aspect ratio or scroll step changes, so that the
 * scroll span stays current.
 */
package com.solnevik.wallpaper.engine.parallax

import android.graphics.Bitmap
import android.opengl.Matrix
import queue.LimitedQueue
import kotlin.math.abs
import kotlin.math.sin

class WallpaperLayer(bitmap: Bitmap, private val layerHeight: Int, private var screenAspectRatio: Float) {

    private var enableTouchScroll = false

    private var orientationOffsetX = 0f
    private var orientationOffsetY = 0f

    private var lastOrientationOffsetX = 0f
    private var lastOrientationOffsetY = 0f

    private val wallpaper: Wallpaper = Wallpaper(cropBitmap(bitmap))


    /* 壁纸的边界范围系数 */
    private var scrollRange = 0f
    /*用于计算壁纸滚动范围*/
    private var preA = 0f
    /*滚动偏移量步长*/
    private var scrollStep = 1.0f
    /* 横向滚动偏移量百分比 0-1 */
    private var scrollOffsetX = 0.5f
    private var scrollOffsetXBackup = 0.5f

    private val scrollOffsetXQueue = LimitedQueue<Float>(10) // 用于抗抖动

    /*转场补间帧数，影响延迟效果*/
    private val transitionStep = 1.0f

    private var direction = Direction.NONE

    private var delay = 1.5f

    private var biasRangeX = 0f
    private var biasRangeY = 0f

    private var wallpaperAspectRatio = 0f

    private val mMVPMatrix = FloatArray(16)

    /**
     * Store the projection matrix. This is used to project the scene onto a 2D viewport.
     */
    private val mProjectionMatrix = FloatArray(16)

    /**
     * Store the view matrix. This can be thought of as our camera. This matrix transforms world
     * space to eye space; it positions things relative to our eye.
     */
    private val mViewMatrix = FloatArray(16)


    /**
     * A bitmap narrower than the screen is center-cropped to the screen's aspect ratio. For
     * example, a 1000×2000 image on a 0.6 screen keeps a height of 1666 from top 166. Any image
     * taller than 1.1 times layerHeight is then scaled down to that height.
     */
    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        wallpaperAspectRatio = w / h
        var processedBitmap: Bitmap
        var needRecycle = false

        if(wallpaperAspectRatio < screenAspectRatio){ //窄
            scrollRange = 1.0f
            val left = 0
            val top = ((h - w / screenAspectRatio) / 2).toInt()
            val width = w.toInt()
            val height = (w / screenAspectRatio).toInt()
            processedBitmap = Bitmap.createBitmap(bitmap,left,top,width,height)
            needRecycle = true
        }else{ //宽
            processedBitmap = bitmap
        }
        // 高度超出图层高度的10%，进行缩放
        if (processedBitmap.height > layerHeight * 1.1) {
            val scaleWidth = layerHeight * 1.1 * if(wallpaperAspectRatio < screenAspectRatio) screenAspectRatio else wallpaperAspectRatio
            val altered = Bitmap.createScaledBitmap(processedBitmap, scaleWidth.toInt(), (layerHeight * 1.1).toInt(), true)
            // The intermediate crop is recycled right away. Otherwise needRecycle is set so that
            // the caller's original bitmap is freed below.
            if(needRecycle){
                processedBitmap.recycle()
            }else{
                needRecycle = true
            }
            processedBitmap = altered
        }
        // The input bitmap is recycled only when a new bitmap has replaced it, so the caller must
        // not use it afterwards.
        if(needRecycle && processedBitmap != bitmap){
            bitmap.recycle()
        }
        return processedBitmap
    }

    /**
     * Each call moves the drawn offset by 1/(transitionStep*delay) of the remaining gap. With
     * delay 1.5 and a target of 0.03 from 0, the offset goes to 0.02, then about 0.0267. One
     * queued scroll value is consumed per call, which spreads bursts of touch offsets over frames.
     */
    fun calIsNeedRefresh(): Boolean {
        var refresh = false

        if ( (direction == Direction.HORIZONTAL || direction == Direction.BOTH) &&
            abs(lastOrientationOffsetX - orientationOffsetX) > 1e-4) {
            lastOrientationOffsetX += (orientationOffsetX - lastOrientationOffsetX) / (transitionStep * delay)
            refresh = true
        }

        if (direction == Direction.VERTICAL || direction == Direction.BOTH) {
            lastOrientationOffsetY += (orientationOffsetY - lastOrientationOffsetY) / (transitionStep * delay)
            refresh = true
        }
        if (scrollOffsetXQueue.isNotEmpty()) {
            scrollOffsetX = scrollOffsetXQueue.poll() ?: scrollOffsetX
            refresh = true
        }
        return refresh
    }

    /**
     * Enabling replays the last offset that was set. Disabling drops pending values and recenters
     * the scroll at 0.5.
     */
    fun enableTouchScroll(enable: Boolean): WallpaperLayer {
        enableTouchScroll = enable
        if (enable) {
            scrollOffsetXQueue.add(scrollOffsetXBackup)
        } else {
            scrollOffsetXQueue.clear()
            scrollOffsetXQueue.add(0.5f)
        }
        return this
    }

    /**
     * The camera x is preA*(1-2*scrollOffsetX). An offset of 0 gives +preA, 0.5 gives 0, and 1
     * gives -preA. Eye and target share x and y, so the view stays straight along z.
     */
    fun onDrawFrame() {
        Matrix.setLookAtM(mViewMatrix, 0,
            lastOrientationOffsetX + preA * (1 - scrollOffsetX * 2),
            lastOrientationOffsetY,
            -1.0f, /*z轴位置*/
            lastOrientationOffsetX + preA * (1 - scrollOffsetX * 2),
            lastOrientationOffsetY,
            0.0f, /*看向z轴*/
            0.0f,
            1.0f,
            0.0f
        )
        Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mViewMatrix, 0)
        wallpaper.draw(mMVPMatrix)
    }

    fun onSurfaceChanged() {
        // Width scales by the screen aspect ratio to avoid stretching.
        Matrix.frustumM(
            mProjectionMatrix,
            0,
            -0.1f * screenAspectRatio,
            0.1f * screenAspectRatio,
            -0.1f,
            0.1f,
            0.12f, /* 近平面距离 */
            2.0f /* 远平面距离 */
        )
    }



    /**
     * s is how many screen widths the wallpaper spans, capped at 1+1/(3*scrollStep). With screen
     * 0.5, wallpaper 1.0 and step 0.25, the cap is 2.33, so s=2 and preA=0.5. A step of zero or
     * less gives s=1, which means no scroll.
     */
    fun preCalculate() {
        var s = 1f
        if (scrollStep > 0) {

            s = if(wallpaperAspectRatio > screenAspectRatio * (1f + 1f / 3f / scrollStep)){ //太宽
                1f + 1f / 3f / scrollStep
            }else if(wallpaperAspectRatio >= screenAspectRatio){ //默认宽
                wallpaperAspectRatio/(screenAspectRatio)
            }else{ //太高
                1f
            }
        }
        scrollRange = s
        preA = (s-1) * screenAspectRatio
    }

    /**
     * For example, maxRange 10 gives range 0.03, so X is 0.09 and Y is 0.06.
     */
    fun setBiasRange(maxRange: Int): WallpaperLayer {
        val range = maxRange * MAX_BIAS_RANGE
        biasRangeX = 0.03f + range * 2
        biasRangeY = 0.03f + range
        preCalculate()
        return this
    }

    fun setOffset(x: Float, y: Float) {

        // The offset is always remembered, but it is queued for drawing only while touch scroll is
        // on.
        if (enableTouchScroll) {
            scrollOffsetXBackup = x
            scrollOffsetXQueue.add(x)
        } else {
            scrollOffsetXBackup = x
        }
    }

    fun setOffsetStep(step: Float, pageCount: Float){
        // preCalculate runs only when the step actually changes.
        if (scrollStep != step) {
            scrollStep = step
            preCalculate()
        }
    }

    fun setOrientationAngle(angleX: Float, angleY: Float) {
        // The sine keeps each camera shift within ±biasRange.
        orientationOffsetX = biasRangeX * sin(angleX)
        orientationOffsetY = biasRangeY * sin(angleY)
    }

    fun destroy() {
        wallpaper.destroy()
    }

    fun setDelay(dly: Float): WallpaperLayer {
        delay = dly
        return this
    }

    fun setDirection(direction: Direction): WallpaperLayer {
        this.direction = direction
        return this
    }

    companion object {
        private const val MAX_BIAS_RANGE = 0.003f
    }



    /**
     * This does not rerun preCalculate, so call it, or setBiasRange, afterwards.
     */
    fun setScreenAspectRatio(aspectRatio: Float): WallpaperLayer {
        screenAspectRatio = aspectRatio
        return this
    }

}
