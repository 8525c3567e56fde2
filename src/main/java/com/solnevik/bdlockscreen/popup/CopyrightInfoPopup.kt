/*
 * Shows a notice that names the uploader, with a bold, underlined disclaimer link that opens a web
 * page in WebActivity, and an OK button that closes the popup. onCreate builds the text and uses
 * binding, which getBindingRoot sets, so getBindingRoot must run first.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopupCopyrightInfoBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.web.WebActivity

class CopyrightInfoPopup(context: Context, private val author:String?) : BaseCenterPopup(context) {

    private lateinit var binding: PopupCopyrightInfoBinding

    override fun getBindingRoot(): View {
        binding = PopupCopyrightInfoBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        // A null or empty author falls back to a fixed name. A blank author such as a single space
        // is kept unchanged.
        val authorText = if(author.isNullOrEmpty()) "张小林" else author
        val ssb = SpannableStringBuilder("该内容由${authorText}上传，若您发现有侵犯您的合法权益，可告知我们，我们将积极处理，您也可以根据")
        val options = SpannableString("《免责申明》")
        // The span covers the whole link string, from 0 to its length. It is exclusive at both
        // ends, so text appended next to it does not take on the link styling.
        options.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "https://main.lockscreen.example/suoping/zhuzuoquan.html", "免责申明")
            }
            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link look with an underlined, bold, color_484848 style.
                ds.isUnderlineText = true
                ds.setColor(ContextCompat.getColor(context, R.color.color_484848))
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }, 0, options.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(options)
            .append("与我们取得联系。")
        binding.tvContent.apply {
            // A transparent highlight hides the colored flash that appears when the link is
            // tapped.
            highlightColor = Color.TRANSPARENT
            text = ssb
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // and onClick never fires.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvOk.singleClick{
            this.dismiss()
        }
    }

}
