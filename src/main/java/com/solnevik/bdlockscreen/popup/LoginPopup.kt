/*
 * Shows a centred login dialog that signs the user in through WEIXIN or QQ with the Umeng share
 * SDK, then with the app's own backend. A login button only starts authorization once the privacy
 * checkbox is ticked; otherwise a tips popup asks for consent and starts authorization itself. The
 * shared authListener takes the platform profile, builds a LoginBody and passes it to login. login
 * stores the returned user, posts "user_changed", refreshes the VIP floating view, calls func with
 * from and closes the dialog.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.lxj.xpopup.enums.PopupAnimation
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solnevik.bdlockscreen.beans.LoginBody
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.VipProducts
import com.solnevik.bdlockscreen.databinding.LoginPopupBinding
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.bdlockscreen.web.WebActivity
import com.solnevik.bdlockscreen.wight.VipFloatingHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * func runs once per successful login with the current value of from, after the user is stored and
 * before the dialog is dismissed.
 */
class LoginPopup(context: Context, val func: (from: String) -> Unit) : BaseCenterPopup(context) {
    /**
     * Tag that callers can set and that is passed back through func; it stays "default" unless it
     * is changed before login succeeds.
     */
    var from: String = "default"
    /**
     * Inflated against centerPopupContainer for its layout params but not attached to it.
     */
    private val binding by lazy {
        LoginPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }
    override fun getBindingRoot(): View = binding.root
    /**
     * Mirrors the privacy checkbox, and is also set to true when the user accepts the tips popup.
     */
    private var agreeAgreement = false

    /**
     * Assigned in onCreate, and the click handlers and checkAgreement read this field and
     * authListener, so they are only valid after onCreate.
     */
    private lateinit var shareAPI: UMShareAPI

    private lateinit var authListener: UMAuthListener

    override fun onCreate() {
        super.onCreate()
        safeUseEventBus()
        val config = UMShareConfig()
        //设置登录时是否需要获取用户信息
        config.isNeedAuthOnGetUserInfo(true)
        shareAPI = UMShareAPI.get(context)
        shareAPI.setShareConfig(config)
        // One listener serves both platforms; only onComplete and onError act, while start and
        // cancel are ignored.
        authListener = object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: Map<String, String>?) {
                // Maps the platform to the backend login type: WEIXIN gives 1, QQ gives 2, and any
                // other media leaves -1.
                var type = -1
                if (p0 == SHARE_MEDIA.WEIXIN) {
                    type = 1
                } else if (p0 == SHARE_MEDIA.QQ) {
                    type = 2
                }
                // Profile fields are read from the SDK result map by key and are null when the map
                // or the key is missing.
                val loginBody = LoginBody(
                    UserHelper.userId,
                    p2?.get("openid"),
                    p2?.get("name"),
                    p2?.get("iconurl"),
                    type
                )
                // Records on UMHelper which platform the user signed in with.
                UMHelper.currentMedia = p0
                login(loginBody)
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                ToastUtils.showShort("失败" + p2?.message)
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
            }
        }
        binding.apply {
            loginWx.singleClick {
                TrackHelper.onEvent("bdzh.CK", "wx")
                // checkAgreement returns false when it has shown the tips popup, which then starts
                // authorization itself, so this call is skipped and no second request is made.
                if (checkAgreement(SHARE_MEDIA.WEIXIN)) {
                    shareAPI.getPlatformInfo(context.getActivity(), SHARE_MEDIA.WEIXIN, authListener)
                }
            }
            loginQQ.singleClick {
                TrackHelper.onEvent("bdzh.CK", "qq")
                if (checkAgreement(SHARE_MEDIA.QQ)) {
                    shareAPI.getPlatformInfo(context.getActivity(), SHARE_MEDIA.QQ, authListener)
                }
            }
            // Enlarges the checkbox touch target by 5dp.
            ClickUtils.expandClickArea(privacyCheck, SizeUtils.dp2px(5f))
            privacyCheck.setOnCheckedChangeListener { _, isChecked ->
                agreeAgreement = isChecked
            }

            // Builds both agreement links into one span string: each part gets a ClickableSpan
            // that opens a WebActivity page plus an amber ForegroundColorSpan, and
            // EXCLUSIVE_EXCLUSIVE keeps appended neighbouring text unstyled.
            val spanPrivacy = SpannableStringBuilder()
            val callString = SpannableString("《用户协议》")
            callString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline; the colour comes from the separate
                    // foreground span.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    WebActivity.start(context,"https://docs.example/suoping/useragreement_android.html" , "用户协议")
                }
            }, 0, callString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            callString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFBA1C")),
                0,
                callString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanPrivacy.append(callString)
            val privacyString = SpannableString("《隐私政策》")
            privacyString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    WebActivity.start(context,"https://docs.example/suoping/privacy_android.html", "隐私政策")
                }
            }, 0, privacyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            privacyString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFBA1C")),
                0,
                privacyString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanPrivacy.append(privacyString)
            // Without LinkMovementMethod the ClickableSpans never receive taps, and the
            // transparent highlight stops a pressed link from getting a coloured background.
            privacyText.highlightColor = Color.TRANSPARENT
            privacyText.movementMethod = LinkMovementMethod.getInstance()
            privacyText.text = spanPrivacy
        }
    }

    /**
     * Returns true when the user has already agreed. Otherwise it shows the privacy tips popup and
     * returns false; accepting that popup records consent, ticks the checkbox and calls
     * getPlatformInfo for the same shareMedia.
     */
    private fun checkAgreement(shareMedia: SHARE_MEDIA): Boolean {
        if (!agreeAgreement) {
            PopupUtils.showPopup(
                PrivacyTipsPopup(context) {
                    agreeAgreement = true
                    binding.privacyCheck.isChecked = true
                    shareAPI.getPlatformInfo(
                        context.getActivity(), shareMedia, authListener
                    )
                }, PopupAnimation.TranslateAlphaFromBottom
            )
            return false
        }
        return true
    }

    private fun login(body: LoginBody) {
        // Runs once the popup lifecycle is at least CREATED. When the response has no data,
        // nothing further happens: there is no toast and the dialog stays open.
        lifecycleScope.launchWhenCreated {
            // failures are shown to the user as a short toast
            kotlin.runCatching {
                AppStore.apiGateway.login(body).data?.let { data ->
                    VipProducts.productsData = null
                    UserHelper.putUser(data)
                    BusUtils.post("user_changed")
                    // The VIP floating view toggle is forced onto the main thread.
                    withContext(Dispatchers.Main) {
                        VipFloatingHelper.instance.toggleWhenVipChanged()
                    }
                    func(from)
                    dismiss()
                }
            }.onFailure {
                // A cancelled coroutine, for example when the lifecycle ends, is not shown to the
                // user as a failure.
                if (it !is CancellationException) {
                    ToastUtils.showShort("失败" + it.message)
                }
            }
        }
    }
}
