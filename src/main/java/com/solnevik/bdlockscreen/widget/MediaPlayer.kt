/*
 * Wraps a URL video player so that several callers can subscribe to its prepared, state, loading
 * and info events, while the base player keeps a single listener slot for each. The init block
 * registers one listener per event on the base player, and each listener fans the event out to the
 * matching list. State changes are also cached in curState, so a late subscriber gets the current
 * value at once. Source and credential calls are forwarded to the core player when it is a
 * JniSaasPlayer. Its verify-expiry checks return through a weakly held inner callback to whatever
 * outer callback was set.
 */
package com.solnevik.bdlockscreen.widget

import android.content.Context
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayer.OnVerifyTimeExpireCallback
import com.aliyun.player.AliPlayer.Status
import com.aliyun.player.IPlayer.OnInfoListener
import com.aliyun.player.IPlayer.OnLoadingStatusListener
import com.aliyun.player.IPlayer.OnPreparedListener
import com.aliyun.player.IPlayer.OnStateChangedListener
import com.aliyun.player.UrlVideoPlayer
import com.aliyun.player.nativeclass.JniSaasPlayer
import com.aliyun.player.nativeclass.NativeExternalPlayer
import com.aliyun.player.nativeclass.NativePlayerBase
import com.aliyun.player.source.LiveSts
import com.aliyun.player.source.StsInfo
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidMps
import com.aliyun.player.source.VidSts
import com.aliyun.private_service.PrivateService
import com.cicada.player.utils.ContentDataSource
import java.lang.ref.WeakReference

class MediaPlayer(context: Context) : UrlVideoPlayer(context, null),
    AliPlayer {
    /**
     * Last state reported by the base player; it stays 0 until the first state change arrives.
     */
    var curState = 0

    companion object {
        /**
         * Sets the context on the private service, the native external player and
         * ContentDataSource before the constructor runs, so these are ready when the player is
         * built.
         */
        fun create(context: Context): MediaPlayer {
            PrivateService.preInitService(context)
            NativeExternalPlayer.setContext(context)
            ContentDataSource.setContext(context)
            return MediaPlayer(context)
        }

        /**
         * Passes the player's prepared event on to every added OnPreparedListener (also reached
         * through service.PlayerPreparedDispatcher).
         */
        @JvmStatic
        fun notifyPrepared(player: MediaPlayer) {
            // Iterates a copy, so a listener may remove itself while being notified without
            // breaking the loop.
            player.preparedListeners.toList().forEach {
                it.onPrepared()
            }
        }
    }

    /**
     * Callback supplied by the app; while it is null, every verification answers Status.Invalid.
     */
    private var mOutOnVerifyCallback: OnVerifyTimeExpireCallback? = null

    /**
     * Handed to each native player built in createAlivcMediaPlayer, and holds this player only
     * weakly.
     */
    private var mInnerOnVerifyTimeExpireCallback: InnerOnVerifyTimeExpireCallback =
        InnerOnVerifyTimeExpireCallback(this)

    private val stateChangedListeners = ArrayList<OnStateChangedListener>()
    private val preparedListeners = ArrayList<OnPreparedListener>()
    private val loadingListeners = ArrayList<OnLoadingListener>()
    private val infoListeners = ArrayList<OnInfoListener>()

    init {
        setOnPreparedListener {
            notifyPrepared(this)
        }
        setOnStateChangedListener {
            curState = it
            stateChangedListeners.toList().forEach { listener ->
                listener.onStateChanged(it)
            }
        }
        setOnLoadingStatusListener(object : OnLoadingStatusListener {
            override fun onLoadingBegin() {
                loadingListeners.forEach {
                    // Loading start and end are mapped onto the single onLoading call as 0% and
                    // 100%, each with a rate of 0.
                    it.onLoading(0, 0f)
                }
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {
                loadingListeners.forEach {
                    it.onLoading(percent, kbps)
                }
            }

            override fun onLoadingEnd() {
                loadingListeners.forEach {
                    it.onLoading(100, 0f)
                }
            }
        })
        setOnInfoListener {
            infoListeners.toList().forEach { listener ->
                listener.onInfo(it)
            }
        }
    }

    private fun onVerifyAuth(vidAuth: VidAuth): Status {
        return mOutOnVerifyCallback?.onVerifyAuth(vidAuth) ?: Status.Invalid
    }

    private fun onVerifySts(stsInfo: StsInfo): Status {
        return mOutOnVerifyCallback?.onVerifySts(stsInfo) ?: Status.Invalid
    }

    fun addOnStateChangeListener(listener: OnStateChangedListener) {
        // The new listener gets the cached state before it is added, so it does not have to wait
        // for the next change.
        listener.onStateChanged(curState)
        stateChangedListeners.add(listener)
    }

    /**
     * Called by the base class to build its native player; wiring the inner callback here is what
     * lets expiry checks reach mOutOnVerifyCallback.
     */
    override fun createAlivcMediaPlayer(context: Context): NativePlayerBase {
        val player = JniSaasPlayer(context)
        player.setOnVerifyTimeExpireCallback(mInnerOnVerifyTimeExpireCallback)
        return player
    }

    /**
     * This and the source and credential overrides below do nothing if the core player is not a
     * JniSaasPlayer.
     */
    override fun invokeComponent(request: String?) {
        (getCorePlayer() as? JniSaasPlayer)?.invokeComponent(request)
    }

    override fun setDataSource(vidAuth: VidAuth?) {
        (getCorePlayer() as? JniSaasPlayer)?.setDataSource(vidAuth)
    }

    override fun updateStsInfo(stsInfo: StsInfo?) {
        (getCorePlayer() as? JniSaasPlayer)?.updateStsInfo(stsInfo)
    }

    override fun updateVidAuth(vidAuth: VidAuth?) {
        (getCorePlayer() as? JniSaasPlayer)?.updateVidAuth(vidAuth)
    }

    override fun setDataSource(vidSts: VidSts?) {
        (getCorePlayer() as? JniSaasPlayer)?.setDataSource(vidSts)
    }

    override fun setDataSource(vidMps: VidMps?) {
        (getCorePlayer() as? JniSaasPlayer)?.setDataSource(vidMps)
    }

    override fun setDataSource(liveSts: LiveSts?) {
        (getCorePlayer() as? JniSaasPlayer)?.setDataSource(liveSts)
    }

    fun addOnInfoListener(listener: OnInfoListener) {
        infoListeners.add(listener)
    }

    fun removeOnInfoListener(listener: OnInfoListener) {
        infoListeners.remove(listener)
    }

    fun addOnLoadingListener(listener: OnLoadingListener) {
        loadingListeners.add(listener)
    }

    fun removeOnLoadingListener(listener: OnLoadingListener) {
        loadingListeners.remove(listener)
    }

    fun addOnPreparedListener(listener: OnPreparedListener) {
        preparedListeners.add(listener)
    }

    fun removeOnPreparedListener(listener: OnPreparedListener) {
        preparedListeners.remove(listener)
    }

    fun removeOnStateChangedListener(listener: OnStateChangedListener) {
        stateChangedListeners.remove(listener)
    }

    /**
     * Only stores the callback; the native player already holds the inner callback, which reads
     * this field on each check.
     */
    override fun setOnVerifyTimeExpireCallback(callback: OnVerifyTimeExpireCallback?) {
        mOutOnVerifyCallback = callback
    }


    class InnerOnVerifyTimeExpireCallback(avpBase: MediaPlayer) :
        OnVerifyTimeExpireCallback {

        /**
         * Weak, so the native callback does not keep the wrapper alive; once the wrapper is
         * collected, both checks return Status.Invalid.
         */
        private val avpBaseWR: WeakReference<MediaPlayer> = WeakReference(avpBase)

        override fun onVerifyAuth(vidAuthJson: VidAuth): Status {
            return avpBaseWR.get()?.onVerifyAuth(vidAuthJson) ?: Status.Invalid
        }

        override fun onVerifySts(stsInfo: StsInfo): Status {
            return avpBaseWR.get()?.onVerifySts(stsInfo) ?: Status.Invalid
        }
    }

    /**
     * percent runs from 0 to 100 while loading, and kbps is 0 for the begin and end events.
     */
    fun interface OnLoadingListener {
        fun onLoading(percent: Int, kbps: Float)
    }

}
