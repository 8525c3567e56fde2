/*
 * Drives a lock-screen widget that shows one line of idol-related text, chosen per widget instance
 * from a JSON list of component settings stored in SPConfig. onBindValueToBinding styles the text
 * views from the font and color props, then picks an entry from that list using a number parsed
 * from the widget code and passes it to bindData. bindData switches on the entry's type to show a
 * time-of-day idol message, a countdown, a daily English word, the current classes from the
 * schedule table, or manually edited text. Several branches read Room or the network inside
 * lifecycleScope coroutines and write results back to the bound views. Some branches cache their
 * result in SPConfig so later binds skip the lookup, and the header picture follows a LiveData
 * observed only in preview mode.
 */
package com.solnevik.bdlockscreen.components.idol

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.components.enword.EnWordInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.idol.IdolInfoPopup
import com.solnevik.bdlockscreen.pages.idol.IdolMsgEditMainPopup
import com.solnevik.bdlockscreen.pages.idol.store.IdolComponentData
import com.solnevik.bdlockscreen.pages.idol.store.MsgResource
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.getRemindDateDiffDays
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.getContext
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.typeface
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IdolWidget : VBWidget<ItemIdolMsgBinding>() {
    val TAG = "IdolWidget"

    /**
     * Font chosen in the editor; onBindValueToBinding applies its typeface to all four text views
     * and compares its value to pick line spacing.
     */
    val fontProp: FontProp = fontProp(
        "字体",
        "font",
        fontPropInit()
    )
    /**
     * Text color for the same four views; a null value falls back to black when bound.
     */
    val textColorProp: ColorProp = textColorProp(
        "字体颜色",
        "textColor",
        textColorPropInit()
    )

    /**
     * Background image prop with a 175:30 aspect ratio. It is marked custom only while the current
     * wallpaper id equals -2, and onImageResource hands image lookup to backgroundImageResource
     * for this widget.
     */
    val backgroundProp: DrawableProp = drawable("background") {
        imageAspectRatio = AspectRatio(175, 30)
        isCustom = SPConfig.getCurrentWallpaperId() == -2

        defaultValue =
            DrawableValue(0x1ABFD2FA, 0xFF5D85C1.toInt())

        onImageResource = {
            backgroundImageResource(this@IdolWidget)
        }
    }

    /**
     * Countdown text is produced by loadCountDownData inside a coroutine tied to this widget's
     * lifecycle, so it runs only once the widget reaches the created state.
     */
    private fun bindCountDownData(binding: ItemIdolMsgBinding) {
        lifecycleScope.launchWhenCreated {
            loadCountDownData(binding, this@IdolWidget)
        }
    }

    /**
     * 拼接倒数日的文字
     */
    fun bindCountDownText(builder: StringBuilder, info: PlanInfo) {
        // A zero difference means today. Negative and positive differences both print the absolute
        // day count; the word before the number depends on the sign and on the SPConfig
        // past-countdown flag. Example: a diff of -5 with the flag on gives content + "还有" + "5" +
        // "天".
        val remindDateDiffDays = getRemindDateDiffDays(info)
        if (remindDateDiffDays == 0) {
            builder.append(info.content + "就是今天")
        } else if (remindDateDiffDays < 0) {
            if (SPConfig.isShowCountDownPast()) {
                builder.append(info.content + "还有")
            } else {
                builder.append(info.content)
            }
            builder.append(abs(remindDateDiffDays).toString())
            builder.append("天")
        } else {
            if (SPConfig.isShowCountDownPast()) {
                builder.append(info.content + "已经")
            } else {
                builder.append(info.content)
            }
            builder.append(abs(remindDateDiffDays).toString())
            builder.append("天")
        }
    }

    private fun bindData(
        binding: ItemIdolMsgBinding,
        idolTypeId: Int,
        data: IdolComponentData
    ) {
        // Resets to the plain-text layout first, because the daily-word branch hides tvContent and
        // shows rlContaier. Without this reset, a reused view would keep the word layout after the
        // type changes.
        binding.rlContaier.visibility = View.GONE
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.alpha = 1f

        when (data.type) {
            0 -> {
                // Type 0 loads a message through loadDataMsg with an empty string and the
                // component index.
                lifecycleScope.launchWhenCreated {
                    loadDataMsg(binding, "", idolTypeId)
                }
            }

            1 -> { //《平凡的一天》
                bindDayTimeMsg()
            }

            2 -> { //《平凡的一天》-倒数日
                bindCountDownData(binding)
            }

            3 -> { //《平凡的一天》-每日一词
                // The cached word JSON is used when it parses; an empty cache or a failed parse
                // falls back to a network fetch.
                val wordData = SPConfig.getEnWordContent()
                if (!wordData.isNullOrEmpty()) {
                    val wordBean =
                        JsonUtils.jsonToObject(SPConfig.getEnWordContent(), WordBean::class.java)
                    if (wordBean != null) {
                        bindEnWordView(binding, wordBean)
                    } else {
                        loadEnWord()
                    }
                } else {
                    loadEnWord()
                }
            }
            4 -> { //《平凡的一天》-下一节课
                bindSheduleData(binding)
            }

            else -> {
                //手动编辑的内容
                if (data.data.isNullOrEmpty()) {
                    binding.tvContent.setText("还没有选择消息~")
                } else {
                    binding.tvContent.text = data.data
                }
            }
        }
    }

    /**
     * 绑定【平凡的一天】数据
     */
    private fun bindDayTimeMsg() {
        // When previewing an idol other than the one set for the lock screen, that idol's message
        // is shown straight from the database and is not cached.
        if (SPConfig.getCurrentIdolName() != SPConfig.getLockIdolName() && isPreviewMode) {
            //	预览的是别的偶像时，显示该偶像的消息
            idolMsg(SPConfig.getCurrentIdolName().toString())
        } else {
            // The cached day message in SPConfig takes priority, so the database is queried only
            // when nothing is cached.
            var daytimeMsg = SPConfig.getIdolDayMsg()
            if (!daytimeMsg.isNullOrEmpty()) {
                viewBinding.tvContent.text = SPConfig.getIdolDayMsg()
            } else {
                //没有的话从数据库中查询
                val previousText = viewBinding.tvContent.text.toString()
                idolMsg(SPConfig.getLockIdolName().toString())
                // Caches the text only when idolMsg set a new one, so later binds skip the
                // database.
                val boundText = viewBinding.tvContent.text.toString()
                if (boundText != previousText) {
                    SPConfig.setIdolDayMsg(boundText)
                }
            }
        }
    }

    /**
     * 绑定偶像对应的【平凡的一天】数据
     */
    private fun bindDaytimeMsgInner(data: MsgResource) {
        val calendar: Calendar = Calendar.getInstance()
        // Hours 8–11 pick the morning text and 12–20 the noon text. Every other hour (21–23 and
        // 0–7) picks the night text and, outside the other-idol preview, deletes this record.
        // Example: at 22:00 the night text is shown and the row removed, so the next idolMsg call
        // uses the next record in sorted order.
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)//获取小时
        var msg = if (hour in 8..11) {
            data.msgMorning
        } else if (hour in 12..20) {
            data.msgNoon
        } else {
            //展示晚上的消息时删除这条数据
            if (!(isPreviewMode && SPConfig.getCurrentIdolName() != SPConfig.getLockIdolName())) {
                val idolDao = AppStore.dbGateway.idolDao()
                idolDao.deleteMsgRes(data)
            }
            data.msgNight
        }
        viewBinding.tvContent.text = msg
    }

    /**
     * 【每日一词】绑定View
     */
    private fun bindEnWordView(binding: ItemIdolMsgBinding, wordBean: WordBean) {
        // Switches to the word layout; bindData undoes this on the next bind.
        binding.rlContaier.visibility = View.VISIBLE
        binding.tvContent.visibility = View.GONE
        binding.wordText.text = wordBean.word.trim()
        binding.pronunciation.text = wordBean.pronunciation.trim()
        var tranlate: String = ""
        var s = StringBuilder()
        // Interpretation lines have their newlines removed and are joined with spaces, then the
        // trailing space is trimmed.
        for (item in wordBean.interpretation) {
            s.append(item.replace("\n", ""))
            s.append(" ")
        }
        tranlate = s.toString()
        binding.phraseExplain.text = tranlate.trim()
    }

    private suspend fun bindHeader(context: Context, view: ImageView) {
        //	偶像头像变化时更新
        idolHeaderPic.removeObservers(this)
        idolHeaderPic.observe(this) {
            lifecycleScope.launchWhenCreated {
                loadHeaderPic(it, this@IdolWidget, view, context)
            }
        }
    }

    /**
     *  查询课程表，将查询结果转文字并且设置
     *  按当前时间段（上午、下午、晚上）取对应的两节课显示
     */
    private fun bindSheduleData(binding: ItemIdolMsgBinding) {
        lifecycleScope.launchWhenCreated {
            // Any exception thrown while reading or slicing the schedule is captured by
            // runCatching and not rethrown, so the text then stays unchanged.
            runCatching {
                var scheduleData =
                    AppStore.dbGateway.classScheduleDao()
                        .getDisplayClassSchedule(
                            nowDayPos,
                            SPConfig.getCurClassScheduleEducation()
                        )
                // With no schedule row for today, the method returns early and leaves the current
                // text in place.
                if (scheduleData == null) {
                    return@runCatching
                }
                // A classAddressId of 0 is treated as an empty slot. When all of today's slots are
                // empty, the default no-class message is kept.
                val first = scheduleData.filter {
                    it.classAddressId != 0
                }
                var content = "今天没课~如果有作业的话别忘记了哦！"
                if (first.size > 0) {
                    val calendar: Calendar = Calendar.getInstance()
                    val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)//获取小时
                    // The list is read as six slots: indices 0–1 for the morning, 2–3 for the
                    // afternoon and 4–5 for the evening. Hours 8–12 select the morning and 13–18
                    // the afternoon; any other hour, including early morning, selects the evening.
                    if (hour in 8..12) { //获取上午的课程
                        val list = scheduleData.subList(0, 2)
                        val first1 = list.filter {
                            it.classAddressId != 0
                        }
                        when (first1.size) {
                            0 -> {
                                content = "今天上午没有课，可以多睡一会但要记得吃早饭哦~"
                            }
                            1 -> {
                                // With exactly one filled slot, the loop finds it and reports its
                                // position as i + 1. Example: only list[1] is filled, so the text
                                // says period 2.
                                for (i in list.indices) {
                                    if (list[i].classAddressId != 0) {
                                        content =
                                            "上午第${i + 1}节的${list[i].className}在${list[i].classAddress}，带上课本认真听课！"
                                    }
                                }
                            }
                            else -> {
                                content =
                                    "上午的${list[0].className}在${list[0].classAddress}，${list[1].className}在${
                                        list[1].classAddress
                                    }, 今天也要加油哦！"
                            }
                        }
                    } else if (hour in 13..18) { //获取下午的课程
                        val list = scheduleData.subList(2, 4)
                        var first1 = list.filter {
                            it.classAddressId != 0
                        }
                        when (first1.size) {
                            0 -> {
                                content = "下午没课啦！做完作业要出去玩一会吗~"
                            }
                            1 -> {
                                // Example: at 14:00 the afternoon pair comes from subList(2, 4);
                                // if only its second entry is filled, the message names period 2
                                // with that class and address.
                                for (i in list.indices) {
                                    if (list[i].classAddressId != 0) {
                                        content =
                                            "下午第${i + 1}节的${list[i].className}在${list[i].classAddress}，要好好做笔记！"
                                    }
                                }
                            }
                            else -> {
                                content =
                                    "下午的${list[0].className}在${list[0].classAddress}，${list[1].className}在${
                                        list[1].classAddress
                                    }, 课上别打瞌睡哦！"
                            }
                        }
                    } else { //获取晚上的
                        val list = scheduleData.subList(4, 6)
                        var first1 = list.filter {
                            it.classAddressId != 0
                        }
                        when (first1.size) {
                            0 -> {
                                content = "晚上没有课~饭后要去操场散散步吗"
                            }
                            1 -> {
                                for (i in list.indices) {
                                    if (list[i].classAddressId != 0) {
                                        content =
                                            "晚上第${i + 1}节的${list[i].className}在${list[i].classAddress}，这是今天最后一节课啦~"
                                    }
                                }
                            }
                            else -> {
                                content =
                                    "晚上的${list[0].className}在${list[0].classAddress}，${list[1].className}在${
                                        list[1].classAddress
                                    }, 今天辛苦啦，早点休息哦！"
                            }
                        }
                    }
                }

                // The view update runs on the main dispatcher.
                withContext(Dispatchers.Main) {
                    updateScheduleText(binding, content)
                }
            }
        }
    }

    /**
     * Created on first access by idolHeaderPicSource; bindHeader observes it.
     */
    private val idolHeaderPic: LiveData<String> by lazy {
        idolHeaderPicSource()
    }

    //	获取当前日期,返回周几
    private val nowDayPos: Int
        get() = getNowDayPos1()

    private fun idolMsg(idol: String) {
        // Messages for the idol are sorted by idolMsgComparator, and only the first one is bound.
        // An empty result starts loadIdolMsg on GlobalScope and leaves the text unchanged for now.
        // A null result does nothing.
        var idols =
            AppStore.dbGateway.idolDao().getMsgResource(idol)?.sortedWith(idolMsgComparator)
        if (idols != null && idols.isEmpty()) {
            GlobalScope.launch {
                loadIdolMsg(idol)
            }
        } else if (idols != null) {
            val idolBean = idols.get(0)
            if (idolBean != null) {
                bindDaytimeMsgInner(idolBean)
            }
        }
    }

    var EN_WORD = "enword"

    //	每日一词，按用户的一词分类从网络获取
    private fun loadEnWord() {
        // All steps run in runCatching, so a failed request or parse ends the load without
        // changing the views.
        lifecycleScope.launchWhenCreated {
            runCatching {
                //	没有保存过分类信息时使用默认的分类
                var defaultEnWordInfo = EnWordInfo(SPConfig.getDefaultEnWordType())
                // Saved word-category JSON overrides the default category. When nothing is saved,
                // the default is stored, so later calls read the same category.
                var enwordTypeInfo = SPConfig.getEidtEnwordTypeInfo()
                if (!enwordTypeInfo.isNullOrEmpty()) {
                    defaultEnWordInfo =
                        JsonUtils.jsonToObject(SPConfig.getEidtEnwordTypeInfo(), EnWordInfo::class.java)
                } else {
                    SPConfig.setEidtEnwordTypeInfo(JsonUtils.objectToJson(defaultEnWordInfo))
                }
                //	通过本地存放的信息得到参数去网络查询
                var query = mapOf(
                    "uid" to UserHelper.getUserId().toString(),
                    "wordType" to defaultEnWordInfo.typeId.toString()
                )

                val bean = withContext(Dispatchers.IO) {
                    fetchEnWord(query)
                }
                // The word is bound and stored only when the return code is SUCCESS and the data
                // list has at least one entry. The first entry is shown.
                if (bean.returnCode == "SUCCESS" && bean.data != null && (bean.data as ArrayList<*>?)?.size!! > 0) {
                    val word = if (bean.data != null) (bean.data as ArrayList<*>?)!![0] as WordBean? else null
                    if (word != null) {
                        bindEnWordView(viewBinding, word)
                    }
                    //	更新
                    AppStore.dbGateway.widgetStyleDao().updateWidResourceSync(
                        -1,
                        "enword",
                        "enword",
                        enWordUpdate(bean, defaultEnWordInfo)
                    )
                }
            }
        }
    }

    /**
     * 加载偶像组件图片列表
     * @param pageNum 当前页
     */
    suspend fun loadImage(pageNum: Int): List<String> {
        var requestParams: Map<String, String>? = null
        // Custom idols request pictures without a themeId; otherwise the widget's typeId is sent
        // as themeId. Both requests send the page number and left0rRight = 0.
        if (SPConfig.isCustomIdol()) {
            requestParams = mapOf(
                "pageNum" to pageNum.toString(),
                "left0rRight" to "0"
            )
        } else {
            requestParams = mapOf(
                "pageNum" to pageNum.toString(),
                "themeId" to typeId.toString(),
                "left0rRight" to "0"
            )
        }
        val resultData = AppStore.apiGateway.getIdolAssemblyPics(requestParams).data
        val listData = resultData as WidgetBgListBean?
        val listPic = mutableListOf<String>()
        // Each picture entry gets picType 1 and is stored as a JSON string; a null response or
        // list yields an empty list.
        listData?.list?.forEach {
            it.picType = 1
            listPic.add(JsonUtils.objectToJson(it))
        }
        return listPic
    }

    override suspend fun onBindValueToBinding(context: Context, binding: ItemIdolMsgBinding) {
        binding.ivPic.singleClick {
            PopupUtils.showPopup(IdolInfoPopup(context))
        }
        binding.wordText.typeface =
            fontProp.typeface(context)
        binding.pronunciation.typeface =
            fontProp.typeface(context)
        binding.phraseExplain.typeface =
            fontProp.typeface(context)
        binding.tvContent.typeface =
            fontProp.typeface(context)
        binding.wordText.setTextColor(
            textColorProp.value ?: Color.BLACK
        )
        binding.pronunciation.setTextColor(
            textColorProp.value ?: Color.BLACK
        )
        binding.phraseExplain.setTextColor(
            textColorProp.value ?: Color.BLACK
        )
        binding.tvContent.setTextColor(
            textColorProp.value ?: Color.BLACK
        )
        // That font gets 12 extra pixels of line spacing. Other fonts reset it to 0, because the
        // setting stays on the view between binds.
        if (fontProp.value == "ZCOOLKuaiLe") {
            binding.tvContent.setLineSpacing(12f, 1.0f)
            binding.phraseExplain.setLineSpacing(12f, 1.0f)
        } else {
            binding.tvContent.setLineSpacing(0f, 1.0f)
            binding.phraseExplain.setLineSpacing(0f, 1.0f)
        }

        // The header observer is attached only in preview mode.
        if (isPreviewMode) {
            bindHeader(context, binding.ivPic)
        }
        //	为组件设置具体的content
        var idolComponets = SPConfig.getIdolComponentData()
        if (idolComponets != null) {
            val idolData: List<IdolComponentData> = GsonUtils.fromJson(
                idolComponets,
                GsonUtils.getListType(IdolComponentData::class.java)
            )
            //	获取index
            val idolTypeId = code.replace("msg","").trim().toInt()/2
            bindData(binding, idolTypeId, idolData[idolTypeId])
        }
    }

    fun getNowDayPos1(): Int {
        val c = Calendar.getInstance()
        // The weekday is read in the GMT+8:00 zone, not the device zone.
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val date = c[Calendar.DAY_OF_WEEK].toString()

        // Calendar numbers Sunday as 1. The mapping turns Monday into 0 and Sunday into 6,
        // matching the day positions passed to getDisplayClassSchedule.
        return when (date) {
            "1" -> 6
            "2" -> 0
            "3" -> 1
            "4" -> 2
            "5" -> 3
            "6" -> 4
            "7" -> 5
            else -> 0
        }

    }

    override fun showEditorPage(context: Context) {
        //	编辑的界面，将组件的code传进去
        PopupUtils.showPopup(IdolMsgEditMainPopup(getContext(viewBinding), code))
    }

    override fun onViewCreated(context: Context, viewBinding: ItemIdolMsgBinding) {
        // loadViewCreated runs only for the live widget, never in preview.
        if (!isPreviewMode) {
            lifecycleScope.launchWhenCreated {
                loadViewCreated(viewBinding, context)
            }

        }
    }
}
