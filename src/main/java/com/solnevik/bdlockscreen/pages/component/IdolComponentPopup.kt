/*
 * Shows a bottom popup that lists the current scene's widgets, each with a switch, and writes the
 * on/off choices back into that scene. onCreate loads the stored bubble message list from SPConfig
 * and copies the scene's config into optionMap. IdolComponentAdapter receives that same map
 * object, so its toggles change the popup's map directly. Rows at positions 0, 2, 4 and 6 are idol
 * bubbles. Every other row is a "我的" self row. Each toggle calls upWightData, which saves a
 * snapshot of the map into the scene data in the background and then tells the scene on the main
 * thread.
 */
package com.solnevik.bdlockscreen.pages.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.IdolComponentPopupBinding
import com.solnevik.bdlockscreen.databinding.IdolItemComponentBinding
import com.solnevik.bdlockscreen.pages.idol.SelectHeaderPopup
import com.solnevik.bdlockscreen.pages.idol.store.IdolComponentData
import com.solnevik.bdlockscreen.popup.SmallTipPopup
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.ShapeUtils
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自定义挂件界面
 */
@SuppressLint("ViewConstructor")
class IdolComponentPopup(context: Context) : BaseBottomPopup(context) {

    private lateinit var binding: IdolComponentPopupBinding
    override fun getBindingRoot(): View {
        binding = IdolComponentPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    /**
     * Holds this popup so the adapter can close it after the header selection flow finishes.
     */
    private lateinit var mPop: IdolComponentPopup

    override fun onCreate() {
        super.onCreate()
        mPop = this
        // The stored list is parsed only when the saved string is non-null and non-empty;
        // otherwise idolMsgDataList stays null and bubble rows show the "not chosen" text.
        if (SPConfig.getIdolComponentData()!= null  && SPConfig.getIdolComponentData()!!.isNotEmpty()){
            idolMsgDataList = GsonUtils.fromJson(SPConfig.getIdolComponentData(), GsonUtils.getListType(IdolComponentData::class.java))
        }
        binding.close.setOnClickListener { dismiss() }
        binding.componentRv.setLayoutManager(LinearLayoutManager(context))
        lifecycleScope.launchWhenCreated {
            // With no current scene data or scene, the popup closes before any adapter is set.
            val data = SceneManager.currentSceneData() ?: return@launchWhenCreated dismiss()
            val scene = SceneManager.currentScene() ?: return@launchWhenCreated dismiss()
            optionMap.putAll(data.config)

            // The adapter gets optionMap by reference and a copy of the widget order list; the
            // keys in that list are the keys used in optionMap.
            binding.componentRv.setAdapter(IdolComponentAdapter(mPop,optionMap,scene.widgetOrders.toList(), idolMsgDataList))
        }
    }

    /**
     * Maps widget keys such as "msgN" to whether that widget is enabled; it is filled from the
     * scene config in onCreate and changed by the adapter.
     */
    private val optionMap = HashMap<String, Boolean>()
    private var idolMsgDataList: List<IdolComponentData>? = null


    /**
     * discription：自定义挂件适配器
     */
    class IdolComponentAdapter(var mPop: IdolComponentPopup,val optionMap: MutableMap<String, Boolean>,
                               widgetOrders: List<String>, var idolMsgDataList: List<IdolComponentData>?): BaseQuickAdapter<String, BaseViewHolder>(R.layout.idol_item_component,widgetOrders) {
        /**
         * Stops a second tip popup from being stacked while one is already open; it is reset when
         * the tip's callback runs.
         */
        var isShowSelectHeader = false
        override fun convert(holder: BaseViewHolder, item: String) {
            val binding = IdolItemComponentBinding.bind(holder.itemView)
            var bgColor: Int
            var strokeColor: Int
            var thumbResource: Int
            when (holder.absoluteAdapterPosition){
                0, 2, 4, 6 -> {
                    bgColor =
                        Color.parseColor("#FFF2F9")
                    strokeColor = Color.parseColor("#FFBBE1")
                    thumbResource = R.drawable.switch_idol_track_selector
                    val idolName = SPConfig.getCurrentIdolName()
                    binding.componentName.text = idolName
                    binding.componentContent.text = getSlefData(holder.layoutPosition)
                    // Bubbles are numbered from the position, for example position 4 gives 4 / 2 +
                    // 1 = 3, so the label is "气泡3".
                    val popIndex = holder.absoluteAdapterPosition / 2 + 1
                    val popName = "气泡${popIndex}"
                    binding.indexTv.setText(popName)
                }
                1->{
                    bgColor =
                        Color.parseColor("#FFF7E6")
                    strokeColor = Color.parseColor("#FFD064")
                    thumbResource = R.drawable.switch_self_track_selector
                    binding.starLineLl.visibility = View.GONE
                    binding.componentName.text = "我的"
                    binding.componentContent.text = getSlefData(holder.layoutPosition)
                }
                else->{
                    bgColor =
                        Color.parseColor("#FFF7E6")
                    strokeColor = Color.parseColor("#FFD064")
                    thumbResource = R.drawable.switch_self_track_selector
                    binding.starLineLl.visibility = View.GONE
                    binding.componentName.text = "我的"
                    binding.componentContent.text = getSlefData(holder.layoutPosition)
                }
            }
            val drawable = ShapeUtils.getRoundRectDrawable(
                SizeUtils.dp2px(8f),
                bgColor,
                SizeUtils.dp2px(2f),
                strokeColor
            )
            binding.contentLl.background = drawable

            // The old listener is removed before isChecked is set, so a recycled view does not
            // fire the previous row's listener and write into optionMap.
            binding.componentSwitch.background = null
            binding.componentSwitch.setOnCheckedChangeListener(null)
            binding.componentSwitch.isChecked = optionMap[item] == true
            if (binding.componentSwitch.isChecked) {
                binding.componentContent.visibility = View.VISIBLE
            } else {
                binding.componentContent.visibility = View.GONE
            }
            binding.componentSwitch.setTrackResource(thumbResource)
            binding.componentSwitch.setOnCheckedChangeListener { _, isChecked ->

                if(!isChecked){
                    binding.componentContent.visibility = View.GONE
                    optionMap[item] = isChecked
                    upWightData()
                }else{
                    if( SPConfig.isFirstShowIdolPopWidgetContral()){
                        if (holder.absoluteAdapterPosition == 0 || holder.absoluteAdapterPosition == 2 || holder.absoluteAdapterPosition == 4 || holder.absoluteAdapterPosition == 6){
                            binding.componentContent.visibility = View.VISIBLE
                            optionMap[item] = isChecked
                            upWightData()
                        }else{
                            // Turning the switch off here calls this listener again with false,
                            // which stores false for the item and saves; the row stays off unless
                            // the header flow completes.
                            binding.componentSwitch.isChecked = false
                            // While the first-time flag is set, a self row cannot be enabled
                            // directly; the user goes through a tip popup and then a header
                            // selection popup.
                            if (!isShowSelectHeader){
                                isShowSelectHeader = true
                                PopupUtils.showPopup(SmallTipPopup(context,2){
                                    isShowSelectHeader = false
                                    // When the header is chosen, the item is enabled and saved and
                                    // the first-time flag is cleared. Setting isChecked to true
                                    // then fires this listener again, now through the
                                    // non-first-time branch, and finally the whole component popup
                                    // closes.
                                    PopupUtils.showPopup(SelectHeaderPopup(context,"" ,1){
                                        optionMap[item] = true
                                        upWightData()
                                        SPConfig.setFirstShowIdolPopWidgetContral(false)
                                        binding.componentSwitch.isChecked = true
                                        binding.componentContent.visibility = View.VISIBLE
                                        mPop.dismiss()
                                    })
                                })
                            }
                        }
                    }else{
                        binding.componentContent.visibility = View.VISIBLE
                        optionMap[item] = isChecked
                        upWightData()
                    }

                }

            }

        }
        /**
         * type is the row position. Odd rows 1–7 read their own stored self message. Even rows
         * read the bubble entry at type / 2, so row 6 uses index 3 and needs a list size of at
         * least 4. Any other position gets the "set your reply" prompt.
         */
        private fun getSlefData(type: Int): String? {
            return when (type) {
                1 -> SPConfig.getSelfMsg1()
                3 -> SPConfig.getSelfMsg3()
                5 -> SPConfig.getSelfMsg5()
                7 -> SPConfig.getSelfMsg7()
                0, 2, 4, 6 -> {
                    if (idolMsgDataList != null && idolMsgDataList!!.size > type / 2) {
                        val idolMsgData = idolMsgDataList!![type / 2]
                        if (idolMsgData != null) {
                            getIdolTypeMessageText(idolMsgData.type, type)
                        } else null
                    } else {
                        "还没有选择消息~"
                    }
                }
                else -> "快设置你的回复消息吧"
            }
        }

        /**
         * Turns a stored message type code into its label. Type 0 on row 6 reads "not chosen"
         * rather than "default", and codes without a label, such as 5 or 6, also give the "not
         * chosen" text.
         */
        private fun getIdolTypeMessageText(type: Int, position: Int): String {
            return when (type) {
                0 -> {
                    if (position == 6){
                        "还没有选择消息"
                    }else{
                        "默认消息"
                    }

                } //默认消息
                1 -> "每日消息"     //每日消息
                2 -> "倒数待办消息"   //倒数待办消息
                3 -> "单词消息"     //单词消息
                4 -> "课程表消息"   //课程表消息
                7 -> "自定义消息1" //自定义消息1
                8 -> "自定义消息2" //自定义消息2
                9 -> "自定义消息3" //自定义消息3
                10 -> "自定义消息4" //自定义消息4
                else -> {
                    "还没有选择消息~"
                }
            }
        }

        fun upWightData() {
            // A copy is taken before the coroutine starts, so toggles made while it runs do not
            // change the map being saved.
            val optionSnapshot = HashMap(optionMap)
            GlobalScope.launch {
                SceneManager.updateCurrentSceneData { sceneData ->
                    //先按 key 排序，再写入场景配置
                    val sortedConfig: MutableMap<String, Boolean> = TreeMap { o1: String, o2: String ->
                        o1.compareTo(
                            o2
                        )
                    }
                    sortedConfig.putAll(optionSnapshot)
                    // Entries are merged into the existing scene config, so keys absent from the
                    // snapshot keep their old values.
                    sceneData.config.putAll(sortedConfig)
                    try {
                        // Collects only the disabled keys, in sorted key order, because only
                        // disabled bubbles need their message type reset.
                        val map = LinkedHashMap<String, Boolean>()
                        for ((key, value) in sortedConfig.entries) {
                            if (!value) {
                                map[key] = value
                            }
                        }
                        if (map.isNotEmpty()){
                            // Reloads the stored bubble list from SPConfig rather than using the
                            // adapter's copy, so the reset applies to the latest saved data.
                            val dataList: ArrayList<IdolComponentData> = GsonUtils.fromJson(SPConfig.getIdolComponentData(), GsonUtils.getListType(IdolComponentData::class.java))
                            for (data: MutableMap.MutableEntry<String, Boolean> in map) {
                                val key = data.key
                                // Keys are expected to be "msg" followed by a number. For example,
                                // "msg4" gives 4, which resets dataList[2].
                                val intKey = key.replace("msg", "").toInt()
                                if (intKey == 0 ||intKey == 2 || intKey == 4 || intKey == 6) { // 关闭的气泡消息恢复为默认类型
                                    // A non-numeric key, a null or unparsable JSON string, or a
                                    // list shorter than the index throws. The catch below then
                                    // drops the whole reset, and nothing is written back.
                                    dataList[intKey / 2].type = 0
                                }
                            }
                            val perDataList: String = GsonUtils.toJson(dataList)
                            SPConfig.setIdolComponentData(perDataList)
                        }

                    }catch (e:Throwable){
                        // 解析失败时忽略
                    }
                }
                // After the update block, the current scene is told about the change on the main
                // thread.
                withContext(Dispatchers.Main) {
                    SceneManager.currentScene()?.onSceneDataChanged()
                }
            }
        }

    }
}
