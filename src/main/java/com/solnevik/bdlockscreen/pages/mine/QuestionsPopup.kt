/*
 * Shows a bottom popup listing three fixed questions and answers, with only one answer open at a
 * time. getList builds the entries and hands them to QuestionAdapter. Each row tap calls the
 * adapter's select, which stores the open index and redraws every row. convert then shows or hides
 * each row's answer by comparing its position with that index, and colours each row by its
 * position.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.QuestionsPopupBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.ShapeUtils
import com.solnevik.wengine.dp

class QuestionsPopup(context: Context) : BaseBottomPopup(context) {

    /**
     * Created on first use with attachToRoot false, so bottomPopupContainer only supplies layout
     * parameters and the root is not added to it here.
     */
    private val binding: QuestionsPopupBinding by lazy {
        QuestionsPopupBinding.inflate(
            LayoutInflater.from(context), bottomPopupContainer, false
        )
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()

        binding.close.singleClick {
            dismiss()
        }

        val adapter = QuestionAdapter(getList())
        binding.questionRv.layoutManager = LinearLayoutManager(binding.questionRv.context)
        binding.questionRv.adapter = adapter
        // Tapping the row that is already open keeps it open, because select just stores the same
        // index again.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
        }
    }

    private fun getList(): List<Question> {
        val list = mutableListOf<Question>()
        list.add(
            Question(
                "1、锁屏壁纸未自动更新怎么办",
                "①可能是未开启相关权限，请在【我的-权限锁屏运行设置】内开启相关权限即可\n②vivo手机请检查是否切换或退出账号导致的停止自动更新\n③若还是无法正常应用请联系布丁客服"
            )
        )
        list.add(
            Question(
                "2、锁屏壁纸应用后不正常/无法设置怎么办",
                "①检查是否开启相关权限，请在【我的-权限锁屏运行设置】内开启相关权限即可\n②若应用仍不正常，请检查当前是否应用主题或第三方桌面启动器，切换至正常壁纸锁屏即可\n③若还是无法正常应用请联系布丁客服"
            )
        )
        list.add(
            Question(
                "3、怎么关闭系统的节日壁纸",
                "部分手机节日时会自动更换节日壁纸，可在【设置-桌面和主题（或个性化）-壁纸-节假日锁屏】中关闭"
            )
        )
        return list
    }

    data class Question(var title: String, var content: String, var bgColor: Int = Color.parseColor("#FFD064"))

    class QuestionAdapter(list: List<Question>) : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_question, list.toMutableList()) {

        /**
         * Index of the single open row; it starts at 0, so the first question shows its answer
         * when the popup opens.
         */
        private var selectIndex = 0

        /**
         * Every row must be redrawn so that the row that was open closes as the new one opens.
         */
        fun select(selectIndex: Int) {
            this.selectIndex = selectIndex
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: Question) {
            // The colour follows the row's layout position, not the item. With three rows,
            // position 1 is blue and positions 0 and 2 are yellow.
            val bgColor = if (holder.layoutPosition == 1) Color.parseColor("#FF88C7FE") else Color.parseColor("#FFFFD657")
            holder.itemView.background = ShapeUtils.getRoundRectDrawable(6.dp, bgColor, true, 0)
            holder.setText(R.id.titleText, item.title)
            holder.setText(R.id.contentText, item.content)
            val contentText = holder.getView<TextView>(R.id.contentText)
            val expand = holder.getView<ImageView>(R.id.expand)
            // The matching row shows its answer with a down arrow. Every other row hides its
            // answer and shows a right arrow.
            if (holder.layoutPosition == selectIndex) {
                contentText.visible()
                expand.setImageResource(R.mipmap.ic_question_arrow_down)
            } else {
                contentText.gone()
                expand.setImageResource(R.mipmap.ic_question_arrow_right)
            }
        }
    }

}
