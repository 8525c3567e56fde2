/*
 * Fills the user and VIP views from UserHelper and routes each tap to a popup or activity.
 * showUser reads UserHelper afresh and rewrites every user and VIP view, so it can run any number
 * of times. It runs on creation, on each resume, on each userObserved update, and from the login
 * and paywall callbacks. Only the avatar, name and VIP banner taps depend on the user's state.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentMineV420Binding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.ExchangeVipActivity
import com.solnevik.bdlockscreen.pages.LikeActivity
import com.solnevik.bdlockscreen.popup.AboutBDPopup
import com.solnevik.bdlockscreen.popup.AffichePop
import com.solnevik.bdlockscreen.popup.FeedbackPopup
import com.solnevik.bdlockscreen.popup.GetExchangeCodePopup
import com.solnevik.bdlockscreen.popup.HelpCreateWallpaperPopup
import com.solnevik.bdlockscreen.popup.LoginPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.SettingPopup
import com.solnevik.bdlockscreen.popup.ToolsPopup
import com.solnevik.bdlockscreen.utils.OpenVipFlowHelper

/**
 * 首页【我的】tab: the user (avatar, name, id, VIP state), the VIP entry, exchange codes, likes,
 * settings and tools, feedback, about, announcement, customer service and wallpaper-making help.
 * The user is the one CommonHelper.checkUser saved; the page follows UserHelper.userObserved.
 */
class MineFragment : BaseVBFragment2<FragmentMineV420Binding>() {

    private var clickCloseCallback: (() -> Unit)? = null

    /**
     * Set by a host that shows this page inside a popup (FragmentContainerPopup), to close it.
     */
    fun setClickCloseCallback(callback: () -> Unit) {
        clickCloseCallback = callback
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Handlers read the user state when tapped, not when they are set, so wiring them before
        // the first showUser does not freeze their behaviour.
        initClick()
        // Registered with viewLifecycleOwner, so the registration is tied to the fragment's view
        // rather than to the fragment itself.
        UserHelper.userObserved.observe(viewLifecycleOwner) { showUser() }
        showUser()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume picks up user or VIP changes made while another screen was in
        // front.
        showUser()
    }

    /**
     * A guest (no user, or loginType 0) is asked to log in; the name and id are those of the
     * user record the server keeps for this device.
     */
    private fun isGuest(): Boolean {
        // loginType 0 counts as a guest even when a user object exists. With no user, the safe
        // call gives null, which is not 0, so only isNotLogin can mark that case.
        return UserHelper.isNotLogin() || UserHelper.user?.loginType == 0
    }

    @SuppressLint("SetTextI18n")
    private fun showUser() {
        val user = UserHelper.getUser()
        // isVip is read once and drives the crown, the flag and both status texts, so they agree
        // within one pass.
        val isVip = UserHelper.isVip()
        binding.userName.text = if (isGuest()) {
            "点击登录"
        } else {
            // The name falls back from userNickName to nickName to an empty string, so a logged-in
            // user with neither shows a blank name.
            user?.userNickName ?: user?.nickName ?: ""
        }
        // The ID line is blank when there is no id, for example for a null user, instead of
        // showing ID:null.
        binding.tvId.text = if (user?.id != null) "ID:${user.id}" else ""
        binding.tvUserSing.text = user?.sign ?: ""
        // Loads headPic when present, otherwise the default avatar resource. The same resource
        // shows while loading and after a failed load.
        Glide.with(this).load(user?.headPic ?: R.mipmap.ic_default_avatar)
            .placeholder(R.mipmap.ic_default_avatar)
            .error(R.mipmap.ic_default_avatar)
            .into(binding.avatar)

        binding.vipCrown.isVisible = isVip
        binding.ivVipFlag.isVisible = isVip
        if (isVip) {
            binding.vipStatusText.text = "会员已开通"
            // A null or empty vipEndDate is shown as permanent membership. Otherwise the stored
            // date follows the 有效期至 prefix as is.
            binding.vipStatusHint.text =
                if (user?.vipEndDate.isNullOrEmpty()) "永久有效" else "有效期至${user?.vipEndDate}"
        } else {
            binding.vipStatusText.text = "开通会员"
            binding.vipStatusHint.text = "解锁全部功能和素材"
        }

        // A user who holds an exchange code can give it away.
        binding.mineVoucher.isVisible = UserHelper.hasExchange()
        binding.exchangeCodeText.text = user?.exchangeCode ?: ""
    }

    private fun showLogin() {
        // The login popup calls back into showUser, so the page updates right after a login
        // without waiting for a resume.
        PopupUtils.showPopup(LoginPopup(requireContext()) { showUser() })
    }

    private fun initClick() {
        binding.avatar.singleClick {
            // Tapping the avatar or name does nothing for a logged-in user; only guests get the
            // login popup.
            if (isGuest()) showLogin()
        }
        binding.userName.singleClick {
            if (isGuest()) showLogin()
        }
        binding.ivVipBanner.singleClick {
            // The banner opens the paywall only for non-VIP users, and the callback reruns
            // showUser so the VIP views change at once.
            if (!UserHelper.isVip()) {
                // 1: the paywall opened from the Mine tab's pages.
                OpenVipFlowHelper(requireContext()) { showUser() }.show(1)
            }
        }
        binding.layoutExchange.singleClick {
            ExchangeVipActivity.launch(requireContext())
        }
        binding.mineVoucher.singleClick {
            PopupUtils.showPopup(GetExchangeCodePopup(requireContext()))
        }
        binding.layoutMaterial.singleClick {
            PopupUtils.showPopup(HelpCreateWallpaperPopup(requireContext()))
        }
        binding.tvLike.singleClick {
            startActivity(Intent(requireContext(), LikeActivity::class.java))
        }
        binding.tvSet.singleClick {
            PopupUtils.showPopup(SettingPopup(requireContext()))
        }
        binding.ivRight.singleClick {
            PopupUtils.showPopup(ToolsPopup(requireContext()))
        }
        binding.tvFeedback.singleClick {
            PopupUtils.showPopup(FeedbackPopup(requireContext()), true)
        }
        binding.tvAbout.singleClick {
            PopupUtils.showPopup(AboutBDPopup(requireContext()))
        }
        binding.ivAffiche.singleClick {
            PopupUtils.showPopup(AffichePop(requireContext()))
        }
        binding.tvService.singleClick {
            // The service popup's callback and the separate tvJoinQq button both call joinQQ with
            // the same SPConfig.kefuQQ value.
            PopupUtils.showPopup(ConstractServicePop(requireContext()) {
                CommonHelper.joinQQ(requireContext(), SPConfig.kefuQQ)
            })
        }
        binding.tvJoinQq.singleClick {
            CommonHelper.joinQQ(requireContext(), SPConfig.kefuQQ)
        }
    }
}
