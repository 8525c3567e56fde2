/*
 * Centred consent popup: onCreate builds a two-paragraph notice in which two bracketed titles are
 * clickable links that open WebActivity, then wires the buttons. Agreeing stores the consent flag,
 * initialises UMHelper and calls the caller's OnAgreeDelegate; declining finishes every element
 * returned by e0_2.b() and ends the process. The popup width is capped at 80% of the real screen
 * width.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.e0_2
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PrivacyPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.mine.web.WebActivity
import com.solnevik.bdlockscreen.popup.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.UMHelper

/**
 * 隐私协议
 *
 */
class PrivacyPopup(context: Context, private val delegate: OnAgreeDelegate) : BaseCenterPopup(context) {

    private val binding: PrivacyPopupBinding by lazy {
        PrivacyPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    interface OnAgreeDelegate {
        fun onAgreeDelegate()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    /**
     * Real size includes the system bars; e.g. a 1080 px wide display gives (1080 * 0.80f).toInt()
     * = 864, while a missing WindowManager gives (-1 * 0.80f).toInt() = 0.
     */
    override fun getMaxWidth(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        // 屏幕真实宽度，取不到时为 -1
        val screenWidth = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        return (screenWidth * 0.80f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initContent()
        binding.agree.singleClick {
            // Consent is saved and UMHelper initialised before the delegate runs, so the caller
            // sees agreement already recorded.
            SPConfig.agreement = true
            UMHelper.init(context)
            delegate.onAgreeDelegate()
            dismiss()
        }
        binding.disagree.singleClick {
            // Each element is finished with overridePendingTransition(0, 0), so no exit animation
            // plays before System.exit(0) stops the process.
            val iterator = e0_2.b().iterator()
            while (iterator.hasNext()) {
                iterator.next().run {
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
            System.exit(0)
        }
    }

    private fun initContent() {
        val spannableStringBuilder = SpannableStringBuilder("1.为了更好的为你提供服务，我们制定了")

        val userText = "《用户协议》"
        val spannableUserText = SpannableString(userText)
        // The span covers the whole title; onClick opens the user agreement page, and
        // updateDrawState keeps the base link styling but turns off the underline, while the
        // ForegroundColorSpan below sets the visible colour.
        spannableUserText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "https://docs.example/suoping/useragreement_android.html", "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, userText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableUserText.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFD064")), 0, userText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableUserText)
        spannableStringBuilder.append("和")

        val privacyText = "《隐私政策》"
        val spannablePrivacyText = SpannableString(privacyText)
        // Built the same way as the user agreement span, but it opens the privacy policy page.
        spannablePrivacyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "https://docs.example/suoping/privacy_android.html", "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePrivacyText.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFD064")), 0, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannablePrivacyText)
        spannableStringBuilder.append("，对使用过程中可能出现的使用情况和权限收集等进行了说明，请在使用前认真阅读。\n\n")


        spannableStringBuilder.append("2.在使用时，为了保障服务所需，请授权我们使用你的设备信息和相册权限，作用于生成设备号和自定义壁纸，如果你同意，请点击“同意”开始接受我们的服务。")

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles
        // render in colour but do nothing.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.text = spannableStringBuilder
    }
}
