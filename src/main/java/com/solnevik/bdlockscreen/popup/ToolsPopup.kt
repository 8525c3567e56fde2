/*
 * Presents a centered menu of tool entries. Each tap first logs a tracking event, then opens an
 * exchange screen or another popup for wallpaper help, feedback, questions or permission checks.
 * Most child popups get a fresh PopupInfo with status and navigation bars turned off. Only the two
 * permission entries dismiss this menu after showing the next popup; the other entries leave it
 * open underneath.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.databinding.PopupToolsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.ExchangeVipActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.lxj.xpopup.core.PopupInfo

class ToolsPopup(context: Context) : BaseCenterPopup(context) {
    private val binding: PopupToolsBinding by lazy {
        PopupToolsBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    var from: String = "default"

    /**
     * Built at most once per ToolsPopup, so repeated taps on the lock-setting entry show the same
     * wallpaper permission popup instance, configured without a dark theme.
     */
    private val mRunSettingPop: BasePopupView by lazy {
        val info = PopupInfo()
        info.hasStatusBar = false
        info.hasNavigationBar = false
        RunPermissionPopup(context, true, PermissionType.Wallpaper, "检查权限") {

        }.also {
            it.popupInfo = info
        }
    }

    override fun getBindingRoot(): View = binding.root

    /**
     * Overridden with an empty body, so the base class's dismiss animation code does not run for
     * this popup.
     */
    override fun doDismissAnimation() {

    }

    override fun onCreate() {
        super.onCreate()
        binding.layoutExchange.singleClick {
            TrackHelper.onEvent("czqdhy.CK")
            ExchangeVipActivity.launch(context, "")
        }
        binding.layoutCreateWallpaper.singleClick {
            TrackHelper.onEvent("bdgnzbz.CK")
            showCreateWallpaperPop()
        }
        binding.layoutFeedback.singleClick {
            TrackHelper.onEvent("gbdtyj.CK")
            showFeedbackPopup()
        }
        binding.layoutCourse.singleClick {
            TrackHelper.onEvent("spydwt.CK")
            // A new PopupInfo is made on each tap, so the questions popup is rebuilt every time
            // instead of being cached like mRunSettingPop.
            val info = PopupInfo()
            info.hasStatusBar = false
            info.hasNavigationBar = false
            info.isDarkTheme = true
            QuestionsPopup(context).also {
                it.popupInfo = info
            }.show()
        }
        binding.layoutLockSet.singleClick {
            TrackHelper.onEvent("spyxsz.CK")
            // The permission popup is shown before this menu is dismissed.
            mRunSettingPop.show()
            dismiss()
        }
        binding.layoutChargeSet.singleClick {
            TrackHelper.onEvent("cddhqx.CK")
            val info = PopupInfo()
            info.hasStatusBar = false
            info.hasNavigationBar = false
            info.isDarkTheme = true
            // Unlike the other child popups configured in this class, this one may be closed by
            // touching outside it.
            info.isDismissOnTouchOutside = true
            RunPermissionPopup(context, true, PermissionType.ChargeAnim, "检查权限") {

            }.also {
                it.popupInfo = info
            }.show()
            dismiss()
        }
        binding.ivClose.singleClick {
            dismiss()
        }
    }

    private fun showCreateWallpaperPop() {
        // Shown through PopupUtils with no PopupInfo set here, unlike the other child popups.
        PopupUtils.showPopup(HelpCreateWallpaperPopup(context))
    }

    private fun showFeedbackPopup() {
        val info = PopupInfo()
        info.hasStatusBar = false
        info.hasNavigationBar = false
        info.isDarkTheme = true
        FeedbackPopup(context).also {
            it.popupInfo = info
        }.show()
    }

}
