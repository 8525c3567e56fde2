package com.solnevik.bdlockscreen.start

import android.opengl.GLSurfaceView
import android.view.SurfaceHolder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the phone's GL renderer behind android.opengl.GLSurfaceView, which this host lacks
 * (it has no EGL): a renderer set is never run, so no GL thread starts and nothing is drawn (the
 * view's picture stays empty); the render mode, render requests, queued events and the surface and
 * pause/resume calls are taken and dropped. As a SurfaceView it is HostSurfaceView's. Set up for
 * every run (the start and the tests) in src/test/resources/robolectric.properties.
 */
@Implements(GLSurfaceView::class)
class HostGLSurfaceView : HostSurfaceView() {
    @Implementation
    protected fun setRenderer(renderer: GLSurfaceView.Renderer) {}

    @Implementation
    protected fun setRenderMode(mode: Int) {}

    @Implementation
    protected fun requestRender() {}

    @Implementation
    protected fun queueEvent(r: Runnable) {}

    @Implementation
    protected fun surfaceCreated(holder: SurfaceHolder) {}

    @Implementation
    protected fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {}

    @Implementation
    protected fun surfaceDestroyed(holder: SurfaceHolder) {}

    @Implementation
    protected fun onPause() {}

    @Implementation
    protected fun onResume() {}
}
