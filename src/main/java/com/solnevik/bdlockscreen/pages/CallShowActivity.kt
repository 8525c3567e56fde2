/*
 * Shows a caller screen for an incoming call above the lock screen. It uses the media saved in
 * SPConfig and the contact passed in the intent. onCreate adds window flags that show the window
 * over the keyguard, dismiss it and keep the screen on. initView either plays the saved video on a
 * loop through an AliPlayer drawn into a TextureView, or loads the saved image with Glide. It then
 * labels the caller by name or number and shows a monthly call count. The player is created
 * lazily, configured only once the TextureView surface exists, and released in onDestroy.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.solnevik.baselib.base.BaseVBActivity
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.beans.CallShowInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityCallShowBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.utils.ContactsUtils

class CallShowActivity : BaseVBActivity<ActivityCallShowBinding>() {

    companion object {

        fun launch(context: Context, contactInfo: ContactsUtils.ContactInfo) {
            Intent(context, CallShowActivity::class.java).apply {
                // Starting an activity from a context that is not an Activity, such as a service
                // or receiver, requires FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("data", contactInfo)
            }.also {
                context.startActivity(it)
            }
        }

    }

    /**
     * Assigned only after the SPConfig check passes, so reading it before that throws.
     */
    private lateinit var callShowInfo: CallShowInfo

    override fun initView() {
        // With no saved call-show setting, the screen removes its task and stops setting up, which
        // leaves callShowInfo unset.
        val info = SPConfig.callShowInfo ?: run {
            finishAndRemoveTask()
            return
        }
        callShowInfo = info
        // Mode 1 selects video and hides the image view. Any other mode is treated as an image
        // path and hides the texture view.
        if (callShowInfo.mode == 1) {
            binding.ivImage.gone()
            initMediaPlayer()
        } else {
            binding.textureView.gone()
            Glide.with(context)
                .load(callShowInfo.path)
                .dontAnimate()
                .into(binding.ivImage)
        }
        val contactInfo = intent.getParcelableExtra<ContactsUtils.ContactInfo>("data")!!
        // The name wins when present. A null or empty name falls back to the number, and only one
        // of the two text views stays visible.
        if (!contactInfo.name.isNullOrEmpty()) {
            binding.tvPhone.gone()
            binding.tvName.text = contactInfo.name
        } else {
            binding.tvName.gone()
            binding.tvPhone.text = contactInfo.number.toString()
        }
        // A stored count of 0 shows the first-call text. Otherwise the count is shown as is, so 3
        // reads as 3 calls this month.
        binding.tvCallCount.text = if (SPConfig.callShowCount == 0) {
            "本月第 1 次通话"
        } else {
            "本月通话 ${SPConfig.callShowCount} 次"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在锁屏上方显示，解除锁屏，保持屏幕常亮
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // In image mode the lazy player has never been used, so this access creates one only to
        // release it.
        mediaPlayer.release()
    }

    private val mediaPlayer: AliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(context)
    }

    private fun initMediaPlayer() {
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Setup waits for the surface. The surface, data source and loop and autoplay flags
            // are all set before prepare, so playback starts by itself once preparation finishes.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer.apply {
                    // Mute is read from SPConfig each time a surface becomes available.
                    isMute = SPConfig.isCallShowMute
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                    setSurface(Surface(surface))
                }

                mediaPlayer.apply {
                    setDataSource(CachedUrlSource().apply { uri = callShowInfo.path })
                }
                mediaPlayer.apply {
                    isLoop = true
                    isAutoPlay = true
                }

                mediaPlayer.prepare()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

}
