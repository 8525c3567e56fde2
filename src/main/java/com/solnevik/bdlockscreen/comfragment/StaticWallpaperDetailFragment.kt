/*
 * Shows one static wallpaper described by a MediaBean and lets the user like it, save it to the
 * album, set it as wallpaper, or open it in the charge-animation, call-show and app-skin previews.
 * lazyInit wires every click handler; save and set both pass a VIP check, and non-VIP users go
 * through showVipAdPop, whose reward-video path returns through jumpIntent to rerun the same
 * action. download and setting each ask for storage permission first, then show a loading popup,
 * fetch the bitmap with Glide on the IO dispatcher and switch back to Main to dismiss it. Tapping
 * the mask switches viewState between normal and preview, hiding or showing the controls.
 */
package com.solnevik.bdlockscreen.comfragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentStaticWallpaperBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.toggleDisplayWithAni
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.SettingResultPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.SetWallpaperUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.ImageUtils
import com.solnevik.baselib.base.BaseActivity
import java.io.File

class StaticWallpaperDetailFragment :
    MediaFragment<FragmentStaticWallpaperBinding, MediaBean>() {

    private val VIEW_STATE_PREVIEW = 1
    private var VIEW_STATE_NORMAL = 0
    /**
     * Starts in the normal state and is changed only by the mask tap handler in lazyInit.
     */
    private var viewState = VIEW_STATE_NORMAL
    /**
     * Holds the last like request so that a quick second tap can cancel it before it finishes.
     */
    private var likeJob: Job? = null

    /**
     * func runs only from onGranted; a denial shows a toast instead and never calls it.
     */
    private fun askForPermission(context: Context, func: (Unit) -> Unit) {
        XXPermissions.with(context).run {
            permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            request(object : OnPermissionCallback {
                override fun onDenied(
                    requestPermission: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // A permanent refusal cannot be asked again, so the message tells the user to
                    // grant storage access by hand.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }

                override fun onGranted(
                    requestPermission: MutableList<String>,
                    allGrant: Boolean
                ) {
                    func.invoke(Unit)
                }
            }
            )
        }
    }

    /**
     * actionType 0 means save and 1 means set. It picks both the popup title and which action runs
     * afterwards. The first callback runs the action only when direct is true. The trailing one
     * opens RewardVideoActivity through jumpIntent with the same actionType, so a finished video
     * resumes the action the user chose.
     */
    private fun showVipAdPop(actionType: Int) {
        val title = if (actionType == 0) "保存壁纸" else "设置壁纸"
        SetupChargeAnimatePopup.show(
            requireContext(),
            7, data.vipFlag, title, true, actionType == 1,
            { direct ->
                if (direct) {
                    if (actionType == 0) {
                        download()
                    } else {
                        setting()
                    }
                }
            }
        )
        { // 直接跳转到video
            val intent = Intent(context, RewardVideoActivity::class.java)
            jumpIntent(intent, actionType)
        }
    }

    override fun lazyInit() {
        // Custom items are tracked with id "0" rather than their own id.
        TrackHelper.onEvent(
            "jtbzxq.IM",
            if (data.isCustom) "0" else data.id.toString()
        )
        // Like is hidden for any custom item. Info and download are hidden only for user-custom
        // ones.
        binding.ivLike.isVisible = !data.isCustom
        binding.ivLike.isSelected = data.isLike()
        binding.ivInfo.isVisible = !data.isUserCustom
        binding.tvDownload.isVisible = !data.isUserCustom
        binding.ivBack.singleClick { activity?.finish() }
        binding.tvApply.settingClick {
            TrackHelper.onEvent(
                "jtbzsy.IM",
                if (data.isCustom) "0" else data.id.toString()
            )
            // The count is uploaded before the VIP check, so it is sent even if a non-VIP user
            // then leaves the popup.
            Utils.uploadDownloadCount(data.id,1)
            if (UserHelper.isVip()) {
                setting()
            } else {
                showVipAdPop(1)
            }
        }
        binding.ivBtnCharge.singleClick {
            //直接跳预览
            ChargePreviewActivity.launch(
                requireContext(),
                ChargeAnimBean().apply {
                    // The id is derived from picUrl's hash, so the same URL always yields the same
                    // id. picUrl also fills all three image fields of the bean.
                    id = data.picUrl.hashCode().toLong()
                    mediaType = data.mediaType
                    picUrl = data.picUrl
                    isCustom = true
                    vipFlag = data.vipFlag
                    animationUrl = data.picUrl
                    pureAnimationPicUrl = data.picUrl
                }
            )
        }
        binding.ivBtnPhone.singleClick {
            // A copy marked custom is sent as a one-item list, so the bean shown here keeps its
            // own isCustom value.
            CallShowPreviewActivity.launch(
                requireContext(),
                PageSlideFragment.Config(
                    listOf(data.copy().apply { isCustom = true }),
                    1,
                    0,
                    false
                )
            )
        }
        binding.ivInfo.singleClick {
            PopupUtils.showPopup(
                CopyrightInfoPopup(
                    requireContext(),
                    data.nickName
                )
            )
        }
        binding.ivBtnSkin.singleClick {
            //直接跳预览
            AppSkinDetailActivity.start(
                requireActivity(),
                PageSlideFragment.Config(
                    listOf(data.copy().apply { isCustom = true }),
                    1,
                    0,
                    false
                )
            )
        }
        binding.ivLike.singleClick {
            // The selection flips first, and its new value is what gets sent. An unfinished
            // earlier request is cancelled, so only the latest tap's request keeps running.
            it.isSelected = !it.isSelected
            //取消上次的赞请求
            likeJob?.run { if (!isCompleted) likeJob?.cancel() }
            likeJob = LikeUtils.toggleLike(data.id, 1, it.isSelected)
        }
        binding.tvDownload.singleClick {
            // As with apply, the download count is uploaded before the VIP check.
            TrackHelper.onEvent("xzjtbz.CK")
            Utils.uploadDownloadCount(data.id,1)
            if (UserHelper.isVip()) {
                download()
            } else {
                showVipAdPop(0)
            }
        }
        // In preview the controls fade out and the button bar hides; a second tap restores both.
        binding.ivMask.singleClick(500) {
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
            }
        }

        //检查是否首次
        if (SPConfig.isShowCopyRight && !data.isUserCustom) {
            SPConfig.isShowCopyRight = false
            PopupUtils.showPopup(
                CopyrightInfoPopup(
                    requireContext(),
                    data.nickName
                )
            )
        }
    }

    /**
     * Glide's submit().get() blocks until the bitmap is ready, which is why the work runs on IO.
     * runCatching turns any failure in loading or saving into null.
     */
    internal fun download() {
        askForPermission(requireContext()) {
            //显示加载
            LoadingPopup.show(requireContext()).apply {
                this@StaticWallpaperDetailFragment.lifecycleScope.launch(Dispatchers.IO) {
                    val saved = runCatching { ImageUtils.save2Album(
                        Glide.with(requireContext()).asBitmap()
                            .load(data.picUrl)
                            .submit()
                            .get(),
                        Bitmap.CompressFormat.PNG
                    ) }.getOrNull()
                    // The popups must be touched on the main thread. A non-null saved file picks
                    // the success message, and null picks the failure one.
                    withContext(Dispatchers.Main) {
                        dismiss()
                        SettingResultPopup.show(requireContext(), saved != null, if (saved != null) "下载成功" else "下载失败")
                    }
                }
            }
        }
    }

    /**
     * The cast requires the host activity to be a BaseActivity. The action reruns only when the
     * result carries isComplete set to true; a cancelled or missing result does nothing.
     */
    private fun jumpIntent(intent: Intent, actionType: Int) {
        (requireActivity() as BaseActivity).activityResultHelper.launch(intent) {
            if (it.data?.getBooleanExtra(
                    "isComplete",
                    false
                ) == true
            ) {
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
     * The CoroutineExceptionHandler dismisses the loading popup when anything in the IO block
     * throws, because the normal dismiss at the end is then never reached.
     */
    internal fun setting() {
        //获取权限
        askForPermission(requireContext()) {
            //显示加载
            LoadingPopup.show(requireContext()).apply {
                this@StaticWallpaperDetailFragment.lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                    this@StaticWallpaperDetailFragment.lifecycleScope.launch { dismiss() }
                }) {
                    // The part of picUrl from its last "/" serves as the key for the saved file's
                    // path, so repeat requests for the same URL reuse one file.
                    val fileName =
                        data.picUrl.substring(
                            data.picUrl.lastIndexOf("/")
                        )
                    //获取保存路径
                    var saveFile =
                        File(SPConfig.getStringKv(fileName) ?: "")
                    // If the path stored under the key does not point to an existing file, the
                    // image is downloaded and saved again. Otherwise the earlier file is reused
                    // without any network request.
                    if (!saveFile.exists()) {
                        // A null result from save2Album throws here, so no path is saved, no wallpaper
                        // is set and the rest of the block is skipped.
                        saveFile = ImageUtils.save2Album(
                            Glide.with(requireContext()).asBitmap()
                                .load(data.picUrl)
                                .submit()
                                .get(),
                            Bitmap.CompressFormat.PNG
                        )!!
                        // For a picUrl ending in "/img/42.jpg", the key is "/42.jpg" and the value
                        // is the saved file's absolute path.
                        SPConfig.saveStringKv(fileName, saveFile.absolutePath)
                    }
                    // The wallpaper is set from the saved file's path, using the app's
                    // fileprovider authority string.
                    SetWallpaperUtils.setWallpaper(
                        requireContext(),
                        saveFile.absolutePath,
                        "com.solnevik.bdlockscreen.fileprovider"
                    )
                    withContext(Dispatchers.Main) {
                        dismiss()
                        // On success the hosting activity closes. A failure only dismisses the
                        // loading popup and leaves the page open.
                        this@StaticWallpaperDetailFragment.activity?.finish()
                    }
                }
            }
        }
    }
}
