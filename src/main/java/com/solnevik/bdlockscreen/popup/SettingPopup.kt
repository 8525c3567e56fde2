/*
 * Bottom settings sheet: getBindingRoot inflates the layout, then onCreate sets which account
 * actions are shown, loads both mute switches from SPConfig, shows the cache size and attaches all
 * click handlers. Taps open other popups through PopupUtils, start WidgetSettingsActivity or the
 * app-store intent. Switch changes are written back to SPConfig and sent as tracking events. Cache
 * sizing and clearing both cover the external cache directory when it exists and the internal
 * cache directory.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.AppSkinPreviewConfig
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupSettingBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.WidgetSettingsActivity
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.AppStoreUtils
import com.solnevik.bdlockscreen.utils.TrackHelper

class SettingPopup(
    context: Context
) : BaseBottomPopup(context, false) {

    /**
     * Assigned in getBindingRoot, so that must run before onCreate or any listener touches the
     * views.
     */
    private lateinit var binding: PopupSettingBinding

    /**
     * Created once, on the first logout tap, and reused after that; the callback passed in calls
     * dismiss() on this sheet, and the PopupInfo turns off status bar and navigation bar handling.
     */
    private val mLoginOutPopup: BasePopupView by lazy {
        LoginOutPopup(context) {
            dismiss()
        }.apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }

    private val mUnSubscribePopup: BasePopupView by lazy {
        UnSubscribePopup(context) {
            dismiss()
        }.apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }


    /**
     * 清除app缓存
     */
    private fun clearCache() {
        // getExternalCacheDir can return null when external storage is unavailable, and then only
        // the internal cache is deleted.
        context.getExternalCacheDir()?.absolutePath?.let {
            FileUtils.deleteAllInDir(it)
        }
        FileUtils.deleteAllInDir(context.getCacheDir().absolutePath)
    }

    /**
     * 获取app缓存大小
     */
    private fun getCacheSize(): String {
        // Adds the lengths of both cache directories in bytes; a missing external directory adds
        // nothing.
        var size = 0L
        context.getExternalCacheDir()?.absolutePath?.let {
            size += FileUtils.getLength(it)
        }
        size += FileUtils.getLength(context.cacheDir.absolutePath)
        // Bytes become megabytes, e.g. 1,572,864 bytes gives 1.5, and fraction 0.5 > 0.1 gives
        // "1.5"; 2,097,152 bytes gives 2.0 and shows "2".
        var itemCache = size / 1024f / 1024f
        // A fractional part of 0.1 or less is dropped by truncation, so 2.05 MB shows "2"; %.1f
        // follows the default locale's decimal mark.
        return if (itemCache - itemCache.toInt().toFloat() > 0.1f) {
            String.format("%.1f", itemCache.toFloat())
        } else {
            "${itemCache.toInt()}"
        }
    }

    private fun initClickListeren() {
        binding.llClearCache.singleClick {
            // The success popup is shown before deletion, and the size label is recomputed only
            // after clearCache finishes.
            CleanSuccessPopup.show(context)
            // 清除缓存
            clearCache()
            // 更新缓存大小
            binding.tvCacheSize.text = context.getString(R.string.cache_size, getCacheSize())
        }
        binding.tvDeleteAccount.singleClick {
            if (UserHelper.isLogin()) {
                mUnSubscribePopup.show()
            }
        }
        binding.llUpdate.singleClick {
            // runCatching swallows any failure to build or start the store intent, e.g. when no
            // activity can handle it, so the tap then does nothing.
            runCatching {
                ActivityUtils.startActivity(AppStoreUtils.getAppStoreIntent(AppUtils.getAppPackageName()))
            }
        }
        binding.tvLogout.singleClick {
            if (UserHelper.isLogin()) {
                mLoginOutPopup.show()
            }
        }
        binding.ivClose.singleClick {
            dismiss()
        }
        // Every toggle persists immediately; listeners are set only after onCreate assigns
        // isChecked, so loading the saved state sends no tracking event.
        binding.swDynamicsMute.setOnCheckedChangeListener { _, isChecked ->
            SPConfig.dynamicsMute = isChecked
            if (isChecked) {
                //开
                TrackHelper.onEvent("dtbzszjykg.IM", "1")
            } else {
                //关
                TrackHelper.onEvent("dtbzszjykg.IM", "0")
            }
        }
        binding.swDynamicsPreviewMute.setOnCheckedChangeListener { _, isChecked ->
            SPConfig.dynamicsPreviewMute = isChecked
            if (isChecked) {
                //开
                TrackHelper.onEvent("dtbzyljykg.IM", "1")
            } else {
                //关
                TrackHelper.onEvent("dtbzyljykg.IM", "0")
            }
        }

        binding.tvCallshowSet.singleClick {
            PopupUtils.showPopup(CallShowSettingsPopup(context))
        }
        binding.tvChargeAudioSet.singleClick {
            PopupUtils.showPopup(ChargeAudioSetPopup(context))
        }
        binding.tvLockScreenSet.singleClick {
            context.startActivity(Intent(context, WidgetSettingsActivity::class.java))
        }
        binding.tvSkinSet.singleClick {
            // When no skin config is saved, AppSkinPreviewConfig(3, 0.4f) is used, and the
            // callback is empty.
            PopupUtils.showPopup(
                AppSkinSetPopup(
                    context,
                    SPConfig.appSkinPreviewConfig ?: AppSkinPreviewConfig(3, 0.4f)
                ) {}
            )
        }

        binding.tvChargeAnimSet.singleClick {
            PopupUtils.showPopup(ChargeAnimSettingsPopup(context),true)
        }
    }

    override fun getBindingRoot(): View {
        // attachToParent is false, so inflation only uses bottomPopupContainer for layout params
        // and returns the detached root.
        binding = PopupSettingBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // Logout and delete-account are shown only for a logged-in user whose loginType is not 0;
        // otherwise both are gone.
        if (!UserHelper.isNotLogin() && UserHelper.user?.loginType != 0) {
            binding.tvLogout.visible()
            binding.tvDeleteAccount.visible()
        } else {
            binding.tvLogout.gone()
            binding.tvDeleteAccount.gone()
        }
        binding.swDynamicsMute.isChecked = SPConfig.dynamicsMute
        binding.swDynamicsPreviewMute.isChecked = SPConfig.dynamicsPreviewMute
        binding.tvCacheSize.text = context.getString(R.string.cache_size, getCacheSize())
        // Must come after the isChecked assignments above; otherwise their change listeners would
        // fire and re-save and track the loaded values.
        initClickListeren()
    }

    /**
     * 底部弹窗高度
     */
    override fun getMaxHeight(): Int {
        // Caps the sheet at the full screen height.
        return ScreenUtils.getScreenHeight()
    }

}
