/*
 * Previews one call-show item (an image or a video, optionally with a voice track) and lets the
 * user apply it as the incoming-call display. The setup button either clears the saved setting or
 * runs the VIP/ad gate and the permission check, then doSetup. doSetup downloads the ringtone and
 * media on the IO dispatcher, registers the ringtone, prunes other cached items and saves a
 * CallShowInfo back on the main thread. A single tap on the touch layer switches between the
 * editing controls and a mock incoming-call screen. onCreated wires views and listeners, lazyInit
 * starts playback, and the mask is shown on pause and hidden on resume once loading has finished.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.beans.CallShowInfo
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentCallShowPreviewBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.toggleDisplayWithAni
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.CallShowSettingsPopup
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup2
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.widget.MediaPlayer
import java.io.File
import java.io.FileFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallShowPreviewFragment : MediaFragment<FragmentCallShowPreviewBinding, MediaBean>() {

    /**
     * Set to true only after a video item's player reaches prepared and the hideMask callback
     * runs; onResume reads it to decide whether the mask may be hidden again.
     */
    var isLoadFinished: Boolean = false
    /**
     * Tracks which mode the screen is in; the tap gesture flips it and passes the new value to
     * setPreview.
     */
    private var isPreview = false

    /**
     * Holds the in-flight like request so that a quick second tap cancels the previous request
     * before starting a new one.
     */
    private var likeJob: Job? = null

    /**
     * Lazy because requireContext needs an attached fragment; the detector is built on the first
     * touch event.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(requireContext(), GestureListener())
    }

    /**
     * Runs the action at once when every CallShow permission is already granted; otherwise shows
     * the permission popup with outside dismissal disabled, and the action runs from its dismiss
     * callback.
     */
    private fun applyPermissions(action: () -> Unit) {
        val permissionPopup = RunPermissionPopup(
            requireContext(), false, PermissionType.CallShow, dismissCallback = {
                action()
            })
        if (permissionPopup.isAllPermissionOpen()) {
            action()
        } else {
            PopupUtils.showPopupDisableDismiss(permissionPopup)
        }
    }

    /**
     * Clearing SPConfig.callShowInfo is what initView checks, so every item will open unselected
     * afterwards.
     */
    private fun cancelCallShow() {
        SPConfig.callShowInfo = null
        binding.tvSetup.isSelected = false
        binding.tvSetup.text = "设为来电秀"
        binding.tvSetup.setTextColor(requireContext().getColor(R.color.color_333333))
    }

    /**
     * Shows the loading popup on the main thread and does all file work on IO. Each failed
     * download dismisses the loading popup, shows a toast and returns before the folder pruning
     * and the save, so the previously saved call show is kept.
     */
    fun doSetup() {
        val loading = LoadingPopup2.show(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            // Everything else under DIR_CALL_SHOW is wiped once setup succeeds, so only the files
            // of the call show being set are kept. Files go in a per-item folder, e.g. typeId 3
            // and id 42 give DIR_CALL_SHOW/3_42.
            val cacheDir = Constants.DIR_CALL_SHOW + "/" + data.typeId + "_" + data.id
            FileUtils.createOrExistsDir(cacheDir)
            //SetRingtones
            if (SPConfig.callShowRingtonesType == 0 && !data.voiceUrl.isNullOrEmpty()) {
                // Takes the text after the last dot, e.g. ".../rain.mp3" gives "mp3"; a URL with
                // no dot yields the whole URL.
                val suffix = data.voiceUrl!!.split(".").last()
                // The file is named after the item, e.g. "rain.mp3"; when the name is null or
                // empty, a millisecond timestamp is used, so the exists check below never matches
                // and the file is downloaded every time.
                val voiceFilePath =
                    cacheDir + "/" + (data.name.takeIf { !it.isNullOrEmpty() }
                        ?: System.currentTimeMillis()) + "." + suffix
                // A file left from an earlier setup of the same item is reused instead of being
                // downloaded again.
                if (!FileUtils.isFileExists(voiceFilePath)) {
                    val success = Utils.downloadFile(data.voiceUrl!!, voiceFilePath)
                    if (!success) {
                        withContext(Dispatchers.Main) {
                            loading.dismiss()
                        }
                        ToastUtils.showShort("下载失败，请重试！")
                        return@launch
                    }
                }
                // Switches to the main thread before calling setRingtone, which uses
                // requireContext and the content resolver.
                withContext(Dispatchers.Main) {
                    setRingtone(File(voiceFilePath))
                }
            }
            //mediaFile
            var mediaFilePath = ""
            if (data.mediaType == 0) {
                // Custom items already point to a file on the device, so the path is used directly
                // without copying.
                if (data.isCustom) {
                    mediaFilePath = data.picUrl!!
                } else {
                    // Unlike the voice and video files, the image has no exists check, so it is
                    // fetched and overwritten on every setup.
                    mediaFilePath = cacheDir + "/image.png"
                    val success = Utils.downloadFile(data.picUrl!!, mediaFilePath)
                    if (!success) {
                        withContext(Dispatchers.Main) {
                            loading.dismiss()
                        }
                        ToastUtils.showShort("下载失败，请重试！")
                        return@launch
                    }
                }
            } else if (data.mediaType == 1) {
                if (data.isCustom) {
                    mediaFilePath = data.videoUrl!!
                } else {
                    data.videoUrl?.split(".")?.last()?.let { suffix ->
                        mediaFilePath = cacheDir + "/video" + ".$suffix"
                        if (!FileUtils.isFileExists(mediaFilePath)) {
                            val success = Utils.downloadFile(data.videoUrl!!, mediaFilePath)
                            if (!success) {
                                withContext(Dispatchers.Main) {
                                    loading.dismiss()
                                }
                                ToastUtils.showShort("下载失败，请重试！")
                                return@launch
                            }
                        }
                    }
                }
            }
            // Runs only after every download has succeeded; the filter keeps the entry whose name
            // equals the current item folder (e.g. "3_42") and deletes everything else under
            // DIR_CALL_SHOW.
            FileUtils.deleteFilesInDirWithFilter(
                Constants.DIR_CALL_SHOW,
                FileFilter { it.name != File(cacheDir).name }
            )
            // The saved info holds only the id, the media type and the local path.
            withContext(Dispatchers.Main) {
                SPConfig.callShowInfo = data.run {
                    CallShowInfo(
                        this.id,
                        this.mediaType,
                        mediaFilePath
                    )
                }
                // Custom items are also stored whole, since the three fields in CallShowInfo are
                // not enough to rebuild them.
                if (data.isCustom) {
                    SPConfig.customCallShowInfo = data
                }
                binding.tvSetup.isSelected = true
                binding.tvSetup.text = "取消使用"
                binding.tvSetup.setTextColor(Color.WHITE)
                loading.dismiss()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Compares ids only, so the button shows as selected when the saved call show has the same
        // id as this item.
        binding.tvSetup.isSelected =
            SPConfig.callShowInfo != null && data.id == SPConfig.callShowInfo!!.id
        binding.ivLike.isVisible = !data.isCustom
        binding.ivLike.isSelected = data.isLike()
        binding.ivInfo.isVisible = !data.isUserCustom
        binding.ivSetAsDynamics.setImageResource(
            if (data.mediaType == 1) R.mipmap.ic_common_wallpaper_dynamics
            else R.mipmap.ic_common_wallpaper_static
        )
        binding.tvSetup.apply {
            if (isSelected) {
                setTextColor(Color.WHITE)
            } else {
                setTextColor(requireContext().getColor(R.color.color_333333))
            }
            text = if (isSelected) "取消使用" else "设为来电秀"
        }
        // The tracking events and uploadDownloadCount fire before setCallShow, so they are
        // recorded even if the user later leaves the VIP or permission flow.
        binding.tvSetup.settingClick {
            if (it.isSelected) {
                cancelCallShow()
            } else {
                TrackHelper.onEvent(
                    "ldxsy.IM",
                    if (data.isCustom) "0" else data.id.toString()
                )
                TrackHelper.onEvent(
                    "ldxls.IM",
                    SPConfig.callShowRingtonesType.toString()
                )
                Utils.uploadDownloadCount(data.id, 5)
                setCallShow()
            }
        }
        binding.ivBack.singleClick {
            activity?.finish()
        }
        binding.ivInfo.singleClick {
            PopupUtils.showPopup(CopyrightInfoPopup(requireContext(), data.nickName))
        }
        // Returning true consumes every event, which keeps the down/up sequence flowing to the
        // detector so onSingleTapUp can fire.
        binding.touchView.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        if (SPConfig.isShowCopyRight && !data.isUserCustom) {
            SPConfig.isShowCopyRight = false
            PopupUtils.showPopup(CopyrightInfoPopup(requireContext(), data.nickName))
        }
        binding.tvSettings.singleClick {
            TrackHelper.onEvent("ldxsz.CK")
            // The mute flag is read again when the settings popup is dismissed, so any change made
            // while it was open reaches the player.
            val popupInfo = PopupInfo().apply {
                xPopupCallback = object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        mediaPlayer?.setMute(SPConfig.isCallShowPreviewMute)
                    }
                }
            }
            CallShowSettingsPopup(requireContext()).apply {
                this.popupInfo = popupInfo
            }.show()
        }
        binding.ivLike.singleClick {
            // The selection is flipped at once, before the like request runs.
            it.isSelected = !it.isSelected
            if (likeJob?.isCompleted == false) likeJob?.cancel()
            likeJob = LikeUtils.toggleLike(data.id, 5, it.isSelected)
        }
        binding.ivSetAsCharge.singleClick {
            // Prefers the video URL and falls back to the picture URL; the id is that path's
            // hashCode, so the same path always maps to the same charge-animation id.
            val path = data.videoUrl ?: data.picUrl
            ChargePreviewActivity.launch(
                requireContext(), ChargeAnimBean().apply {
                    id = path.hashCode().toLong()
                    picUrl = data.picUrl
                    mediaType = data.mediaType
                    isCustom = true
                    vipFlag = data.vipFlag
                    animationUrl = path
                    pureAnimationPicUrl = data.picUrl
                }
            )
        }
        // A copy marked custom is passed as a one-item config, which leaves this fragment's data
        // unchanged.
        binding.ivSetAsSkin.singleClick {
            requireActivity().let { ctx ->
                AppSkinDetailActivity.start(
                    ctx, PageSlideFragment.Config(
                        listOf(data.copy().apply { isCustom = true }), 1, 0, false, null, false
                    )
                )
            }
        }
        binding.ivSetAsDynamics.singleClick {
            // Only media types 1 (dynamic wallpaper) and 0 (static wallpaper) open a detail page;
            // any other type does nothing.
            if (data.mediaType == 1) {
                requireContext().let { ctx ->
                    DynamicsWallpaperDetailActivity.launch(
                        ctx, PageSlideFragment.Config(
                            listOf(data.copy().apply { isCustom = true }), 1, 0, false, null, false
                        )
                    )
                }
            } else if (data.mediaType == 0) {
                requireContext().let { ctx ->
                    StaticWallpaperDetailActivity.launch(
                        ctx, PageSlideFragment.Config(
                            listOf(data.copy().apply { isCustom = true }), 1, 0, false, null, false
                        )
                    )
                }
            }
        }
    }

    /**
     * VIP users go straight to the permission check; everyone else goes through showVipAdPop
     * first.
     */
    private fun setCallShow() {
        if (UserHelper.isVip()) {
            applyPermissions {
                doSetup()
            }
        } else {
            showVipAdPop()
        }
    }

    /**
     * Preview mode hides the back, info and setup controls and shows the hang-up and answer
     * buttons and the caller info; the top tips banner is hidden in both modes.
     */
    private fun setPreview(isPreview: Boolean) {
        binding.ivBack.isVisible = !isPreview
        binding.ivInfo.isVisible = !isPreview && !data.isUserCustom
        binding.setAsLayout.isVisible = !isPreview
        binding.layoutSetup.toggleDisplayWithAni(!isPreview)
        binding.ivHangUp.isVisible = isPreview
        binding.ivAnswer.isVisible = isPreview
        binding.inComingInfoLayout.isVisible = isPreview
        if (binding.layoutTopTips.isVisible) binding.layoutTopTips.gone()
    }

    /**
     * From Android Q on, only a relative path in Ringtones is given; on older versions an absolute
     * DATA path is written. The file's bytes are copied into the new row, and that URI becomes the
     * default ringtone. Any exception is printed and swallowed, so doSetup carries on as if the
     * ringtone had been set.
     */
    fun setRingtone(file: File) {
        try {
            val values = ContentValues()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.Audio.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_RINGTONES
                )
            } else {
                values.put(
                    MediaStore.Audio.Media.DATA,
                    Environment.getExternalStorageDirectory().absolutePath
                            + "/" + Environment.DIRECTORY_RINGTONES
                            + "/" + file.name
                )
            }

            values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/*")
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            values.put(MediaStore.Audio.Media.IS_ALARM, true)
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Audio.Media.IS_MUSIC, false)
            //Insert it into the database
            val uri =
                requireContext().contentResolver.insert(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            // A null URI from insert throws here and is caught below, so no ringtone is set.
            val out = requireContext().contentResolver.openOutputStream(uri!!)
            out?.use { it.write(file.readBytes()) }
            RingtoneManager.setActualDefaultRingtoneUri(
                requireContext(),
                RingtoneManager.TYPE_RINGTONE,
                uri
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun lazyInit() {
        TrackHelper.onEvent("ldxxq.IM", if (data.isCustom) "0" else data.id.toString())
        // Items without a voice track show the tips banner for 3000 ms.
        if (data.voiceUrl.isNullOrEmpty()) {
            binding.layoutTopTips.visible()
            binding.layoutTopTips.postDelayed({
                binding.layoutTopTips.gone()
            }, 3000)
        }
        // Image items with a voice track get their own player for that audio. Auto-play is off, so
        // playback starts from the prepared listener below.
        if (data.mediaType == 0) {
            if (!data.voiceUrl.isNullOrEmpty()) {
                mediaPlayer = MediaPlayer.create(requireContext())
                showLoadingView()
                mediaPlayer!!.setDataSource(CachedUrlSource().apply {
                    setUri(config.data.voiceUrl)
                })
                mediaPlayer!!.isMute = SPConfig.isCallShowPreviewMute
                mediaPlayer!!.isAutoPlay = false
                mediaPlayer!!.isLoop = true
                mediaPlayer!!.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                mediaPlayer!!.prepare()
            }
        }
        // Attached to whichever player exists; for an image without voice there is none, and
        // nothing is listened for.
        mediaPlayer?.addOnStateChangeListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(newState: Int) {
                if (newState == IPlayer.prepared) {
                    // The listener removes itself on the first prepared state, so later state
                    // changes never call start again.
                    mediaPlayer!!.removeOnStateChangedListener(this)
                    mediaPlayer!!.start()
                    // The mask is hidden only for videos, so isLoadFinished stays false for image
                    // items.
                    if (data.mediaType == 1) {
                        hideMask {
                            isLoadFinished = true
                        }
                    }
                }
            }
        })
    }

    override fun onCreated(savedState: Bundle?) {
        super.onCreated(savedState)
        // The texture view is used only for video items.
        if (data.mediaType != 1) {
            binding.textureView.gone()
        }
        initView()
    }

    override fun onPause() {
        super.onPause()
        // The mask covers the media while the fragment is paused; onResume hides it again only if
        // loading has finished.
        ivMask?.visible()
    }

    override fun onResume() {
        super.onResume()
        if (isLoadFinished) {
            hideMask()
        }
    }

    private fun showVipAdPop() {
        // Two paths lead to setup: the popup dismissing with hasPermiss true, or the reward video
        // activity returning isComplete true. Both then go through applyPermissions before
        // doSetup.
        SetupChargeAnimatePopup.show(requireContext(), 2, data.vipFlag, "设置来电秀",
            fromWallpaperMode = true,
            isSetBtn = true,
            dismissPredicate = { hasPermiss ->
                if (hasPermiss) applyPermissions { doSetup() }
            }, adPredicate = {
                (requireActivity() as BaseActivity).activityResultHelper.launch(
                    Intent(
                        getContext(),
                        RewardVideoActivity::class.java
                    )
                ) { result ->
                    result.data?.let {
                        if (it.getBooleanExtra("isComplete", false)) {
                            applyPermissions { doSetup() }
                        }
                    }
                }
            })
    }

    /**
     * An inner class, so a tap can read and flip the fragment's isPreview.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            isPreview = !isPreview
            setPreview(isPreview)
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Makes the player follow the same mute setting that the settings popup changes.
     */
    override fun isMutePlay(): Boolean {
        return SPConfig.isCallShowPreviewMute
    }
}
