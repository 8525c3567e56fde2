/*
 * Plays one of two looping, muted videos, fg.mp4 or bg.mp4 under resFile, on the wallpaper surface
 * and switches between them as the device orientation changes. Each switch releases the current
 * AliPlayer and builds a new one for the other file. The visible and prepared flags decide whether
 * playback starts when preparation finishes or when the wallpaper becomes visible. The orientation
 * listener is enabled only while visible, and it is disabled again on hide and when the surface is
 * destroyed.
 */
package com.solnevik.wallpaper.engine

import android.hardware.SensorManager
import android.view.OrientationEventListener
import android.view.SurfaceHolder

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.solnevik.wallpaper.EngineDelegate

import java.io.File

class DoubleVideoEngine(delegate: EngineDelegate) : AbsEngine(delegate) {

    private val fgPath = File(resFile, "fg.mp4").absolutePath
    private val bgPath = File(resFile, "bg.mp4").absolutePath

    private var visible = false
    private var prepared = false
    private var mp: AliPlayer? = null
    /**
     * True selects fgPath; only the orientation listener changes it.
     */
    private var fg: Boolean = true

    override fun onDataChanged() {
        if (fg) {
            initMediaPlayer(fgPath)
        } else {
            initMediaPlayer(bgPath)
        }
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
    }

    override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
        super.onSurfaceCreated(surfaceHolder)
        if (fg) {
            initMediaPlayer(fgPath)
        } else {
            initMediaPlayer(bgPath)
        }
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        releaseMediaPlayer()
        mOrientationListener.disable()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (visible) {
            if (!prepared) {
                mp?.prepare()
            } else {
                mp?.start()
            }
            mOrientationListener.enable()
        } else {
            mp?.pause()
            mOrientationListener.disable()
        }
    }

    /**
     * Releasing first means only one player is attached to the surface; playback starts from the
     * prepared callback, and only if the wallpaper is visible at that moment.
     */
    private fun initMediaPlayer(path: String) {
        releaseMediaPlayer()
        mp = AliPlayerFactory.createAliPlayer(context)
        mp?.let { player ->
            player.setDataSource(UrlSource().apply { uri = path })
            player.isLoop = true
            player.setVolume(0f)
            player.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            player.setOnPreparedListener {
                prepared = true
                if (visible) mp?.start()
            }
            player.setSurface(surfaceHolder.surface)
            player.prepare()
        }
    }

    /**
     * When no player exists, this only sets mp to null.
     */
    private fun releaseMediaPlayer() {
        mp?.run {
            stop()
            reset()
            release()
        }
        mp = null
    }

    /**
     * Initialised at construction, before any lifecycle callback that enables or disables it can
     * run.
     */
    private val mOrientationListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
        override fun onOrientationChanged(orientation: Int) {
            val oldFg = fg
            // Upright or upside-down shows the foreground video; an unknown orientation keeps the current one
            fg = if (orientation in 0..40 || orientation in 301..360 || orientation in 150..210) {
                true
            } else if (orientation > 0) {
                false
            } else {
                fg
            }

            // Only an actual change rebuilds the player and sends the launch broadcast, so
            // repeated readings in the same band do nothing.
            if (fg != oldFg) {
                if (fg) {
                    initMediaPlayer(fgPath)
                } else {
                    initMediaPlayer(bgPath)
                }
                sendLaunchBroadcast()
            }
        }
    }
}
