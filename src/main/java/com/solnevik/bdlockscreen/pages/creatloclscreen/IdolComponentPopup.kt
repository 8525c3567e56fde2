/*
 * Shows a bottom popup listing saved bubble entries, each with an idol-message switch and a reply
 * switch. On create, the popup parses the stored JSON list and gives it to an adapter on a
 * vertical RecyclerView. Flipping a switch writes the flag back into that item, shows or hides its
 * text, and saves the whole adapter list again. The current theme's config is then rebuilt from
 * the selected flags and the theme is notified. The idol message of entry i maps to key msg(2i),
 * and its reply maps to msg(2i+1).
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.IdolComponentPopupBinding
import com.solnevik.bdlockscreen.databinding.IdolItemComponentBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.idol.store.IdolComponentData
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.utils.ShapeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class IdolComponentPopup(context: Context) : BaseBottomPopup(context) {
    /**
     * Assigned in getBindingRoot, which must run before onCreate touches binding, or the lateinit
     * access throws.
     */
    private lateinit var binding: IdolComponentPopupBinding
    private var mPop: IdolComponentPopup? = null
    /**
     * Stays null when the stored string is null or empty, so the adapter is attached with no
     * items.
     */
    private var idolMsgDataList: List<IdolComponentData>? =
        null

    override fun getBindingRoot(): View {
        binding = IdolComponentPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        mPop = this
        // Parsing only runs for non-empty stored JSON, which avoids handing an empty string to the
        // parser.
        if (!SPConfig.getIdolComponentData().isNullOrEmpty()){
            idolMsgDataList = JsonUtils.jsonToArray(SPConfig.getIdolComponentData(), IdolComponentData::class.java)
        }

        binding.close.singleClick {
            dismiss()
        }
        val adapter0 = IdolComponentAdapter()
        binding.componentRv.layoutManager = LinearLayoutManager(context)
        idolMsgDataList?.let {
            adapter0.setList(it)
        }
        binding.componentRv.adapter = adapter0
    }

    /**
     * Items are the same objects that get saved, so switch handlers change them in place and then
     * save adapter.data as a whole.
     */
    class IdolComponentAdapter() : BaseQuickAdapter<IdolComponentData, BaseViewHolder>(R.layout.idol_item_component) {

        /**
         * 保存气泡选择状态，并同步到当前主题的组件配置
         */
        private fun upWightData(list: MutableList<IdolComponentData>){
            // Saving happens synchronously before the coroutine, so the stored JSON already holds
            // the new flags when the theme update runs.
            SPConfig.setIdolComponentData(JsonUtils.objectToJson(list))
            GlobalScope.launch {
                // Theme updates and the change callback are run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    val wight = ArrayList<String>()
                    // For example, with entry 1 having both switches on and entry 0 none, wight
                    // becomes ["msg2", "msg3"].
                    list.forEachIndexed { index, idolComponentData ->
                        if (idolComponentData.idolMsgSelect){
                            wight.add("msg"+ index * 2)
                        }
                        if (idolComponentData.meMsgSelect){
                            wight.add("msg"+ (index *2 + 1))
                        }
                    }
                    // The theme config is replaced, not merged, so turning every switch off leaves
                    // an empty list.
                    ThemeManager.updateCurrentThemeData { config = wight }
                    ThemeManager.currentTheme()?.onThemeDataChanged()
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: IdolComponentData) {
            val itemView = IdolItemComponentBinding.bind(holder.itemView)
            itemView.contentLl.background = ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(8f), Color.parseColor("#FFF2F9"), SizeUtils.dp2px(2f), Color.parseColor("#FFBBE1"))
            itemView.contentLl1.background = ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(8f), Color.parseColor("#FFF7E6"), SizeUtils.dp2px(2f), Color.parseColor("#FFD064"))
            // The bubble label is 1-based, so layoutPosition 0 shows as bubble 1.
            itemView.indexTv.text = "气泡${holder.layoutPosition+1}"
            itemView.tvName.text = SPConfig.getCurrentIdolName()
            // A null message falls back to the default text. An empty string is shown as it is.
            if (item.idolMsgCotent == null ){
                itemView.tvContent.text = "默认消息"
            }else{
                itemView.tvContent.text = item.idolMsgCotent
            }
            if (item.meMsgCotent == null ){
                itemView.tvContent1.text = "快设置你的回复消息吧"
            }else{
                itemView.tvContent1.text = item.meMsgCotent
            }

            // 复用的条目上可能还挂着旧数据的监听，先移除再设置选中状态
            itemView.componentSwitch.setOnCheckedChangeListener(null)
            itemView.componentSwitch1.setOnCheckedChangeListener(null)

            itemView.componentSwitch.background = null
            // The listeners were cleared above, so setting the checked state here only restores
            // the UI and does not trigger a save.
            itemView.componentSwitch.isChecked = item.idolMsgSelect

            itemView.componentSwitch1.background = null
            itemView.componentSwitch1.isChecked = item.meMsgSelect
            // Text visibility follows the restored checked state, so reused rows don't keep the
            // previous item's visibility.
            if (itemView.componentSwitch.isChecked){
                itemView.tvContent.visible()
            }else{
                itemView.tvContent.gone()
            }
            if (itemView.componentSwitch1.isChecked){
                itemView.tvContent1.visible()
            }else{
                itemView.tvContent1.gone()
            }

            // The listener captures this row's item, so a toggle updates the object held in
            // adapter.data.
            itemView.componentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                updateIdolMsgSelect(item,itemView,this@IdolComponentAdapter,buttonView,isChecked)
            }

            itemView.componentSwitch1.setOnCheckedChangeListener { buttonView, isChecked ->
                updateMeMsgSelect(item,itemView,this@IdolComponentAdapter,buttonView,isChecked)
            }

        }

        /**
         * The flag is stored on the item before saving, so the list handed to upWightData already
         * contains the change.
         */
        private fun updateIdolMsgSelect(itemData:IdolComponentData, itemView: IdolItemComponentBinding, adapter: IdolComponentAdapter,buttonView: CompoundButton, isChecked: Boolean){
            itemData.idolMsgSelect = isChecked
            if (itemData.idolMsgSelect){
                itemView.tvContent.visible()
            }else{
                itemView.tvContent.gone()
            }
            adapter.upWightData(adapter.data)
        }

        /**
         * This is the same flow as the idol switch, applied to the reply flag, which maps to the
         * odd msg keys.
         */
        private fun updateMeMsgSelect(itemData:IdolComponentData, itemView: IdolItemComponentBinding, adapter: IdolComponentAdapter,buttonView: CompoundButton, isChecked: Boolean){
            itemData.meMsgSelect = isChecked
            if (itemData.meMsgSelect){
                itemView.tvContent1.visible()
            }else{
                itemView.tvContent1.gone()
            }
            adapter.upWightData(adapter.data)
        }

        /**
         * Maps a message type code to its label. Codes 5, 6 and anything else not listed get the
         * fallback text, which differs from the -1 text.
         */
        private fun getIdolTypeMessageText(type:Int):String{
            return when(type){
                -1->"还没有选消息"
                0 -> "默认消息"
                1 -> "每日消息"
                2 -> "倒数待办消息"
                3 -> "单词消息"
                4 -> "课程表消息"
                7 -> "自定义消息1"
                8 -> "自定义消息2"
                9 -> "自定义消息3"
                10 -> "自定义消息4"
                else -> "还没有选择消息~"
            }
        }
    }
}
