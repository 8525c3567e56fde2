package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that ends in "…" when it does not fit (the to-do rows of the widgets).
 * With [setEllipsisText] the given tail (e.g. "还有 3 天") stays visible: the part before it is
 * shortened instead ("content… 还有 3 天").
 */
class EllipsizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var ellipsisTail: CharSequence = ""
    private var fullText: CharSequence? = null
    private var applying = false

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The end of the text that must stay visible when the row is cut. */
    fun setEllipsisText(tail: CharSequence?) {
        ellipsisTail = tail ?: ""
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!applying) fullText = text
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val full = fullText ?: return
        val tail = ellipsisTail
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) return
        val avail = (MeasureSpec.getSize(widthMeasureSpec) - totalPaddingLeft - totalPaddingRight).toFloat()
        val shown: CharSequence =
            if (tail.isEmpty() || avail <= 0f || !full.endsWith(tail) || paint.measureText(full, 0, full.length) <= avail) {
                full
            } else {
                val head = full.subSequence(0, full.length - tail.length)
                val room = avail - paint.measureText(tail, 0, tail.length)
                val shortHead = if (room > 0f) TextUtils.ellipsize(head, paint, room, TextUtils.TruncateAt.END) else ""
                TextUtils.concat(shortHead, tail)
            }
        if (shown.toString() != text.toString()) {
            applying = true
            super.setText(shown, BufferType.NORMAL)
            applying = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
