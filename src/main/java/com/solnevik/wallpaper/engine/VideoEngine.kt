/*
 * Plays 1.mp4 from resFile in a loop on the wallpaper surface with AliPlayer, scaled with aspect
 * fill. initPlayer resets the player and sets it up again for each new surface or data change.
 * Playback starts from the prepared callback if the wallpaper is visible, or from a later
 * visibility change once the player is prepared, and pauses when the wallpaper is hidden.
 */
package com.solnevik.wallpaper.engine

import android.view.SurfaceHolder
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.tencent.mmkv.MMKV
import com.solnevik.wallpaper.EngineDelegate
import java.io.File

class VideoEngine(delegate: EngineDelegate) : AbsEngine(delegate) {
    private var player: AliPlayer = AliPlayerFactory.createAliPlayer(context)
    private var isPrepared = false
    private var visible = false

    override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
        super.onSurfaceCreated(surfaceHolder)
        initPlayer()
    }

    override fun onDestroy() {
        player.stop()
        player.release()
    }

    override fun onDataChanged() {
        initPlayer()
    }

    private fun initPlayer() {
        // reset lets the same player instance be given a new surface and source on every call.
        player.reset()
        player.setSurface(surfaceHolder.surface)
        player.setDataSource(UrlSource().apply {
            uri = File(resFile, "1.mp4").absolutePath
        })
        player.isLoop = true
        initVolume()
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        player.prepare()
        // When preparation ends, the player is marked ready and starts only if the wallpaper is
        // visible at that moment.
        player.setOnPreparedListener {
            isPrepared = true
            if (visible) player.start()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        initVolume()
        this.visible = visible
        if (visible) {
            // Not prepared yet: the listener is installed again and reads this.visible when it
            // fires, so the latest visibility decides whether playback starts.
            if (!isPrepared) {
                player.setOnPreparedListener {
                    isPrepared = true
                    if (this.visible) player.start()
                }
            } else {
                player.start()
            }
        } else {
            player.pause()
        }
    }

    private fun initVolume() {
        // The "dynamicsMute" flag defaults to true, so the video stays muted unless false was
        // saved; it is read again on each visibility change.
        if (MMKV.defaultMMKV().decodeBool("dynamicsMute", true)) {
            player.setVolume(0.0f)
        } else {
            player.setVolume(1.0f)
        }
    }
}
