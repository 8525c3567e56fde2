package com.solnevik.bdlockscreen.start

import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Stands in for the phone's media decoder behind android.media.MediaPlayer: Robolectric's player
 * prepares only the sources that a test has described. Here a source that the player can open (a
 * file, a content or file Uri, an http(s) URL) prepares, as a phone's does, lasting what its MP4
 * or WAV header says; one that can't be opened, or isn't such media, fails in setDataSource with
 * an IOException. A network source, once prepared, reports its buffering (onBufferingUpdate) as a
 * phone's player does: 100 %, for the whole clip is read. Playback runs on Robolectric's clock (a
 * looping one starts over at its end) and renders nothing. A source a test has described keeps its
 * description. Set up for every run (the start and the tests) in src/test/resources/robolectric.properties.
 */
@Implements(MediaPlayer::class)
class HostMediaPlayer : ShadowMediaPlayer() {
    override fun setDataSource(dataSource: DataSource) {
        if (getMediaInfo(dataSource) == null) {
            val source = ReflectionHelpers.getField<String>(dataSource, "dataSource")
            val duration = try {
                durationMs(read(source))
            } catch (e: Exception) {
                null // not found, not readable, or not media this decoder knows
            }
            if (duration != null) {
                addMediaInfo(dataSource, ShadowMediaPlayer.MediaInfo(duration, 0).apply {
                    events.clear()
                    scheduleEventAtOffset(duration, END)
                })
            } else {
                addException(dataSource, IOException("setDataSource failed: $source"))
            }
        }
        super.setDataSource(dataSource)
    }

    override fun invokePreparedListener() {
        super.invokePreparedListener()
        val source = ReflectionHelpers.getField<String>(dataSource, "dataSource")
        if (Uri.parse(source).scheme in listOf("http", "https")) postEvent(BUFFERED)
    }

    companion object {
        /**
         * The end of the media, as Robolectric's completion event, save that a looping player
         * starts over by itself: Robolectric's restart schedules the next end twice, so a looping
         * clip's events doubled at each turn.
         */
        private val END = ShadowMediaPlayer.MediaEvent { player, shadow ->
            if (player.isLooping) {
                shadow.setCurrentPosition(0)
                ReflectionHelpers.setField(shadow, "startTime", SystemClock.uptimeMillis())
            } else {
                shadow.doStop()
                shadow.invokeCompletionListener()
            }
        }

        /** All of a network source held: its buffering listener hears 100 %, while the player is prepared. */
        private val BUFFERED = ShadowMediaPlayer.MediaEvent { player, shadow ->
            if (shadow.isPrepared) ReflectionHelpers.getField<MediaPlayer.OnBufferingUpdateListener?>(player,
                "mOnBufferingUpdateListener")?.onBufferingUpdate(player, 100)
        }

        /** The length in ms that an MP4's movie header or a WAV's format and data chunks give, or null. */
        fun durationMs(bytes: ByteArray): Int? {
            val b = ByteBuffer.wrap(bytes)
            if (bytes.size >= 12 && String(bytes, 0, 4) == "RIFF" && String(bytes, 8, 4) == "WAVE") {
                b.order(ByteOrder.LITTLE_ENDIAN)
                var at = 12
                var byteRate = 0
                while (at + 8 <= bytes.size) {
                    val size = b.getInt(at + 4)
                    when (String(bytes, at, 4)) {
                        "fmt " -> byteRate = b.getInt(at + 16)
                        "data" -> return if (byteRate > 0) (size * 1000L / byteRate).toInt() else null
                    }
                    at += 8 + size + (size and 1)
                }
                return null
            }
            // MP4: the boxes at the top, then those in moov, until mvhd (timescale and duration).
            var at = 0
            var end = bytes.size
            while (at + 8 <= end) {
                val size = b.getInt(at)
                when (String(bytes, at + 4, 4)) {
                    "moov" -> { end = at + size; at += 8; continue }
                    "mvhd" -> {
                        val v1 = bytes[at + 8].toInt() == 1
                        val scale = b.getInt(at + if (v1) 28 else 20)
                        val length = if (v1) b.getLong(at + 32) else b.getInt(at + 24).toLong() and 0xffffffffL
                        return if (scale > 0 && length > 0) (length * 1000 / scale).toInt() else null
                    }
                }
                if (size < 8) return null
                at += size
            }
            return null
        }
    }

    private fun read(source: String): ByteArray {
        val uri = Uri.parse(source)
        return when (uri.scheme) {
            null -> File(source).readBytes()
            "http", "https" -> URL(source).readBytes()
            else -> RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("cannot open $source")
        }
    }
}
