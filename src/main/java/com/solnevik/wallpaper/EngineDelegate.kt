/*
 * Picks a concrete wallpaper engine and drives it on behalf of a platform wallpaper engine. In
 * onCreate it resolves the engine type from an explicit engineType, else the one stored in the
 * default MMKV under "engineConfig", else 0. It then builds the matching IEngine by reflection and
 * forwards most later callbacks to it. On each visibility change it re-reads the stored resource
 * id, and if that differs from the cached one it calls the engine's onDataChanged first.
 * Subclasses supply the surface holder, the preview flags and touch toggling.
 */
package com.solnevik.wallpaper

import android.content.Context
import android.view.MotionEvent
import android.view.SurfaceHolder
import com.tencent.mmkv.MMKV
import com.solnevik.wallpaper.bean.EngineConfig
import com.solnevik.wallpaper.engine.DoubleVideoEngine
import com.solnevik.wallpaper.engine.IEngine
import com.solnevik.wallpaper.engine.MuYuEngine
import com.solnevik.wallpaper.engine.ParallaxEngine
import com.solnevik.wallpaper.engine.ParticleEngine
import com.solnevik.wallpaper.engine.VideoEngine

abstract class EngineDelegate(
    val context: Context,
    var engineType: Int? = null
) : IEngine {
    abstract val surfaceHolder: SurfaceHolder

    abstract val isPreview: Boolean

    abstract val isDetailView: Boolean

    /**
     * Stays null until onCreate, so every forwarded callback before that does nothing.
     */
    private var engine: IEngine? = null

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        // The id is cached before the engine starts, so the first visibility change triggers
        // onDataChanged only if the stored config has changed since then.
        curResId = getResId()
        engine = getEngine(resolveEngineType())
        engine?.onCreate(surfaceHolder)
    }

    /**
     * Type 0, 1, 404 and 3 each map to their own class, and any other value, such as 2, falls back
     * to MuYuEngine.
     */
    private fun getEngine(engineType: Int): IEngine {
        val clazz: Class<out IEngine> = when (engineType) {
            0 -> ParallaxEngine::class.java
            1 -> DoubleVideoEngine::class.java
            404 -> VideoEngine::class.java // 视频壁纸
            3 -> ParticleEngine::class.java // 粒子
            else -> MuYuEngine::class.java
        }
        // 类型未变时复用当前引擎
        if (engine?.javaClass != clazz) {
            // Each engine class needs a public constructor taking an EngineDelegate; otherwise
            // getConstructor throws.
            val constructor = clazz.getConstructor(EngineDelegate::class.java)
            return constructor.newInstance(this)
        }
        return engine!!
    }

    /**
     * Not forwarded to the engine. Data refreshes reach the engine only through
     * onVisibilityChanged.
     */
    override fun onDataChanged() {

    }

    override fun onOffsetsChanged(
        xOffset: Float,
        yOffset: Float,
        xOffsetStep: Float,
        yOffsetStep: Float,
        xPixelOffset: Int,
        yPixelOffset: Int
    ) {
        engine?.onOffsetsChanged(
            xOffset,
            yOffset,
            xOffsetStep,
            yOffsetStep,
            xPixelOffset,
            yPixelOffset
        )
    }

    override fun onSurfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        engine?.onSurfaceChanged(holder, format, width, height)
    }

    override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
        engine?.onSurfaceCreated(surfaceHolder)
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        engine?.onSurfaceDestroyed(holder)
    }

    override fun onTouchEvent(event: MotionEvent) {
        engine?.onTouchEvent(event)
    }

    /**
     * Suppose the stored resId changes from 5 to 7 while hidden. On becoming visible, the engine
     * gets onDataChanged and then onVisibilityChanged(true).
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val resId = getResId()
        if (curResId != resId) {
            curResId = resId
            engine?.onDataChanged()
        }
        engine?.onVisibilityChanged(visible)
    }

    override fun onDestroy() {
        engine?.onDestroy()
    }


    private fun resolveEngineType(): Int {
        // An explicit engineType wins even when a stored config exists.
        return engineType ?: getEngineConfig()?.engineType ?: 0
    }


    /**
     * 作为缓存，对比资源id，如果资源id不同，重新onDataChanged
     */
    private var curResId = -1

    private fun getEngineConfig(): EngineConfig? {
        // With no stored config this yields null, so callers fall back to type 0 and resource id
        // -1.
        return MMKV.defaultMMKV().decodeParcelable("engineConfig", EngineConfig::class.java)
    }

    private fun getResId(): Int {
        return getEngineConfig()?.resId ?: -1
    }

    abstract fun setTouchEventEnable(enable: Boolean)
}
