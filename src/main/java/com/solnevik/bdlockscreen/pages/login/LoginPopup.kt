/*
 * A centered popup that signs the user in through WeChat, QQ or a visitor path, each gated by an
 * agreement checkbox. onCreate wires everything: the share API and one shared auth listener serve
 * both social buttons, and the listener turns the returned profile into a LoginBody for login.
 * login posts it to the gateway, stores the user, broadcasts "user_changed", notifies the delegate
 * and may chain a VIP popup. The visitor button shows a loading dialog and runs
 * CommonHelper.checkUser, and userChanged is what hides that dialog and closes the popup. The
 * agreeAgreement flag is the shared state every login path checks first.
 */
package com.solnevik.bdlockscreen.pages.login

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.LoginBody
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.LoginPopupBinding
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.mine.ExchangeVipPopup
import com.solnevik.bdlockscreen.pages.mine.VipPopup
import com.solnevik.bdlockscreen.pages.mine.web.WebActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.utils.UMHelper
import kotlinx.coroutines.launch

/**
 * from picks the follow-up popup after login ("vip" or "exchange"; any other value opens none),
 * type 1 hides the visitor button, and delegate is told when login succeeds.
 */
class LoginPopup(context: Context, private var from: String = "default", var type: Int = 0, private val delegate: OnLoginSuccessDelegate? = null) : BaseCenterPopup(context) {

    private lateinit var shareAPI: UMShareAPI
    private lateinit var authListener: UMAuthListener
    /**
     * Starts false, so every login button is refused until the checkbox has been ticked.
     */
    private var agreeAgreement: Boolean = false

    interface OnLoginSuccessDelegate {
        fun onSuccess()
    }

    override fun getBindingRoot(): View = binding.root

    /**
     * Inflated lazily into centerPopupContainer without attaching, and getBindingRoot hands that
     * root to the base popup.
     */
    private val binding: LoginPopupBinding by lazy {
        LoginPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun onCreate() {
        super.onCreate()

        safeUseEventBus()

        val shareConfig = UMShareConfig()
        // Assigned here, before the button listeners that call getPlatformInfo on it are set.
        shareAPI = UMShareAPI.get(context)
        shareAPI.setShareConfig(shareConfig)

        // Only type 1 changes the layout; any other value keeps the visitor button.
        when (type) {
            1 -> {
                binding.loginVisitor.visibility = View.GONE
            }
        }

        authListener =
            object : UMAuthListener {
                override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    // Maps the platform to a numeric login type, for example WEIXIN gives 1, QQ
                    // gives 2, and anything else, including null, gives -1.
                    val loginType = if (media == SHARE_MEDIA.WEIXIN) 1 else if (media == SHARE_MEDIA.QQ) 2 else -1
                    // A null data map, or a missing key, leaves openid, name and icon URL null in
                    // the body.
                    val body =
                        LoginBody(UserHelper.getUserId(), data?.get("openid") ?: null, data?.get("name") ?: null, data?.get("iconurl") ?: null, loginType)
                    UMHelper.currentMedia = media
                    login(body)
                }

                override fun onError(media: SHARE_MEDIA?, action: Int, error: Throwable?) {
                    ToastUtils.showShort("失败" + error?.message)
                }

                // Cancel and start are ignored, so the popup simply stays open.
                override fun onCancel(media: SHARE_MEDIA?, action: Int) {
                }

                override fun onStart(media: SHARE_MEDIA?) {
                }
            }

        // The two social buttons differ only in the SHARE_MEDIA passed, and both reuse
        // authListener.
        binding.loginWx.singleClick {
            if (!checkAgreement()) return@singleClick
            shareAPI.getPlatformInfo(context.getActivity(),
                SHARE_MEDIA.WEIXIN,
                authListener)
        }
        binding.loginQQ.singleClick {
            if (!checkAgreement()) return@singleClick
            shareAPI.getPlatformInfo(context.getActivity(),
                SHARE_MEDIA.QQ,
                authListener)
        }
        binding.loginVisitor.singleClick {
            if (!checkAgreement()) return@singleClick
            // On success this coroutine leaves the loading dialog up; only the failure branch
            // hides it, and userChanged hides it otherwise.
            PopupUtils.showLoading(context)
            lifecycleScope.launch {
                runCatching {
                    CommonHelper.checkUser(true)
                }.onFailure {
                    PopupUtils.dismissLoading()
                    ToastUtils.showShort("失败" + it.message)
                }
            }
        }
        // The checkbox listener, the container and the text all keep agreeAgreement in step with
        // the checkbox.
        binding.privacyCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            agreeAgreement = isChecked
        }
        // Enlarges the checkbox touch target by 5dp converted to pixels.
        ClickUtils.expandClickArea(binding.privacyCheck, SizeUtils.dp2px(5f))
        binding.checkPrivacyContainer.singleClick {
            // Setting isChecked also fires the checked listener, so the next line stores the same
            // value again.
            binding.privacyCheck.isChecked = !binding.privacyCheck.isChecked
            agreeAgreement = binding.privacyCheck.isChecked
        }
        binding.privacyText.singleClick {
            binding.privacyCheck.isChecked = !binding.privacyCheck.isChecked
            agreeAgreement = binding.privacyCheck.isChecked
        }

        // Builds the prefix followed by two links, each opening WebActivity with its own page and
        // title.
        val privacyBuilder = SpannableStringBuilder("登录即同意")

        val userAgreeTx = SpannableString("《用户协议》")
        userAgreeTx.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "https://docs.app.example/suoping/useragreement_android.html", "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the underline ClickableSpan draws by default, and the ForegroundColorSpan
                // below supplies the link color.
                ds.isUnderlineText = false
            }
        }, 0, userAgreeTx.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreeTx.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFBA1C")), 0, userAgreeTx.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyBuilder.append(userAgreeTx)

        val userPrivacyTx = SpannableString("《隐私政策》")
        userPrivacyTx.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "https://docs.app.example/suoping/privacy_android.html", "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, userPrivacyTx.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userPrivacyTx.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFBA1C")), 0, userPrivacyTx.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyBuilder.append(userPrivacyTx)

        // LinkMovementMethod is needed for the ClickableSpan onClick calls to fire, and the
        // transparent highlight hides the tap background.
        binding.privacyText.highlightColor = Color.TRANSPARENT
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.text = privacyBuilder

    }

    /**
     * Shows a toast and returns false while the agreement is unticked, otherwise returns true.
     */
    private fun checkAgreement(): Boolean {
        if (!agreeAgreement) {
            ToastUtils.showShort("需要获得你的同意布丁才能继续为你服务")
            return false
        }
        return true
    }

    /**
     * Only a non-null user stores the user, notifies the delegate, opens a follow-up popup and
     * dismisses this one. A failed call shows a message; a failed or empty response leaves the
     * popup open.
     */
    private fun login(body: LoginBody) {
        lifecycleScope.launch {
            runCatching {
                // A null data field skips the let block, so nothing is stored and the popup stays
                // open.
                val user = AppStore.apiGateway.login(body).data
                user?.let {
                    UserHelper.putUser(it)
                    BusUtils.post("user_changed", "nULl")
                    delegate?.onSuccess()

                    // The follow-up popup is shown before this one is dismissed.
                    when (from) {
                        "vip" -> {
                            PopupUtils.showPopup(VipPopup(context))
                        }
                        "exchange" -> {
                            PopupUtils.showPopup(ExchangeVipPopup(context))
                        }
                    }
                    dismiss()
                }
            }.onFailure {
                ToastUtils.showShort("失败" + it.message)
            }
        }
    }

    /**
     * Runs on the popup's lifecycle scope: hides the loading dialog, tells the delegate, then
     * closes this popup.
     */
    fun userChanged() {
        lifecycleScope.launch {
            PopupUtils.dismissLoading()
            delegate?.onSuccess()
            dismiss()
        }
    }

}
