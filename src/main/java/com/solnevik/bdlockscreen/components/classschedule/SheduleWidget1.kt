/*
 * Shows today's class schedule as a widget: the weekday, a count of real classes with a period
 * label, and the two classes for the current period, or tomorrow's first two once the last cutoff
 * has passed. Binding reads the day's rows from the class schedule DAO using a Monday-based day
 * index and the education setting. It then picks the pair using stored cutoff times and applies
 * font, color, alpha and sizes from the widget props. Base text sizes must be captured in
 * onViewCreated before binding, because every size is that base plus the user's offset. Event bus
 * updates rerun only the data part, not the styling.
 */
package com.solnevik.bdlockscreen.components.classschedule

import com.solnevik.bdlockscreen.event.Event
import com.blankj.utilcode.util.BusUtils
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetScheduleBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.pages.classshedule.ClassSheduleMainPopup
import com.solnevik.bdlockscreen.pages.plan.CN_WEEKS
import com.solnevik.bdlockscreen.pages.plan.time.getWeek
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.ClassScheduleInfo
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.utils.isBeforeHM
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getContext
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone

@WidgetInfo(code = "shedule1", name = "课程表", xCell = 17, yCell = 17)
class SheduleWidget1 : VBWidget<WidgetScheduleBinding>() {
    /**
     * Base sizes in sp, read from the layout in onViewCreated: 1 is the weekday, 2 the class
     * count, 3 both class names and 4 both addresses.
     */
    private var textSize1 = 0f
    private var textSize2 = 0f
    private var textSize3 = 0f
    private var textSize4 = 0f
    private val fontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }
    private val textSizeProp = textSizeProp("textSize")

    private val textColorProp =
        textColorProp("字体颜色", "textColor") {
            defaultValue = 0xFF45618C.toInt()
            defaultRes = R.mipmap.ic_property_color_default_schulde
        }

    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    /**
     * Background picker; onImageResource pages through remote images with loadImage, and the
     * default pairs two colors for the built-in look.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_schdule
        wightCode = code
        defaultValue = DrawableValue(Color.parseColor("#B3FFFFFF"), Color.parseColor("#6887D1"))
        onImageResource = {
            loadImage(it)
        }
    }

    /**
     * LiveData for today's rows; the day index and education setting are read once, on first
     * access.
     */
    private val classScheduleInfo by lazy {
        AppStore.dbGateway.classScheduleDao()
            .getDisplayClassScheduleLiveData(getNowDayPos(), SPConfig.curClassScheduleEducation)
    }


    private fun bindData(
        list: List<ClassScheduleInfo>,
        type: Int,
        binding: WidgetScheduleBinding
    ) {
        // Starts at -1 so the first item gets 0 and fills the top views, and the second fills the
        // views suffixed 1.
        var size = -1
        (if (type != -1) {
            // Each period owns two consecutive rows, so type 2 takes indices 4 and 5; the list
            // needs at least type*2+2 entries or subList throws. The full list is used here,
            // including the placeholder rows that the count skips.
            list.subList(type * 2, type * 2 + 2)
        } else {
            // Tomorrow's case throws if tomorrow has no rows or fewer than two.
            nextDayClassScheduleInfo()!!.subList(0, 2)
        }).forEach {
            size++
            if (size == 0) {
                binding.tvClassName.text = it.className
                binding.tvClassAddress.text = it.classAddress
            } else {
                binding.tvClassName1.text = it.className
                binding.tvClassAddress1.text = it.classAddress
            }
        }
    }

    // Appends the current period label and returns the index of the class pair to show (-1 for tomorrow).
    private fun getHourType(sb: StringBuilder): Int {
        var type = 0
        val cal = Calendar.getInstance()
        // Throws if no cutoff row exists for this widget's code, and each cutoff used below must
        // also be non-null.
        val info =
            AppStore.dbGateway.scheduleUpdateTimeDao().getInfoByCompontCodeAndEducation("shedule1")!!
        // Education 2 uses three cutoffs and the others use five, checked in order; the first one
        // for which isBeforeHM holds decides the type. For example, if it fails for updateTime1
        // and holds for updateTime2, type is 1 and rows 2 and 3 are shown. No match means
        // tomorrow.
        if (SPConfig.curClassScheduleEducation == 2) {
            when {
                cal.isBeforeHM(info.updateTime1!!) -> {
                    type = 0
                    sb.append(" 上午")
                }
                cal.isBeforeHM(info.updateTime2!!) -> {
                    type = 1
                    sb.append(" 下午")
                }
                cal.isBeforeHM(info.updateTime3!!) -> {
                    type = 2
                    sb.append(" 晚上")
                }
                else -> {
                    type = -1
                    sb.append(" 明天")
                }
            }
        } else {
            // Five periods here, with pairs of periods sharing a label, so types 0 and 1 both get
            // the first label.
            when {
                cal.isBeforeHM(info.updateTime1!!) -> {
                    type = 0
                    sb.append(" 上午")
                }
                cal.isBeforeHM(info.updateTime2!!) -> {
                    type = 1
                    sb.append(" 上午")
                }
                cal.isBeforeHM(info.updateTime3!!) -> {
                    type = 2
                    sb.append(" 下午")
                }
                cal.isBeforeHM(info.updateTime4!!) -> {
                    type = 3
                    sb.append(" 下午")
                }
                cal.isBeforeHM(info.updateTime5!!) -> {
                    type = 4
                    sb.append(" 晚上")
                }
                else -> {
                    type = -1
                    sb.append(" 明天")
                }
            }
        }
        return type
    }

    /**
     * Opens the schedule editor popup on today's day index; needsPadding picks the purple button
     * background, and 0 means none.
     */
    override fun showEditorPage(context: Context, needsPadding: Boolean): View {
        return PopupUtils.showPopup(
            ClassSheduleMainPopup(
                getContext(viewBinding),
                getNowDayPos(),
                false,
                code,
                if (needsPadding) {
                    R.drawable.bg_add_widget_btn_purple
                } else {
                    0
                },
            ) {}, true
        )
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetScheduleBinding) {
        // A preview-mode bind leaves its launch Job in the tag; cancelling it stops a slower
        // earlier image bind from overwriting this one.
        binding.background.tag?.let {
            if (it is Job) {
                it.cancel()
            }
        }
        // Preview binds the drawable in a separate coroutine so the rest of the bind does not
        // wait; otherwise this call suspends until the drawable is bound.
        if (isPreviewMode) {
            binding.background.tag = lifecycleScope.launch {
                backgroundProp.value?.bindContainDrawable(
                    getDp(8f),
                    getDp(2),
                    binding.background,
                    true
                )
            }
        } else {
            backgroundProp.value?.bindContainDrawable(getDp(8f), getDp(2), binding.background)
        }


        val list = AppStore.dbGateway.classScheduleDao()
            .getDisplayClassSchedule(getNowDayPos(), SPConfig.curClassScheduleEducation)

        // A null result leaves the previous texts in place, and only the styling below is applied.
        if (list != null) {
            val newList = mutableListOf<ClassScheduleInfo>().apply {
                list.forEach {
                    // Rows whose className is the literal "没课" are left out of the count, so 6
                    // rows with 2 of those give a count of 4.
                    if (it.className != "没课") add(it)
                }
            }
            val sb = StringBuilder("${newList.size}").append("节课")
            val type = getHourType(sb)
            // list[0] assumes the query returned at least one row.
            binding.tvWeek.text = StringBuilder(list[0].weekDay)
            binding.tvClassNum.text = sb.toString()
            bindData(list, type, binding)
        }
        binding.tvWeek.typeface = fontProp.typeface(context)
        // A missing color falls back to transparent, which makes the text invisible.
        binding.tvWeek.setTextColor(textColorProp.value ?: Color.TRANSPARENT)
        textSize(fontProp, binding.tvWeek)
        binding.tvClassNum.typeface = fontProp.typeface(context)
        binding.tvClassNum.setTextColor(textColorProp.value ?: Color.TRANSPARENT)
        textSize(fontProp, binding.tvClassNum)
        binding.tvClassName.typeface = fontProp.typeface(context)
        binding.tvClassName.setTextColor(textColorProp.value ?: Color.TRANSPARENT)
        textSize(fontProp, binding.tvClassName)
        binding.tvClassAddress.typeface = fontProp.typeface(context)
        binding.tvClassAddress.setTextColor(textColorProp.value ?: Color.TRANSPARENT)
        textSize(fontProp, binding.tvClassAddress)
        binding.tvClassName1.typeface = fontProp.typeface(context)
        binding.tvClassName1.setTextColor(textColorProp.value ?: Color.TRANSPARENT)
        textSize(fontProp, binding.tvClassName1)
        binding.tvClassAddress1.typeface = fontProp.typeface(context)
        binding.tvClassAddress1.setTextColor(textColorProp.value ?: Color.TRANSPARENT)
        textSize(fontProp, binding.tvClassAddress1)
        textSize(fontProp, binding.tvWeek)
        textSize(fontProp, binding.tvClassNum)
        textSize(fontProp, binding.tvClassName)
        textSize(fontProp, binding.tvClassAddress)
        textSize(fontProp, binding.tvClassName1)
        // A missing alpha keeps the background fully opaque.
        binding.background.alpha = bgAlphaProp.value ?: 1f
        // These come after the textSize(fontProp, …) calls, so each view ends at its base size
        // plus the user offset.
        binding.tvWeek.textSize = getTextSize(textSize1)
        binding.tvClassNum.textSize = getTextSize(textSize2)
        binding.tvClassName.textSize = getTextSize(textSize3)
        binding.tvClassAddress.textSize = getTextSize(textSize4)
        binding.tvClassName1.textSize = getTextSize(textSize3)
        binding.tvClassAddress1.textSize = getTextSize(textSize4)
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetScheduleBinding) {
        // Sizes are read from the inflated layout before any bind changes them, so getTextSize
        // adds the offset to the layout's own sizes instead of compounding.
        textSize1 = SizeUtils.px2sp(viewBinding.tvWeek.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.tvClassNum.textSize).toFloat()
        textSize3 = SizeUtils.px2sp(viewBinding.tvClassName.textSize).toFloat()
        textSize4 = SizeUtils.px2sp(viewBinding.tvClassAddress.textSize).toFloat()

        safeUseEventBus()
    }

    private fun getNowDayPos(): Int {
        val cal = Calendar.getInstance()
        // The weekday is taken in the fixed GMT+8 zone, independent of the device zone.
        cal.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val date = cal.get(Calendar.DAY_OF_WEEK).toString()
        return transformDayPos(date)
    }

    private suspend fun loadImage(page: Int): List<String> {
        val result = withContext(Dispatchers.IO) {
            // The request runs on the IO dispatcher, and any exception becomes an error response
            // through ApiException, so the caller gets a list instead of a throw.
            runCatching {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString(),
                )
            }.getOrElse {
                ApiException.build(it).toResponse()
            }
        }
        val list = arrayListOf<String>()
        // Each item is serialized to JSON; missing data or a missing list gives an empty list.
        result.data?.let {
            return it.list?.map { item ->
                JsonUtils.objectToJson(item)
            } ?: list
        }
        return list
    }

    private fun getNextDayPos(): Int {
        // Wraps Sunday (6) around to Monday (0).
        return (getNowDayPos() + 1) % 7
    }

    private fun nextDayClassScheduleInfo(): List<ClassScheduleInfo>? {
        return AppStore.dbGateway.classScheduleDao()
            .getDisplayClassSchedule(getNextDayPos(), SPConfig.curClassScheduleEducation)
    }

    /**
     * Same data path as onBindValueToBinding, but it writes through the held viewBinding and
     * leaves the styling as last bound.
     */
    private fun updateData() {
        val dayPos = getNowDayPos()
        val list = AppStore.dbGateway.classScheduleDao()
            .getDisplayClassSchedule(dayPos, SPConfig.curClassScheduleEducation)
        if (list != null) {
            val newList = mutableListOf<ClassScheduleInfo>().apply {
                list.forEach {
                    if (it.className != "没课") add(it)
                }
            }
            val sb = StringBuilder("${newList.size}").append("节课")
            val type = getHourType(sb)
            viewBinding.tvWeek.text = StringBuilder(list[0].weekDay)
            viewBinding.tvClassNum.text = sb.toString()
            bindData(list, type, viewBinding)
        }
    }

    /**
     * For example, a base of 14 sp with a textSizeProp of 2 gives 16; no value adds 0.
     */
    private fun getTextSize(size: Float): Float {
        return size + (textSizeProp.value?.toFloat() ?: 0f)
    }

    // Maps Calendar.DAY_OF_WEEK (Sunday = 1) to a Monday-based index.
    private fun transformDayPos(date: String): Int {
        // Saturday ("7") becomes 5, and any unexpected input falls back to Monday (0).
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

    /**
     * Fills format with the CN_WEEKS entry at getWeek() minus one, so getWeek must return a
     * 1-based value within CN_WEEKS' range.
     */
    fun Calendar.cnWeek(format: String = "星期%s"): String {
        return format.format(CN_WEEKS[this.getWeek() - 1])
    }

    /**
     * Both bus handlers run on the main thread, which lets updateData write to the views directly.
     */
    @BusUtils.Bus(tag = Event.update_schedule_education, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUpdateScheduleEducation() {
        updateData()
    }

    @BusUtils.Bus(tag = Event.update_shedule, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUpdateShedule() {
        updateData()
    }
}
