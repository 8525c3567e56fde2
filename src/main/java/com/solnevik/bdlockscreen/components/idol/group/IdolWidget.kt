/*
 * Shows one idol message card whose content depends on the type stored for its slot: free text, a
 * time-of-day greeting, a countdown, an English word or today's class schedule. onViewCreated
 * starts the header image binding, or in preview caches the word resource. onBindValueToBinding
 * then applies the font and colour props, reads the stored component list from SPConfig, picks
 * this widget's slot from its code and hands that entry to bindData, which dispatches on the type.
 * SPConfig holds the state shared between binds: the rotation ids for daytime messages, the cached
 * word string and the first-guide flag. The two-step guide runs only once, for slot msg0, through
 * a delayed message to handlerShow.
 */
package com.solnevik.bdlockscreen.components.idol.group

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.binioter.guideview.d_2
import com.binioter.guideview.e_2
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.m_2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.Word
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.ext.getCommp
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.idol.IdolInfoPopup
import com.solnevik.bdlockscreen.pages.idol.IdolMsgEditMainPopup
import com.solnevik.bdlockscreen.pages.idol.store.IdolComponentData
import com.solnevik.bdlockscreen.pages.idol.store.IdolConfig
import com.solnevik.bdlockscreen.pages.idol.store.MsgResource
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.time.getRemindDateDiffDays
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.font
import com.solnevik.wengine.prop.textColor
import com.solnevik.wengine.prop.typeface
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds an ItemIdolMsgBinding layout; the widget's code selects both the data slot and the editor
 * popup.
 */
class IdolWidget : VBWidget<ItemIdolMsgBinding>() {

    /**
     * The editor popup receives this widget's code and style, so edits go to the same slot that
     * onBindValueToBinding reads.
     */
    override fun showEditorPage(context: Context) {
        PopupUtils.showPopup(IdolMsgEditMainPopup(context, code, style))
    }

    /**
     * Outside preview, the header is bound once the lifecycle reaches created. In preview, the
     * word resource (type 3, key EN_WORD) is stored in SPConfig instead, so that bindData type 3
     * can take its cached path.
     */
    override fun onViewCreated(context: Context, viewBinding: ItemIdolMsgBinding) {
        if (!isPreviewMode()) {
            lifecycleScope.launchWhenCreated {
                bindHeader(context, viewBinding.ivPic)
            }
        } else {
            lifecycleScope.launchWhenCreated {
                SPConfig.setEnWordContent(AppStore.dbGateway.widgetStyleDao().getData(3, EN_WORD, EN_WORD))
            }
        }
    }

    val TAG = "IdolWidget"
    /**
     * The Chinese label and the key identify the font property; its value is read on every bind
     * through typeface().
     */
    val fontProp = font("字体", "font", ::fontPropLambda)
    val textColorProp = textColor("字体颜色", "textColor", ::textColorPropLambda)


    /**
     * Background property with a 168:38 image ratio. The image resource is resolved lazily by
     * backgroundImageResource for this widget.
     */
    val backgroundProp = drawable("background") {
        imageAspectRatio = AspectRatio(168, 38)
        // Evaluated once, when the property block runs, so custom is true only if no wallpaper id
        // (-1) was set at that moment.
        custom = SPConfig.getCurrentWallpaperId() == -1
        defaultValue = DrawableValue(0x1ABFD2FA, 0xFF5D85C1.toInt())
        onImageResource = {
            backgroundImageResource(this@IdolWidget)
        }
    }

    /**
     * Lazy, so every call to bindHeader observes the same object, and removeObservers there can
     * detach the observer added earlier.
     */
    private val idolHeaderPic by lazy { idolHeaderPic() }

    /**
     * Computed on every read, so the day index follows the current day.
     */
    private val nowDayPos: Int get() = getNowDayPos1()

    /**
     * Each bind reapplies the click handler, font and colours, then binds content. Any view
     * setting changed here must also be reset in the other branch, because views are reused across
     * binds.
     */
    override suspend fun onBindValueToBinding(context: Context, binding: ItemIdolMsgBinding) {
        binding.ivPic.singleClick {
            PopupUtils.showPopup(IdolInfoPopup(context))
        }
        binding.wordText.typeface = typeface(fontProp, context)
        binding.pronunciation.typeface = typeface(fontProp, context)
        binding.phraseExplain.typeface = typeface(fontProp, context)
        binding.tvContent.typeface = typeface(fontProp, context)

        // Falls back to black when no colour has been chosen.
        binding.wordText.setTextColor(textColorProp.value ?: Color.BLACK)
        binding.pronunciation.setTextColor(textColorProp.value ?: Color.BLACK)
        binding.phraseExplain.setTextColor(textColorProp.value ?: Color.BLACK)

        binding.tvContent.setTextColor(textColorProp.value ?: Color.BLACK)

        // Only this font gets 12 extra pixels of line spacing in the two multi-line views. The
        // else branch resets it to 0 so that a previous font choice does not linger.
        if(fontProp.value == "ZCOOLKuaiLe"){
            binding.tvContent.setLineSpacing(12.0F, 1.0F)
            binding.phraseExplain.setLineSpacing(12.0F, 1.0F)
        }else{
            binding.tvContent.setLineSpacing(0.0F, 1.0F)
            binding.phraseExplain.setLineSpacing(0.0F, 1.0F)
        }
        
        // Preview never binds the header in onViewCreated, so it binds it here on each bind.
        if (isPreviewMode()) {
            bindHeader(context, binding.ivPic)
        }

        // When no component data is stored, nothing is bound and the views keep their previous
        // content.
        SPConfig.getIdolComponentData()?.let {
            val dataList =
                com.blankj.utilcode.util.k_2.a(it, com.blankj.utilcode.util.k_2.c(IdolComponentData::class.java)) as List<IdolComponentData>
            // The slot comes from the code. For example, "msg4" becomes "4", then 4/2 = 2, so
            // dataList[2] is used. A code without a number after "msg" throws from toInt, and a
            // slot beyond the list size throws from the index.
            val pos = code.replace("msg", "").trim().toInt() / 2
            bindData(context, binding, pos, dataList[pos])

            // The flag is cleared before the message is posted, so later binds skip the guide.
            // Message 101 reaches handlerShow after 500 ms, giving the layout time to appear.
            if (SPConfig.isFirstShowGuideIdolPop() && code == "msg0") {
                SPConfig.setFirstShowGuideIdolPop(false)
                handlerShow.sendEmptyMessageDelayed(101, 500)
            }
        }

    }

    /**
     * Passed as both key arguments, with type 3, to every widgetStyleDao lookup of the word
     * resource.
     */
    var EN_WORD = "enword"
    private val enWordInfo by lazy { AppStore.dbGateway.widgetStyleDao().getResourceAsync(3, EN_WORD, EN_WORD) }

    /**
     * Hides the word container and shows plain text first, so only the word path (bindEnWordView)
     * switches them back. Each type then fills the views by its own route, most of them
     * asynchronously.
     */
    private fun bindData(context: Context, binding: ItemIdolMsgBinding, i: Int, data: IdolComponentData) {
        binding.rlContaier.visibility = View.GONE
        binding.tvContent.visibility = View.VISIBLE
        var text = ""
        binding.tvContent.alpha = 1.0f
        when (data.type) {
            0 -> {
                // Type 0 binds message-body content in a coroutine, using the slot index.
                lifecycleScope.launchWhenCreated {
                    bindDataMsgBody(i, text, binding)
                }
            }
            1 -> {
                bindDayTimeMsg(binding)
            }
            2 -> {
                bindCountDownData(binding)
            }
            3 -> {
                // Both branches use the word string cached in SPConfig when it is non-empty. Only
                // when it is empty do they read it from widgetStyleDao and cache it for the next
                // bind.
                if (isPreviewMode()) {
                    if (!TextUtils.isEmpty(SPConfig.getEnWordContent())) {
                        val enWord = SPConfig.getEnWordContent()
                        val word = k_2.b().b(enWord, Word::class.java)
                        bindEnWordView(binding, word)
                    } else {
                        lifecycleScope.launchWhenCreated {
                            val enWord = AppStore.dbGateway.widgetStyleDao().getData(3, EN_WORD, EN_WORD)
                            SPConfig.setEnWordContent(enWord)
                            val word = k_2.b().b(enWord, Word::class.java)
                            m_2.a("word = $word")
                            // When parsing gives null, a "no word data" text is shown and
                            // loadEnWord starts a background load.
                            word?.let {
                                bindEnWordView(binding, word)
                            } ?: run {
                                binding.tvContent.text = "未获取到单词数据"
                                loadEnWord()
                            }
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(SPConfig.getEnWordContent())) {
                        val enWord = SPConfig.getEnWordContent()
                        val word = k_2.b().b(enWord, Word::class.java)
                        bindEnWordView(binding, word)
                    } else {
                        lifecycleScope.launchWhenCreated {
                            val enWord = AppStore.dbGateway.widgetStyleDao().getData(3, EN_WORD, EN_WORD)
                            val word = k_2.b().b(enWord, Word::class.java)
                            SPConfig.setEnWordContent(enWord)
                            m_2.a("word = $word")
                            // Switches to Main before bindEnWordAndLoad touches the views.
                            withContext(Dispatchers.Main) {
                                bindEnWordAndLoad(word, this@IdolWidget, binding)
                            }
                        }
                    }
                }
            }
            4 -> {
                bindSheduleData(binding)
            }
            else -> {
                // Any other type shows the slot's own text, or a "no message selected yet"
                // placeholder when that text is empty.
                if (TextUtils.isEmpty(data.data))
                    binding.tvContent.text = "还没有选择消息~"
                else
                    binding.tvContent.text = data.data
            }
        }
    }

    /**
     * Loads the current idol's daytime messages from idolDao and sorts them with
     * dayTimeMsgComparator. If the list is empty, it fetches them on IO. A SUCCESS response with a
     * non-empty list is bound and then stored with batchUpdate. An empty success or a failure
     * shows the empty or error view on Main.
     */
    private fun bindDayTimeMsg(binding: ItemIdolMsgBinding) {
        lifecycleScope.launchWhenCreated {
            val dao = AppStore.dbGateway.idolDao()
            // A null idol name throws at !!, and a null query result ends the coroutine without
            // binding anything.
            val list = dao.getMsgResource(SPConfig.getCurrentIdolName()!!) ?: return@launchWhenCreated
            val daytimeMsg = list.sortedWith(dayTimeMsgComparator())
            if (daytimeMsg.isEmpty()) {
                //没有数据进行下载
                val response = withContext(Dispatchers.IO) {
                    requestDayTimeMsg(this@IdolWidget)
                }
                if (response.returnCode == "SUCCESS") {
                    //成功拿到了数据
                    if (response.data != null && (response.data as List<MsgResource>?)?.isEmpty() != true) {
                        val data = response.data as List<MsgResource>?
                        data?.let {
                            bindDaytimeMsgInner(it, binding)
                            dao.batchUpdate(it, name)
                        }
                    } else {
                        //接口返回成功了，但是数据是空的
                        withContext(Dispatchers.Main) {
                            showDayTimeMsgEmpty(binding)
                        }
                    }
                } else {
                    //接口返回失败了
                    withContext(Dispatchers.Main) {
                        showDayTimeMsgError(binding)
                    }
                }
            } else {
                bindDaytimeMsgInner(daytimeMsg, binding)
            }
        }
    }

    /**
     * Picks the message to show using two SPConfig ids: LastIdolDayMsgId for the last one advanced
     * to, and LastIdolDayMsg for the current pick. Callers pass only non-empty lists, because
     * index 0 is read without a check.
     */
    private fun bindDaytimeMsgInner(
        daytimeMsg: List<MsgResource>,
        binding: ItemIdolMsgBinding
    ) {
        val msgResource: MsgResource
        if (SPConfig.getLastIdolDayMsgId() != -1) {
            if (SPConfig.getLastIdolDayMsg() == -1) {
                // When the pick is -1, rotation advances. For ids [5,7,9] with last id 7, i=1 and
                // 3 > 2, so 9 is chosen. With last id 9, i=2 and 3 > 3 fails, so it wraps to 5. An
                // unknown id gives i=-1, so index 0 is used.
                val i = daytimeMsg.indexOfFirst {
                    it.id == SPConfig.getLastIdolDayMsgId()
                }
                if (daytimeMsg.size > i + 1) {
                    msgResource = daytimeMsg[i + 1]
                    SPConfig.setLastIdolDayMsgId(msgResource.id)
                    SPConfig.setLastIdolDayMsg(msgResource.id)
                } else {
                    msgResource = daytimeMsg[0]
                    //位置i+1上没有数据了，从头开始循环
                    SPConfig.setLastIdolDayMsgId(daytimeMsg[0].id)
                    SPConfig.setLastIdolDayMsg(daytimeMsg[0].id)
                }
            } else {
                // A pick that is still set is reused, so the same message stays until that id is
                // reset to -1. If the pick is no longer in the list, rotation restarts at the
                // first entry.
                msgResource =
                    daytimeMsg.firstOrNull { it.id == SPConfig.getLastIdolDayMsg() } ?: run {
                        //找不到上次的消息，从头开始循环
                        SPConfig.setLastIdolDayMsgId(daytimeMsg[0].id)
                        SPConfig.setLastIdolDayMsg(daytimeMsg[0].id)
                        daytimeMsg[0]
                    }
            }
        } else {
            //没有当前历史数据就从头开始循环
            msgResource = daytimeMsg[0]
            SPConfig.setLastIdolDayMsgId(daytimeMsg[0].id)
            SPConfig.setLastIdolDayMsg(daytimeMsg[0].id)
        }
        m_2.b("msgResource----$msgResource")
        // Picks the morning, noon or night text of the chosen message for the current hour bucket.
        // An unmatched bucket shows empty text.
        val s = when (getCurrentTimeInterval()) {
            IdolConfig.MORNING -> {
                msgResource.msgMorning
            }
            IdolConfig.NOON -> {
                msgResource.msgNoon
            }
            IdolConfig.NIGHT -> {
                msgResource.msgNight
            }
            else -> ""
        }
        binding.tvContent.text = s
    }

    /**
     * Switches the card to the word layout. Each interpretation has its newlines removed and the
     * parts are joined by spaces. For example, ["n. a\n", "v. b"] gives "n. a v. b".
     */
    internal fun bindEnWordView(
        binding: ItemIdolMsgBinding,
        word: Word
    ) {
        binding.rlContaier.visibility = View.VISIBLE
        binding.tvContent.visibility = View.GONE
        binding.wordText.text = word.word.trim()
        binding.pronunciation.text = word.pronunciation.trim()
        val phraseStr = StringBuilder()
        word.interpretation.forEach {
            phraseStr.append(it.replace("\n", ""))
            phraseStr.append(" ")
        }
        binding.phraseExplain.text = phraseStr.toString().trim()
    }

    private suspend fun bindHeader(
        context: Context,
        view: ImageView
    ) {
        // Removing the earlier observer first keeps repeated calls (on create and on each preview
        // bind) from stacking observers. Each emission launches a new bindHeaderPic.
        idolHeaderPic.removeObservers(this)
        idolHeaderPic.observe(this) {
            lifecycleScope.launchWhenCreated {
                bindHeaderPic(it, this@IdolWidget, view, context)
            }
        }
    }

    /**
     * Reads today's schedule for nowDayPos; a null result shows nothing. Entries with
     * classAddressId 0 count as empty periods. Periods 0–1 are morning, 2–3 afternoon and 4–5
     * evening. A list shorter than six makes subList throw, which runCatching absorbs, so no text
     * is shown.
     */
    private fun bindSheduleData(binding: ItemIdolMsgBinding) {
        lifecycleScope.launchWhenCreated {
            runCatching {
                val data =
                    AppStore.dbGateway.classSheduleDao().getDisplayCalssShedule(nowDayPos) ?: return@launchWhenCreated
                val list = data.filter { it.classAddressId != 0 }
                var text = ""
                if (list.isNotEmpty()) {
                    // Hours 8–12 use the morning pair and 13–18 the afternoon pair. Every other
                    // hour, including 0–7, uses the evening pair.
                    val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    when (hours) {
                        //上午
                        in 8..12 -> {
                            val d = data.subList(0, 2).filter { it.classAddressId != 0 }
                            when (d.size) {
                                0 -> {
                                    text = "今天上午没有课，可以多睡一会但要记得吃早饭哦~"
                                }
                                1 -> {
                                    // With one class, the loop keeps the non-empty period, and n
                                    // is its position within the pair. For example, [empty, Math]
                                    // gives period 2.
                                    data.subList(0, 2).forEachIndexed { index, shedule ->
                                        val n = index + 1
                                        if (shedule.classAddressId != 0)
                                            text = "上午第${n}节的${shedule.className}在${shedule.classAddress}，带上课本认真听课！"
                                    }
                                }
                                2 -> {
                                    // With two classes, both names and addresses appear in period
                                    // order.
                                    val subList = data.subList(0, 2)
                                    text = "上午的${subList[0].className}在${subList[0].classAddress}，${subList[1].className}在${subList[1].classAddress}, 今天也要加油哦！"
                                }
                            }
                        }

                        //下午
                        in 13..18 -> {
                            val d = data.subList(2, 4).filter { it.classAddressId != 0 }
                            when (d.size) {
                                0 -> {
                                    text =  "下午没课啦！做完作业要出去玩一会吗~"
                                }
                                1 -> {
                                    data.subList(2, 4).forEachIndexed { index, shedule ->
                                        val n = index + 1
                                        if (shedule.classAddressId != 0)
                                            text =  "下午第${n}节的${shedule.className}在${shedule.classAddress}，要好好做笔记！"
                                    }
                                }
                                2 -> {
                                    val subList = data.subList(2, 4)
                                    text =  "下午的${subList[0].className}在${subList[0].classAddress}，${subList[1].className}在${subList[1].classAddress}, 课上别打瞌睡哦！"
                                }
                            }
                        }

                        //晚上
                        else -> {
                            val d = data.subList(4, 6).filter { it.classAddressId != 0 }
                            when (d.size) {
                                0 -> {
                                    text =  "晚上没有课~饭后要去操场散散步吗"
                                }
                                1 -> {
                                    data.subList(4, 6).forEachIndexed { index, shedule ->
                                        val n = index + 1
                                        if (shedule.classAddressId != 0)
                                            text =  "晚上第${n}节的${shedule.className}在${shedule.classAddress}，这是今天最后一节课啦~"
                                    }
                                }
                                2 -> {
                                    val subList = data.subList(4, 6)
                                    text =  "晚上的${subList[0].className}在${subList[0].classAddress}，${subList[1].className}在${subList[1].classAddress}, 今天辛苦啦，早点休息哦！"
                                }
                            }
                        }
                    }
                } else {
                    // Used when every period today has classAddressId 0.
                    text =  "今天没课~如果有作业的话别忘记了哦！"
                }
                withContext(Dispatchers.Main) {
                    showScheduleText(binding, text)
                }
            }
        }
    }

    /**
     * Runs loadEnWordFromDb on IO. Any failure is absorbed by runCatching, so nothing is reported
     * to the views.
     */
    internal fun loadEnWord() {
        lifecycleScope.launchWhenCreated {
            runCatching {
                withContext(Dispatchers.IO) {
                    loadEnWordFromDb(this@IdolWidget)
                }
            }
        }
    }

    /**
     * 根据时间点确定播放时间段
     */
    private fun getCurrentTimeInterval(): Int {
        // Hours 8–11 map to MORNING, 12–20 to NOON, and 21–7 to NIGHT. For example, 12:30 gives
        // NOON. These boundaries differ from those of the schedule text.
        val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return if (hours >= 8 && hours <= 11) IdolConfig.MORNING else if (hours in 12..20) IdolConfig.NOON else IdolConfig.NIGHT
    }

    /**
     * Builds a two-step guide after layout, through post. The first step highlights the header
     * image, showing ivPicBg while it is visible. Its dismiss hides ivPicBg and shows the second
     * step, which targets the background; dismissing that step passes "guide_status" and 1 to
     * g_2.d.
     */
    private fun showGuide(
        activity: Activity,
        binding: ItemIdolMsgBinding
    ) {
        var guideCrView: d_2? = null
        var guideBgView: d_2? = null
        binding.background.post {
            val builder2 = e_2()
            builder2.i(viewBinding.ivPic)
            builder2.c(180)
            builder2.e(1)
            builder2.f(3.dp)
            builder2.a(
                getCommp(
                    R.mipmap.icon_idol_guide1,
                    0,
                    5.dp
                )
            )
            builder2.g(object : e_2.b_2 {
                override fun onDismiss() {
                    binding.ivPicBg.visibility = View.GONE
                    // guideBgView is assigned later in the same posted block, but before the first
                    // step is shown, so it is set by the time this dismiss runs.
                    guideBgView?.b(activity)
                }

                override fun onShown() {
                    binding.ivPicBg.visibility = View.VISIBLE
                }
            })
            guideCrView = builder2.b()


            val builder8 = e_2()
            builder8.i(viewBinding.background)
            builder8.c(180)
            builder8.d(5.dp)
            builder8.e(0)
            builder8.f(5.dp)
            builder8.a(
                getCommp(
                    R.mipmap.icon_idol_guide2,
                    margin = 5.dp
                )
            )
            builder8.g(object : e_2.b_2 {
                override fun onDismiss() {
                    g_2.d("guide_status", 1)
                }

                override fun onShown() {

                }
            })
            guideBgView = builder8.b()

            // Only the first step is shown here; the second is chained through its dismiss
            // callback.
            guideCrView?.b(activity)
        }
    }

    /**
     * Created without an explicit looper, so it uses the looper of the thread that builds the
     * widget. For message 101, the guide runs only when a_2.a gives a non-null Activity for the
     * container's context.
     */
    private val handlerShow: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 101) {
                com.blankj.utilcode.util.a_2.a(viewBinding.container.context)?.let {
                    showGuide(it, viewBinding)
                }
            }
        }
    }

    private fun bindCountDownData(binding: ItemIdolMsgBinding) {
        lifecycleScope.launchWhenCreated {
            // Countdown text is built by bindCountDownBody in a coroutine tied to this widget's
            // lifecycle.
            bindCountDownBody(binding, this@IdolWidget)
        }
    }

    /**
     * Appends countdown wording for the plan. A diffDays of 0 gives "<content>就是今天". Other values
     * append the content, then the absolute day count and 天. The show-past setting adds 还有 for
     * negative values and 已经 for positive ones. For example, -3 with the setting on gives
     * "<content>还有3天".
     */
    internal fun bindCountDownText(builder: StringBuilder, info: PlanInfo) {
        val diffDays = getRemindDateDiffDays(info)
        if (diffDays == 0) {
            builder.append("${info.content}就是今天")
        } else if (diffDays < 0) {
            if (SPConfig.isShowCountDownPast()) {
                builder.append("${info.content}还有")
            } else {
                builder.append(info.content)
            }
            builder.append(Math.abs(diffDays).toString())
            builder.append("天")
        } else {
            if (SPConfig.isShowCountDownPast()) {
                builder.append("${info.content}已经")
            } else {
                builder.append(info.content)
            }
            builder.append(Math.abs(diffDays).toString())
            builder.append("天")
        }
    }

    /**
     * Maps the day of week in GMT+8 to a Monday-based index, regardless of the device zone. For
     * example, Sunday (1) gives 6 and Wednesday (4) gives 2.
     */
    fun getNowDayPos1(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        var w = calendar[Calendar.DAY_OF_WEEK].toString()
        return when (w) {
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
}
