package com.solnevik.bdlockscreen.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.config.SPConfig

/**
 * 充电提示音
 *
 * Plays the charge sound chosen for one event once, then stops itself. UpdateLockThemeService's
 * power receivers start it with the extra "type": 22 charger connected, 23 charger disconnected,
 * 24 battery full, 25 battery low. The sound is the address stored for that event in SPConfig
 * (a server URL or the path of a custom sound file).
 */
class ChargeAudioService : Service() {

    companion object {
        const val TYPE_START = 22
        const val TYPE_STOP = 23
        const val TYPE_FULL = 24
        const val TYPE_LOW = 25

        /**
         * Called through PlayerPreparedDispatcher (mode 0) once the player has prepared the sound.
         */
        @JvmStatic
        fun startPlayback(service: ChargeAudioService) {
            service.player?.start()
        }

        /** The stored sound address for a type code, or null for an unknown code. */
        fun audioUrl(type: Int): String? = when (type) {
            TYPE_START -> SPConfig.getCurrentChargeAudioUrl()
            TYPE_STOP -> SPConfig.getCurrentChargeStopAudioUrl()
            TYPE_FULL -> SPConfig.getCurrentChargeFullAudioUrl()
            TYPE_LOW -> SPConfig.getCurrentChargeLowAudioUrl()
            else -> null
        }
    }

    private var player: AliPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = audioUrl(intent?.getIntExtra("type", -1) ?: -1)
        if (url.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        releasePlayer()
        player = AliPlayerFactory.createAliPlayer(this).apply {
            isLoop = false
            isAutoPlay = false
            setOnPreparedListener(PlayerPreparedDispatcher(this@ChargeAudioService, 0))
            setOnCompletionListener(IPlayer.OnCompletionListener { stopSelf() })
            setOnErrorListener(IPlayer.OnErrorListener { stopSelf() })
            setDataSource(CachedUrlSource().apply { uri = url })
            prepare()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    private fun releasePlayer() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
    }
}
