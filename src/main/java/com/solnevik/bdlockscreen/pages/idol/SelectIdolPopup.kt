/*
 * Shows a bottom popup listing idols fetched from the API gateway and lets the user pick one as
 * the current idol, stored through SPConfig. onCreate sets up the creation link, the RecyclerView
 * and item clicks first, then starts the coroutine that fills mIdolList in A-to-Z key order and
 * hands it to IdolListAdapter. Item clicks and the creation link both end by calling func and
 * dismissing the popup, while the adapter reads SPConfig on each bind to mark the idol in use.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.IdolBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.IdolSelctItemBinding
import com.solnevik.bdlockscreen.databinding.PopSelectIdolBinding
import com.solnevik.bdlockscreen.pages.idol.create.CreateIdolPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.launch

/**
 * func is called after the current idol changes, either by picking a row or by finishing
 * CreateIdolPopup, and in both cases before dismiss.
 */
class SelectIdolPopup(context: Context, var func: () -> Unit) : BaseBottomPopup(context) {

    var binding: PopSelectIdolBinding? = null
    private val mAdapter: IdolListAdapter by lazy {
        IdolListAdapter()
    }
    /**
     * Holds the fetched idols in display order; item clicks index it by adapter position, so it
     * has to stay in step with the adapter's list.
     */
    val mIdolList: MutableList<IdolBean> = arrayListOf()
    override fun getBindingRoot(): View {
        binding = PopSelectIdolBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding!!.root
    }

    /**
     * 自定义idol
     */
    private fun initCreate() {
        val builder = SpannableStringBuilder()
        builder.append("没有喜欢的idol?")
        val string = " 点这里创建"
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens CreateIdolPopup on tap; its callback refreshes the rows, notifies func and
                // then closes this popup as well.
                PopupUtils.showPopup(CreateIdolPopup(context) {
                    mAdapter.notifyDataSetChanged()
                    func()
                    dismiss()
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(android.R.color.white)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val spanString = SpannableString(string)
        spanString.setSpan(clickable, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#5B5B5B")), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spanString)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan; the
        // transparent highlight set below hides the press highlight it draws.
        binding?.tvCustom?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvCustom?.text = builder
        binding?.tvCustom?.highlightColor = resources.getColor(android.R.color.transparent)
    }

    private fun initData() {
        lifecycleScope.launch {
            try {
                val result = AppStore.apiGateway.getIdolTypeTalk() ?: return@launch
                if (result.returnCode == "SUCCESS") {
                    // data is read as a map from an initial letter to the idols filed under it.
                    val map = result.data as Map<String, List<IdolBean>>
                    // Walking 'A' through 'Z' fixes the display order; letters missing from the
                    // map are skipped, and keys outside that range are never read.
                    for (i in 'A'..'Z') {
                        val list = map[i.toString()] ?: continue
                        mIdolList.addAll(list)
                    }
                    mAdapter.setList(mIdolList)
                } else {
                    // Non-success codes only show the server message as a toast, and the list is
                    // left as it was.
                    ToastUtils.d(result.msg)
                }
            } catch (e: Throwable) {
                // request failures are ignored
            }

        }
    }

    fun initView() {
        initCreate()
        binding?.rl?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Tapping the idol already in use does nothing; otherwise the name is saved, custom-idol
        // mode is switched off, func is notified and the popup closes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mIdolList[position].idolName == SPConfig.getCurrentIdolName()) {
                return@setOnItemClickListener
            }
            SPConfig.setCurrentIdolName(mIdolList[position].idolName)
            SPConfig.setCustomIdol(false)
            SPConfig.setCustomIdolName("")
            func()
            mAdapter.notifyDataSetChanged()
            dismiss()
        }
    }

    /**
     * initView runs before initData so the adapter is already attached when setList fills it.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    class IdolListAdapter : BaseQuickAdapter<IdolBean, BaseViewHolder>(R.layout.idol_selct_item) {
        override fun convert(holder: BaseViewHolder, item: IdolBean) {
            IdolSelctItemBinding.bind(holder.itemView).apply {
                tvName.text = item.idolName
                tvChoiceCount.text = formatCount(item.chooseCount)
                // A letter header shows only when this row's firstWord differs from the row above;
                // for firstWord values A, A, B the headers appear on rows 0 and 2, and row 0 has
                // no row above so it is compared with an empty string.
                if (data[holder.absoluteAdapterPosition].firstWord == getLastFirstWord(data,holder.absoluteAdapterPosition)) {
                    firstWordTv.visibility = View.GONE
                } else {
                    firstWordTv.visibility = View.VISIBLE
                    firstWordTv.text = item.firstWord
                }
                // A row is marked as in use only when its name matches the stored name and
                // custom-idol mode is off.
                if (SPConfig.getCurrentIdolName() == item.idolName && !SPConfig.isCustomIdol()) {
                    selectTv.text = "使用中"
                    selectTv.setTextColor(Color.parseColor("#F08BBD"))
                    selectTv.setBackgroundResource(R.drawable.shape_bg_radius_5_f08bbd)
                } else {
                    selectTv.text = "选择"
                    selectTv.setTextColor(Color.parseColor("#7B7878"))
                    selectTv.setBackgroundResource(R.drawable.shape_bg_radius_5_f4f4f4)
                }
            }
        }


        /**
         * Counts above 1000 are shown in thousands with one decimal, so 1500 gives 1.5k and 12345
         * gives 12.3k, while exactly 1000 stays as 1000.
         */
        fun formatCount(count: Int): String {
            return if (count > 1000) {
                "${String.format("%.1f", (count.toDouble() / 1000))}k人选择"
            } else {
                "${count}人选择"
            }
        }

        fun getLastFirstWord(data: List<IdolBean>,index:Int): String {
            return if (index==0)""else data[index - 1].firstWord
        }
    }
}
