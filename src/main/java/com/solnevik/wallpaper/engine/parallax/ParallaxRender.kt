package com.solnevik.wallpaper.engine.parallax

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the parallax layers back to front (in the order added). Layers are built on the GL thread
 * from the added images whenever the surface (and so the GL context) is new; tilt and page offsets
 * may be set from any thread and are handed to the layers at the next frame. [requestRender] asks
 * the engine for another frame while the layers are still easing towards their targets.
 */
class ParallaxRender(
    private val context: Context,
    private val requestRender: Runnable
) : GLSurfaceView.Renderer {

    private val images = ArrayList<ParallaxImage>()
    private val layers = ArrayList<WallpaperLayer>()

    /** Set when the images changed, so the GL thread rebuilds the layers. */
    private var layersDirty = true

    private var surfaceWidth = 0
    private var surfaceHeight = 0

    @Volatile private var angleX = 0f
    @Volatile private var angleY = 0f
    @Volatile private var offsetX = 0.5f
    @Volatile private var offsetChanged = false
    @Volatile private var offsetStepX = 1f
    @Volatile private var offsetStepY = 1f
    @Volatile private var inTransition = false

    fun addImage(item: ParallaxImage) {
        synchronized(images) {
            images.add(item)
            layersDirty = true
        }
        requestRender.run()
    }

    fun removeAllImages() {
        synchronized(images) {
            images.forEach { it.bitmap.recycle() }
            images.clear()
            layersDirty = true
        }
        requestRender.run()
    }

    fun setOrientationAngle(angleX: Float, angleY: Float) {
        this.angleX = angleX
        this.angleY = angleY
        if (inTransition) requestRender.run()
    }

    fun setOffset(x: Float, y: Float) {
        offsetX = x
        offsetChanged = true
        requestRender.run()
    }

    fun setOffsetStep(xStep: Float, yStep: Float) {
        offsetStepX = xStep
        offsetStepY = yStep
        requestRender.run()
    }

    /** Lets tilt changes move the layers (while visible). */
    fun startTransition() {
        inTransition = true
        requestRender.run()
    }

    fun stopTransition() {
        inTransition = false
    }

    /** Frees the images; the layers go with the GL context. */
    fun release() {
        synchronized(images) {
            images.forEach { it.bitmap.recycle() }
            images.clear()
            layersDirty = true
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        // The old context's textures are gone with it.
        layers.clear()
        layersDirty = true
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width
            surfaceHeight = height
            layersDirty = true
        }
    }

    override fun onDrawFrame(gl: GL10?) {
        if (layersDirty) buildLayers()
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        var needRefresh = false
        val changedOffset = offsetChanged
        offsetChanged = false
        layers.forEach { layer ->
            if (changedOffset) layer.setOffset(offsetX, 0f)
            layer.setOffsetStep(offsetStepX, offsetStepY)
            if (inTransition) layer.setOrientationAngle(angleX, angleY)
            if (layer.calIsNeedRefresh()) needRefresh = true
            layer.onDrawFrame()
        }
        if (needRefresh && inTransition) requestRender.run()
    }

    private fun buildLayers() {
        layers.forEach { it.destroy() }
        layers.clear()
        if (surfaceWidth == 0 || surfaceHeight == 0) return
        val aspect = surfaceWidth.toFloat() / surfaceHeight
        synchronized(images) {
            images.forEach { image ->
                if (image.bitmap.isRecycled) return@forEach
                // The layer may recycle what it is given, so it gets a copy: the image is kept to
                // rebuild the layer in a later GL context.
                val copy = image.bitmap.copy(image.bitmap.config ?: android.graphics.Bitmap.Config.ARGB_8888, false)
                val layer = WallpaperLayer(copy, surfaceHeight, aspect)
                    .setScreenAspectRatio(aspect)
                    .setDirection(image.direction)
                    .setDelay(image.speed)
                    .setBiasRange(image.directionNum)
                    .enableTouchScroll(true)
                layer.onSurfaceChanged()
                layer.setOffset(offsetX, 0f)
                layers.add(layer)
            }
            layersDirty = false
        }
    }
}
