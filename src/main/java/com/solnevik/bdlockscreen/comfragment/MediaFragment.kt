/*
 * An abstract base fragment that shows one media item from a Config read out of its arguments. It
 * always loads a mask image from the item's picture URL. For videos (mediaType 1) it creates a
 * player and waits for a TextureView surface before setting the source and preparing. The
 * lifecycle methods tie the player to the fragment: pause on pause, start on resume only after
 * lazy init, stop and release on destroy. Subclasses can change muting, the loading view and
 * surface setup through the open methods.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.aliyun.player.IPlayer
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.widget.MediaPlayer

/**
 *媒体
 */
abstract class MediaFragment<T : ViewBinding, D : MediaBean> : AbsLazyFragment<T>() {
    lateinit var config: Config<D>
    var mediaPlayer: MediaPlayer? = null
    lateinit var data: D

    var ivMask: ImageView? = null

    override fun onCreated(savedInstanceState: Bundle?) {
        // The arguments must hold a Config under "data"; if they don't, this throws.
        config = requireArguments().getParcelable("data")!!
        data = config.data
        //init mask
        ivMask = binding.root.findViewById(R.id.iv_mask)
        ivMask?.let {
            Glide.with(this).load(Utils.getAssembleImageUrl(data.picUrl)).into(it)
        }
        binding.root.setBackgroundResource(R.drawable.bg_media)

        // media type 1 is a video
        if (config.data.mediaType == 1) {
            // Only videos get a player; for other types mediaPlayer stays null and every later
            // player call is skipped by the safe calls.
            mediaPlayer = MediaPlayer.create(requireContext())
            showLoadingView()
            //init view
            initTextureView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // This stops resume from starting playback before lazy init has run.
        if (isLazyInitialize) {
            mediaPlayer?.start()
        }
    }

    open fun hideMask(predicate: (() -> Unit)? = null) {
        ivMask?.let {
            // The mask hides after a 100 ms delay, and the callback runs only if ivMask was set.
            it.postDelayed({
                ivMask?.gone()
                predicate?.invoke()
            }, 100)
        }
    }

    open fun initTextureView() {
        // If the layout has no textureView, the player is created but never gets a surface or a
        // source.
        val textureView = binding.root.findViewById<TextureView?>(R.id.textureView) ?: return

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Player setup waits until here because the Surface needs a SurfaceTexture that
                // exists only once the view is attached.
                setPlayerParams(surface)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

        }
    }

    open fun setPlayerParams(surface: SurfaceTexture) {
        // This only works when mediaPlayer was created, meaning a video item; otherwise the !!
        // throws.
        mediaPlayer!!.setSurface(Surface(surface))
        mediaPlayer!!.setDataSource(CachedUrlSource().apply {
            this.uri = config.data.videoUrl
        })
        mediaPlayer!!.isMute = isMutePlay()
        // With autoplay off, prepare does not start playback; it waits for a start() call such as
        // the one in onResume.
        mediaPlayer!!.isAutoPlay = false
        mediaPlayer!!.isLoop = true
        mediaPlayer!!.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mediaPlayer!!.prepare()
    }

    /**
     * Playback is muted by default, and subclasses override this to play sound.
     */
    open fun isMutePlay(): Boolean {
        return true
    }

    open fun showLoadingView() {
        // This requires the binding root to be a ViewGroup, or the cast fails.
        Utils.showLoadingView(mediaPlayer, binding.root as ViewGroup)
    }

    /**
     * Config only wraps the bean in the parcel, so the type argument is lost and CREATOR yields
     * Config<*>.
     */
    data class Config<D : MediaBean>(val data: D) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config<*>> = object : Parcelable.Creator<Config<*>> {
                override fun createFromParcel(parcel: Parcel) =
                    Config(parcel.readParcelable<MediaBean>(Config::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<Config<*>>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data, flags)
        }
    }
}
