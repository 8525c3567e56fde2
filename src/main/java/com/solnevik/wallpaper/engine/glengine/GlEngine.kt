package com.solnevik.wallpaper.engine.glengine

import android.opengl.GLSurfaceView
import android.view.SurfaceHolder
import com.solnevik.wallpaper.EngineDelegate
import com.solnevik.wallpaper.engine.AbsEngine

/**
 * An engine that renders with OpenGL ES through a GLSurfaceView whose surface is the engine's
 * (the wallpaper's or the detail page's) surface holder. The GLSurfaceView is never attached to a
 * window: the surface callbacks reach its GL thread through this engine's callbacks.
 */
abstract class GlEngine(delegate: EngineDelegate) : AbsEngine(delegate) {

    companion object {
        const val RENDERMODE_WHEN_DIRTY = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        const val RENDERMODE_CONTINUOUSLY = GLSurfaceView.RENDERMODE_CONTINUOUSLY
    }

    private inner class EngineGLSurfaceView : GLSurfaceView(context) {
        init {
            // GLSurfaceView registers itself on its holder; the engine forwards the callbacks
            // itself, so each arrives once even when the surface already exists.
            holder.removeCallback(this)
        }

        override fun getHolder(): SurfaceHolder = delegate.surfaceHolder

        fun destroy() {
            // Stops and joins the GL thread.
            onDetachedFromWindow()
        }
    }

    private val glSurfaceView by lazy { EngineGLSurfaceView() }

    private var rendererSet = false

    fun setEGLContextClientVersion(version: Int) {
        glSurfaceView.setEGLContextClientVersion(version)
    }

    fun setEGLConfigChooser(red: Int, green: Int, blue: Int, alpha: Int, depth: Int, stencil: Int) {
        glSurfaceView.setEGLConfigChooser(red, green, blue, alpha, depth, stencil)
    }

    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        glSurfaceView.setRenderer(renderer)
        rendererSet = true
    }

    var renderMode: Int
        get() = glSurfaceView.renderMode
        set(value) {
            glSurfaceView.renderMode = value
        }

    fun requestRender() {
        if (rendererSet) glSurfaceView.requestRender()
    }

    fun queueEvent(r: Runnable) {
        if (rendererSet) glSurfaceView.queueEvent(r)
    }

    override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
        super.onSurfaceCreated(surfaceHolder)
        if (rendererSet) glSurfaceView.surfaceCreated(surfaceHolder)
    }

    override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.onSurfaceChanged(holder, format, width, height)
        if (rendererSet) glSurfaceView.surfaceChanged(holder, format, width, height)
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        if (rendererSet) glSurfaceView.surfaceDestroyed(holder)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (!rendererSet) return
        if (visible) glSurfaceView.onResume() else glSurfaceView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (rendererSet) glSurfaceView.destroy()
    }
}
