package com.solnevik.bdlockscreen.comfragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentDynamicsWallpaperBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.toggleDisplayWithAni
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.SettingResultPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.utils.DownloadUtils
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.utils.WallpaperServiceManager
import com.solnevik.wallpaper.bean.EngineConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File

class DynamicsWallpaperDetailFragment : MediaFragment<FragmentDynamicsWallpaperBinding, MediaBean>() {
    /**
     * 正常状态
     */
    private var VIEW_STATE_NORMAL = 0

    /**
     * 预览状态
     */
    private val VIEW_STATE_PREVIEW = 1

    /**
     * Only the texture view tap handler reads or changes this, switching between normal and
     * preview (controls hidden).
     */
    private var viewState = VIEW_STATE_NORMAL
    /**
     * Stays false until the first prepared state has started playback and the mask has been
     * hidden; onResume reads it.
     */
    var isLoadFinished = false
    /**
     * Holds the latest like request, so a new tap can cancel one still running.
     */
    private var likeJob: Job? = null

    /**
     * func runs only from onGranted; on any denial it is never called and only a toast is shown,
     * with a different text when the denial is permanent.
     */
    private fun askForPermission(context: Context, func: (Unit) -> Unit) {
        val request = XXPermissions.with(context)
        request.permission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        request.request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                } else {
                    // 获取存储权限失败
                    ToastUtils.showShort("获取存储权限失败")
                }

            }

            override fun onGranted(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                func(Unit)
            }
        })
    }

    /**
     * 保存视频
     */
    fun saveVideo(file: File) {
        // Registers the saved file with the media scanner as video/mp4 so it appears in gallery
        // apps; the callback only logs the path and the resulting uri.
        MediaScannerConnection.scanFile(requireContext(), arrayOf(file.absolutePath), arrayOf("video/mp4")) { s, uri ->
            LogUtils.d("$s==$uri")
        }
    }

    /**
     * 设置视频壁纸
     */
    fun setVideoWallpaper(bean: MediaBean) {
        // The stored engine config and the service start use the same value 404, and the config
        // also carries the wallpaper id as Int.
        SPConfig.setEngineConfig(EngineConfig(404, bean.id.toInt()))
        WallpaperServiceManager.startWallpaperService(requireContext(), 404)
    }

    fun setting() {
        if (data.isCustom) {
            settingCustom()
        } else {
            settingOnline()
        }
    }

    /**
     * Copies on the calling thread. If the folder does not exist yet, listFiles() returns null and
     * the clearing step is skipped.
     */
    private fun settingCustom() {
        val loadingPopup = LoadingPopup.show(requireContext())
        //复制视频到private,单视频
        val prvPath = File(requireContext().filesDir.absolutePath, "InteractRealWallpaper")
        // The folder is emptied first so that 1.mp4 is the only video in it.
        prvPath.listFiles()?.forEach {
            it.delete()
        }
        val destFile = File(prvPath, "1.mp4")
        FileUtils.copy(File(data.videoUrl!!), destFile)
        setVideoWallpaper(data)
        loadingPopup.dismiss()
    }

    private fun settingOnline() {
        val loadingPopup = LoadingPopup.show(requireContext())
        val dir = File(requireContext().filesDir.absolutePath, "InteractRealWallpaper")
        // The name keeps the slash from lastIndexOf, e.g. ".../a/b.mp4" gives "/b.mp4", which File
        // resolves to cacheDir/b.mp4; an existing cache file skips the download.
        val cache = File(requireContext().cacheDir, data.videoUrl!!.substring(data.videoUrl!!.lastIndexOf("/")))
        val des = File(dir, "1.mp4")
        lifecycleScope.launch(Dispatchers.IO) {
            //复制到或者下载到本地
            var result = true
            if (!cache.exists()) {
                result = Utils.downloadFile(data.videoUrl!!, cache.absolutePath)
            }
            if (result) {
                // The old wallpaper file is deleted only after a successful download, so a failed
                // download leaves the current one in place.
                dir.listFiles()?.forEach {
                    it.delete()
                }
                FileUtils.copy(cache, des)
                setVideoWallpaper(data)
            } else {
                ToastUtils.showShort("视频下载失败")
            }
            // The popup is dismissed on the main thread in both the success and failure paths.
            withContext(Dispatchers.Main) {
                loadingPopup.dismiss()
            }
        }
    }

    /**
     * actionType 0 saves and 1 sets. dismissPredicate(true) runs that action directly; the ad path passes
     * the same actionType on to jumpIntent.
     */
    private fun showVipAdPop(actionType: Int) {
        //actionType 下载 0  设置 1
        val snackTxt = if (actionType == 0) "保存壁纸" else "设置壁纸"
        // actionType == 1 is passed as a flag that tells the popup whether this is the set action
        // or the save action.
        SetupChargeAnimatePopup.show(
            requireContext(), 6, data.vipFlag, snackTxt, true, actionType == 1,
            dismissPredicate = {
                if (it) {
                    if (actionType == 0) {
                        download()
                    } else {
                        setting()
                    }
                }
            },
            adPredicate = {
                jumpIntent(Intent(context, RewardVideoActivity::class.java), actionType)
            }
        )
    }

    override fun lazyInit() {
        // Custom wallpapers are tracked with "0" instead of their id, here and in the apply event.
        TrackHelper.onEvent("dtbzxq.IM", if(data.isCustom) "0" else "${data.id}")
        // Likes apply only to online wallpapers, so the button is hidden for custom ones.
        binding.ivLike.isVisible = !data.isCustom
        binding.ivLike.isSelected = data.isLike()
        binding.ivBack.singleClick {
            activity?.finish()
        }
        binding.tvApply.settingClick {
            TrackHelper.onEvent("dtbzsy.IM",if(data.isCustom) "0" else "${data.id}")
            // The count is uploaded on every tap, before the VIP check and whether or not the user
            // goes on to apply.
            Utils.uploadDownloadCount(data.id, 2)
            if (UserHelper.isVip()) {
                setting()
            } else {
                showVipAdPop(1)
            }
        }
        binding.ivBtnCharge.singleClick {
            TrackHelper.onEvent("dtbzxqszcddh.CK")
            val chargeAnimBean = ChargeAnimBean().apply {
                // The id is the URL's hashCode widened to Long, so the same URL always gives the
                // same charge animation id.
                id = data.videoUrl!!.hashCode().toLong()
                mediaType = data.mediaType
                picUrl = data.picUrl
                isCustom = true
                vipFlag = data.vipFlag
                animationUrl = data.videoUrl!!
                pureAnimationPicUrl = data.picUrl
            }
            ChargePreviewActivity.launch(requireContext(), chargeAnimBean)
        }
        binding.ivBtnPhone.singleClick {
            TrackHelper.onEvent("dtbzxqszldx.CK")
            lifecycleScope.launch(Dispatchers.IO) {
                // The copy gets isCustom = true below, so data itself keeps its own flag.
                val bean = data.copy()
                val contents = data.videoUrl!!
                // The cache file name is the MD5 of the URL, so each URL keeps one fixed cache entry
                // of 32 hex digits, however long the URL, and the download is skipped on later taps.
                val destFile = requireContext().cacheDir.absolutePath + "/" + EncryptUtils.encryptMD5ToString(contents)
                if (!FileUtils.isFileExists(destFile)) {
                    val loading = withContext(Dispatchers.Main) {
                        LoadingPopup.show(requireContext())
                    }
                    val ok = Utils.downloadFile(data.videoUrl!!, destFile)
                    withContext(Dispatchers.Main) {
                        loading.dismiss()
                    }
                    if (!ok) {
                        ToastUtils.showShort("视频下载失败")
                        return@launch
                    }
                }
                // The cached video is now in place, so the copy is launched as a one-item custom
                // list.
                bean.isCustom = true
                CallShowPreviewActivity.launch(
                    requireContext(), PageSlideFragment.Config(listOf(bean), 1, 0, false, null, false)
                )
            }
        }
        binding.ivInfo.singleClick {
            val popup = CopyrightInfoPopup(requireContext(), data.nickName)
            PopupUtils.showPopup(popup)
        }
        binding.ivBtnSkin.singleClick {
            TrackHelper.onEvent("dtbzxqszyypf.CK")
            AppSkinDetailActivity.start(
                requireActivity(),
                PageSlideFragment.Config(listOf(data.copy().apply { isCustom = true }), 1, 0, false, null, false)
            )
        }
        binding.ivLike.singleClick {
            // The icon is flipped before the request, so the UI shows the new state at once.
            it.isSelected = !it.isSelected
            // An unfinished earlier request is cancelled, so after quick repeated taps only the
            // last selection state is sent.
            if (likeJob?.isCompleted == false) likeJob?.cancel()
            likeJob = LikeUtils.toggleLike(data.id, 2, it.isSelected)
        }
        binding.tvDownload.singleClick {
            TrackHelper.onEvent("dtbzxqxz.CK")
            Utils.uploadDownloadCount(data.id, 2)
            if (UserHelper.isVip()) {
                download()
            } else {
                showVipAdPop(0)
            }
        }
        binding.textureView.singleClick(500) {
            when (viewState) {
                VIEW_STATE_NORMAL -> {
                    viewState = VIEW_STATE_PREVIEW
                    binding.layoutCtrl.fadeDisplayWithAni(false)
                    binding.layoutBtn.toggleDisplayWithAni(false)
                }
                VIEW_STATE_PREVIEW -> {
                    viewState = VIEW_STATE_NORMAL
                    binding.layoutCtrl.fadeDisplayWithAni(true)
                    binding.layoutBtn.toggleDisplayWithAni(true)
                }
                else -> {
                }
            }
        }
        // The flag is cleared before the popup is shown, so it appears at most once across pages
        // and never for user-made wallpapers.
        if (SPConfig.isShowCopyRight && !data.isUserCustom) {
            SPConfig.isShowCopyRight = false
            val popup = CopyrightInfoPopup(requireContext(), data.nickName)
            PopupUtils.showPopup(popup)
        }

        // The listener removes itself once prepared, so start() and hideMask run at most once.
        // isLoadFinished turns true only after the mask is hidden.
        mediaPlayer?.addOnStateChangeListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(state: Int) {
                if (state == IPlayer.prepared) {
                    mediaPlayer?.removeOnStateChangedListener(this)
                    mediaPlayer?.start()
                    hideMask {
                        isLoadFinished = true
                    }
                }
            }
        })
    }

    /**
     * The mask covers the player while the page is paused.
     */
    override fun onPause() {
        super.onPause()
        ivMask?.visible()
    }

    override fun onResume() {
        super.onResume()
        // Before the first load finishes, the mask is left for the prepared listener to hide.
        if (isLoadFinished) hideMask()
    }


    /**
     * Runs only after storage permission is granted; the loading popup is dismissed in the
     * download callback, together with the scan and the success popup.
     */
    fun download() {
        askForPermission(requireContext()) {
            val popup = LoadingPopup.show(requireContext())
            lifecycleScope.launch(Dispatchers.IO) {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )

                // The file is named by the URL's hashCode, e.g. a hash of -12345 gives
                // "-12345.mp4", so saving the same URL again targets the same file.
                val destFile = File(downloadsDir, "${data.videoUrl!!.hashCode()}.mp4")
                DownloadUtils.downloadFile(lifecycleScope, data.videoUrl!!, destFile.absolutePath) {
                    saveVideo(destFile)
                    popup.dismiss()
                    SettingResultPopup.show(requireContext(), true, "下载成功")
                }

            }
        }
    }

    private fun jumpIntent(intent: Intent, actionType: Int) {
        (requireActivity() as BaseActivity).activityResultHelper.launch(intent) {
            // Only a result whose data carries isComplete = true runs the action; a missing extra
            // or missing data does nothing.
            if (it.data?.getBooleanExtra("isComplete", false) == true) {
                lifecycleScope.launch {
                    if (actionType == 0) {
                        download()
                    } else {
                        setting()
                    }
                }
            }
        }
    }

    /**
     * Reads the preference on every call, so a changed mute setting applies the next time it is
     * checked.
     */
    override fun isMutePlay(): Boolean {
        return SPConfig.dynamicsPreviewMute
    }
}
