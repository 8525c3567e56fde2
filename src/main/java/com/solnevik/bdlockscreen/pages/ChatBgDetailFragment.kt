/*
 * Shows one chat background in full screen and lets the user save it, like it, or reuse it as a
 * charge animation, app skin or call show. initView, called from onCreated, loads the picture and
 * wires every button, reading from the inherited data field. Taps on the background flip
 * viewState, which hides or shows the controls. Saving goes straight to download for VIP users;
 * others reach it only through a popup that reports completion or through a reward video result.
 * download asks for storage permission, fetches the bitmap on the IO dispatcher, saves it as a
 * PNG, then reports the outcome on the main thread.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.MediaFragment
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChatBgBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.toggleDisplayWithAni
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.SettingResultPopup
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatBgDetailFragment : MediaFragment<FragmentChatBgBinding, MediaBean>() {

    // 点赞job
    private var likeJob: Job? = null

    companion object {
        // 普通模式
        private const val VIEW_STATE_NORMAL = 0

        // 预览模式
        private const val VIEW_STATE_PREVIEW = 1
    }

    /**
     * Only ever VIEW_STATE_NORMAL or VIEW_STATE_PREVIEW, flipped by taps on ivBg.
     */
    private var viewState = VIEW_STATE_NORMAL

    fun initView() {
        Glide.with(this).load(data.picUrl).into(binding.ivBg)
        binding.ivLike.run {
            isVisible = !data.isCustom // 自定义的不能点赞了
            // Starts from the stored like state; the like click below flips this flag and sends
            // the flipped value.
            isSelected = data.isLike()
        }
        binding.ivBack.singleClick {
            requireActivity().finish()
        }

        binding.tvApply.settingClick {
            // Custom entries are tracked with "0" instead of their id.
            TrackHelper.onEvent("ltbjsy.IM", if (data.isCustom) "0" else data.id.toString())
            Utils.uploadDownloadCount(
                data.id,
                6
            )
            // VIP users save at once; everyone else must pass the popup or video in showVipAdPop
            // first.
            if (UserHelper.isVip()) {
                download()
            } else {
                showVipAdPop()
            }
        }
        binding.ivBg.singleClick(500) {
            when (viewState) {
                VIEW_STATE_NORMAL -> {
                    // Entering preview hides both the control layer and the apply button; the
                    // other branch shows them again.
                    viewState = VIEW_STATE_PREVIEW
                    binding.layoutCtrl.fadeDisplayWithAni(false)
                    binding.tvApply.toggleDisplayWithAni(false)
                }

                VIEW_STATE_PREVIEW -> {
                    viewState = VIEW_STATE_NORMAL
                    binding.layoutCtrl.fadeDisplayWithAni(true)
                    binding.tvApply.toggleDisplayWithAni(true)
                }
            }
        }
        binding.ivInfo.singleClick {
            PopupUtils.showPopup(
                CopyrightInfoPopup(
                    requireContext(),
                    data.nickName
                )
            )
        }

        binding.ivLike.singleClick {
            // The icon flips before the request, so isSelected already holds the wanted state when
            // it is passed to toggleLike.
            it.isSelected = !it.isSelected
            // A job that is still running gets cancelled, so the requests from two fast taps
            // cannot both run; a null job or a finished one is left alone.
            if (likeJob?.isCompleted == false) {
                likeJob?.cancel()
            }
            likeJob = LikeUtils.toggleLike(
                data.id,
                6,
                it.isSelected
            )
        }
        binding.ivSetAsCharge.singleClick {
            // Prefers the video, falling back to the picture; for example, a null videoUrl makes
            // picUrl both the animation and the id source.
            val chargeBgUrl = data.videoUrl ?: data.picUrl
            ChargePreviewActivity.launch(requireContext(), ChargeAnimBean().apply {
                // The id is the hash of that URL, so the same URL always yields the same id.
                id = chargeBgUrl.hashCode().toLong()
                picUrl = data.picUrl
                mediaType = data.mediaType
                isCustom = true
                vipFlag = data.vipFlag
                animationUrl = chargeBgUrl
                pureAnimationPicUrl = data.picUrl
            })
        }
        binding.ivSetAsSkin.singleClick {
            AppSkinDetailActivity.start(
                requireActivity(), PageSlideFragment.Config(
                    listOf(
                        data.copy().apply {
                            // The single entry handed to the skin page is marked custom, like the
                            // charge animation above.
                            isCustom = true
                        }
                    ),
                    1, 0, false, null, false
                )
            )
        }
        binding.ivSetAsCallShow.singleClick {
            //切换来电秀界面
            CallShowPreviewActivity.launch(requireContext(), PageSlideFragment.Config(
                listOf(
                    data.copy().apply {
                        // Same single-entry, custom-marked config as the skin path.
                        isCustom = true
                    }
                ),
                1, 0, false, null, false
            ))
        }

        //非用户自定义的，首次才显示版权弹窗
        if (SPConfig.isShowCopyRight && !data.isUserCustom) {
            SPConfig.isShowCopyRight = false
            PopupUtils.showPopup(CopyrightInfoPopup(requireContext(), data.nickName))
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mediaPlayer comes from MediaFragment; the safe call skips this when none was created.
        mediaPlayer?.run {
            stop()
            release()
        }
    }

    private fun showVipAdPop() {
        val context = requireContext()
        SetupChargeAnimatePopup.show(
            context,
            4,
            data.vipFlag,
            "保存聊天背景",
            true,
            dismissPredicate = { isComplete ->
                if (isComplete) {
                    download()
                }
            }) {
            (requireActivity() as BaseActivity).activityResultHelper.launch(
                Intent(
                    this@ChatBgDetailFragment.context,
                    RewardVideoActivity::class.java
                )
            ) {
                // A missing result intent or extra counts as not complete, so nothing is saved.
                if (it.data?.getBooleanExtra("isComplete", false) == true) {
                    lifecycleScope.launch {
                        download()
                    }
                }
            }
        }
    }

    private fun download() {
        XXPermissions.with(context).permission(
            Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // The loading popup is captured so the coroutine can dismiss it after either
                // outcome.
                val loadingPopup = LoadingPopup.show(requireContext())
                lifecycleScope.launch(Dispatchers.IO) {
                    val saved = try {
                        // submit().get() blocks until the bitmap loads, which is why this runs on
                        // Dispatchers.IO; any load or save exception becomes saved = false.
                        ImageUtils.save2Album(
                            Glide.with(requireContext()).asBitmap().load(data.picUrl).submit().get(),
                            Bitmap.CompressFormat.PNG
                        )
                        true
                    } catch (e: Exception) {
                        false
                    }
                    // Popups and toasts are shown back on the main thread.
                    withContext(Dispatchers.Main) {
                        loadingPopup.dismiss()
                        if (saved) {
                            SettingResultPopup.show(requireContext(), true, "已保存至相册")
                        } else {
                            ToastUtils.showShort("保存失败")
                        }
                    }
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // never is true when the permission was denied permanently, so only a hint to
                // grant it by hand is shown.
                if (never) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                } else {
                    ToastUtils.showShort("获取存储权限失败")
                }
            }
        })
    }

    override fun lazyInit() {
        //聊天背景详情页曝光
        TrackHelper.onEvent("ltbj.IM", if (data.isCustom) "0" else data.id.toString())
    }

}
