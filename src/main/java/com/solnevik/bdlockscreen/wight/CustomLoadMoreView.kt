package com.solnevik.bdlockscreen.wight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R

/**
 * The lists' load-more footer (view_load_more): loading, complete, end and fail states, the end
 * state showing [footerText] (the lists' "no more" line).
 */
open class CustomLoadMoreView(private val footerText: String = "") : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView<View>(R.id.load_more_load_end_view).apply {
            if (footerText.isNotEmpty()) findViewById<TextView>(R.id.tv_complete).text = footerText
        }

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
