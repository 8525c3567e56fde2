/*
 * Empty search-result view that inflates view_search_empty and connects its feedback text to an
 * optional callback plus a short toast.
 */
package com.solnevik.bdlockscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.ext.singleClick

class SearchEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Replaced by each setFeedbackListener call; while it is null, a feedback click still shows
     * the toast.
     */
    private var listener : (() -> Unit)? = null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_empty,this)
        view.findViewById<View>(R.id.tv_feedback).singleClick {
            listener?.invoke()
            ToastUtils.showShort("布丁收到反馈了，会尽快处理的") }
    }
    fun setFeedbackListener( listener : () -> Unit){
        this.listener = listener
    }
}
