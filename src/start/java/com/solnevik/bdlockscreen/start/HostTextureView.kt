package com.solnevik.bdlockscreen.start

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.ViewTreeObserver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.util.reflector.Accessor
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stands in for the phone's compositor behind android.view.TextureView: Robolectric draws no
 * hardware layer, so no TextureView is ever given its SurfaceTexture. As a phone does on the first
 * frame, once the view is attached and laid out with a size it gets a SurfaceTexture and its
 * listener hears onSurfaceTextureAvailable with that size; TextureView's own detach then tells
 * onSurfaceTextureDestroyed. Nothing is drawn into it. Set up for every run (the start and the
 * tests) in src/test/resources/robolectric.properties.
 */
@Implements(TextureView::class)
class HostTextureView : ShadowTextureView() {
    @RealObject
    private lateinit var view: TextureView

    @Implementation
    protected fun onAttachedToWindow() {
        reflector(TextureViewReflector::class.java, view).onAttachedToWindow()
        val observer = view.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!view.isAttachedToWindow || view.isAvailable) {
                    observer.removeOnGlobalLayoutListener(this)
                } else if (view.width > 0 && view.height > 0) {
                    observer.removeOnGlobalLayoutListener(this)
                    val surface = SurfaceTexture(false)
                    reflector(TextureViewReflector::class.java, view).setSurface(surface)
                    view.surfaceTextureListener?.onSurfaceTextureAvailable(surface, view.width, view.height)
                }
            }
        })
    }

    @ForType(TextureView::class)
    private interface TextureViewReflector {
        @Direct
        fun onAttachedToWindow()

        @Accessor("mSurface")
        fun setSurface(surface: SurfaceTexture?)
    }
}
