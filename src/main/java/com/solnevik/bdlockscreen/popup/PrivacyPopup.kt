/*
 * Shows a centered consent dialog whose body holds two tappable titles that open agreement and
 * policy pages in WebActivity. The view binding is inflated lazily into BaseCenterPopup's
 * container. onCreate first fills the text and then wires the two buttons. Agreeing stores the
 * consent flag, runs UMHelper.init and AdManager.init, and only then hands control to
 * OnAgreeDelegate. Declining tears down every activity and the process. A tracking event is logged
 * when the dialog is created and again with "0" or "1" for the button chosen.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PrivacyPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.bdlockscreen.web.WebActivity
import com.solnevik.bdlockscreen.widget.AdManager

import kotlin.system.exitProcess

/**
 * Consent dialog shown before any SDK starts. Agreeing records consent, initializes the SDKs and
 * then calls the delegate. Declining finishes each element returned by ActivityUtils.getActivityList() and exits the
 * process.
 */
class PrivacyPopup(context: Context, private val delegate: OnAgreeDelegate) : BaseCenterPopup(context) {

    /**
     * Builds the whole body in one SpannableStringBuilder: a lead sentence, the two clickable
     * titles appended in order, then numbered paragraphs separated by blank lines.
     */
    private fun initContent() {
        val spl = SpannableStringBuilder()
        spl.append("1.我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。在您使用布丁锁屏前，请仔细阅读")

        val userAgreement = SpannableString("《用户协议》")
        // The span covers the entire bracketed title, from 0 to its length.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after it from joining the link.
        userAgreement.setSpan(object : ClickableSpan() {
            // super is not called, so the default link color and underline are not applied. The
            // title is drawn bold in the color_484848 resource instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_484848)
                ds.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onClick(widget: View) {
                WebActivity.start(context, "https://main.lockscreen.example/suoping/useragreement_android.html", "用户协议")
            }
        }, 0, userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spl.append(userAgreement)


        val privacyPolicy = SpannableString("《隐私政策》")
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_484848)
                ds.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onClick(widget: View) {
                WebActivity.start(context, "https://main.lockscreen.example/suoping/privacy_android.html", "隐私政策")
            }
        }, 0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spl.append(privacyPolicy)

        spl.append("，我们将严格按照上述政策，为您提供更好的服务。\n\n")
        spl.append("2.我们会根据你使用具体功能的需要，收集必要的用户信息，未经你的同意，我们不会向任何第三方公司提供。\n\n")
        spl.append("3.为保障功能的正常使用需要获取设备信息，用于消息推送、崩溃日志收集等。\n\n")
        spl.append("4.为保持功能完整可用，需设置应用自启动及前台服务持续正常，否则将无法自动执行。\n\n")
        spl.append("5.如果您对本政策内容有任何疑问或建议，可通过邮箱privacy@lockscreen.example与我们联系。\n\n")


        // Without LinkMovementMethod the ClickableSpans would still render but would never receive
        // taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.text = spl
    }

    override fun onCreate() {
        super.onCreate()

        initContent()

        binding.run {
            // Dismisses first, then saves consent before the two init calls, so the stored flag is
            // set before either of them starts. The delegate runs last, after both calls have
            // returned.
            tvAgree.singleClick {
                dismiss()
                TrackHelper.onEvent("yszctc.IM", "0")
                /*用户同意后再初始化SDK*/
                SPConfig.setAgreement(true)
                UMHelper.init(context)
                AdManager.init(context)
                delegate.onAgreeDelegate()

            }
            disagree.singleClick {
                dismiss()
                TrackHelper.onEvent("yszctc.IM", "1")
                // Finishes each activity that ActivityUtils tracks, and
                // overridePendingTransition(0, 0) suppresses each closing animation.
                // exitProcess(0) then ends the process, so nothing after it runs.
                ActivityUtils.getActivityList().forEach {
                    it.finish()
                    it.overridePendingTransition(0, 0)
                }
                exitProcess(0)
            }
        }
        // This call has no second argument, which separates the dialog being shown from the "0"
        // (agree) and "1" (decline) events above.
        TrackHelper.onEvent("yszctc.IM")

    }

    /**
     * Called only on the agree path, after consent is stored and both init calls have returned.
     */
    interface OnAgreeDelegate {
        fun onAgreeDelegate()
    }

    /**
     * Created on first access, from getBindingRoot or onCreate. It is inflated against
     * centerPopupContainer for layout params, with attachToParent set to false.
     */
    private val binding by lazy {
        PrivacyPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }
}
