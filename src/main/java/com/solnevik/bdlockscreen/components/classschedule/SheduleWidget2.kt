/*
 * A home-screen widget that shows one day's classes from the local schedule database, styled by
 * user-editable font, colour, text-size, background and background-alpha properties. onViewCreated
 * records each text view's layout size in sp and registers the bus handlers. Each bind then
 * applies the styling and calls updateData, which picks today or tomorrow and a slice of that
 * day's periods from the current time. bindData writes that slice into four name/address row
 * pairs. The schedule bus events rerun updateData, and backgroundProp pages background pictures
 * from the API through loadImage.
 */
package com.solnevik.bdlockscreen.components.classschedule

import com.solnevik.bdlockscreen.event.Event
import com.blankj.utilcode.util.BusUtils
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetSchedule1Binding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.pages.classshedule.ClassSheduleMainPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.ClassScheduleInfo
import com.solnevik.bdlockscreen.utils.isBeforeHM
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getContext
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.drawable
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@WidgetInfo(code = "shedule2", name = "课程表", xCell = 17, yCell = 17)
class SheduleWidget2 : VBWidget<WidgetSchedule1Binding>() {
    private val fontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }
    private val textSizeProp = textSizeProp("textSize")
    private val textColorProp = textColorProp("字体颜色", "textColor") {
        defaultValue = 0xff45618c.toInt()
        defaultRes = R.mipmap.ic_property_color_default_schulde
    }
    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    /**
     * Base sizes in sp taken from the layout; each bind adds the user offset to these rather than
     * to the view's current size, so repeated binds do not stack the offset.
     */
    private var textSize1 = 0f
    private var textSize2 = 0f
    private var textSize3 = 0f
    private var textSize4 = 0f

    /**
     * Must run before the first bind, since getTextSize depends on the four base sizes captured
     * here.
     */
    override fun onViewCreated(context: Context, viewBinding: WidgetSchedule1Binding) {
        textSize1 = SizeUtils.px2sp(viewBinding.tvWeek.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.tvClassNum.textSize).toFloat()
        textSize3 = SizeUtils.px2sp(viewBinding.tvClassName.textSize).toFloat()
        textSize4 = SizeUtils.px2sp(viewBinding.tvClassAddress.textSize).toFloat()
        safeUseEventBus()
    }
    /**
     * Opens the schedule editor on today's Monday-based index; when sync is true the popup gets
     * the purple add-button drawable, otherwise resource 0.
     */
    override fun showEditorPage(context: Context, sync: Boolean): View {
        return PopupUtils.showPopup(ClassSheduleMainPopup(viewBinding.getContext(), getNowDayPos1(), code = this.code, addBtnRes = if (sync) R.drawable.bg_add_widget_btn_purple else 0) {
        }, true)
    }

    // 周一为0,周日为6
    fun getNowDayPos1(): Int {
        // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, read in the fixed GMT+8 zone; e.g.
        // Wednesday gives "4", which maps to 2.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val week = calendar[Calendar.DAY_OF_WEEK].toString()
        var nowDayPos = 0
        if ("1" == week) {
            nowDayPos = 6
        } else if ("2" == week) {
            nowDayPos = 0
        } else if ("3" == week) {
            nowDayPos = 1
        } else if ("4" == week) {
            nowDayPos = 2
        } else if ("5" == week) {
            nowDayPos = 3
        } else if ("6" == week) {
            nowDayPos = 4
        } else if ("7" == week) {
            nowDayPos = 5
        }
        return nowDayPos
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetSchedule1Binding) {
        // In preview the background binds in a coroutine whose Job is kept in the view's tag, so a
        // later bind cancels a still-running load before starting its own.
        if (isPreviewMode) {
            (binding.background.tag as? Job)?.cancel()
            binding.background.tag = lifecycleScope.launch {
                backgroundProp.value?.bindContainDrawable(8f.dp,2.dp, binding.background, true)
            }
        } else {
            backgroundProp.value?.bindContainDrawable(8f.dp,2.dp, binding.background)
        }
        // Texts are filled before styling, so the font, colour and size steps below apply to the
        // new content.
        updateData()

        binding.tvWeek.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassNum.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassName.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassName1.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassName2.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassName3.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassAddress.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassAddress.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassAddress1.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassAddress2.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        binding.tvClassAddress3.run {
            typeface = fontProp.typeface(context)
            setTextColor(textColorProp.value ?: 0)
        }
        // The explicit textSize assignments further down run after these calls, so they set each
        // view's final size.
        fontProp.textSize(binding.tvWeek)
        fontProp.textSize(binding.tvClassNum)
        fontProp.textSize(binding.tvClassName)
        fontProp.textSize(binding.tvClassAddress)
        fontProp.textSize(binding.tvClassAddress1)
        fontProp.textSize(binding.tvClassName1)
        fontProp.textSize(binding.tvClassAddress2)
        fontProp.textSize(binding.tvClassName2)
        fontProp.textSize(binding.tvClassAddress3)
        fontProp.textSize(binding.tvClassName3)
        // A null alpha property falls back to fully opaque.
        binding.background.alpha = bgAlphaProp.value ?: 1f

        // Name rows share base size textSize3 and address rows share textSize4, so all four rows
        // keep the first row's layout sizes.
        binding.tvWeek.textSize = getTextSize(textSize1)
        binding.tvClassNum.textSize = getTextSize(textSize2)
        binding.tvClassName.textSize =getTextSize(textSize3)
        binding.tvClassAddress.textSize = getTextSize(textSize4)
        binding.tvClassName1.textSize = getTextSize(textSize3)
        binding.tvClassAddress1.textSize = getTextSize(textSize4)
        binding.tvClassName2.textSize = getTextSize(textSize3)
        binding.tvClassAddress2.textSize = getTextSize(textSize4)
        binding.tvClassName3.textSize = getTextSize(textSize3)
        binding.tvClassAddress3.textSize = getTextSize(textSize4)
    }
    /**
     * Layout default plus the user offset, with null counted as 0; e.g. a 14sp base and an offset
     * of 2 give 16sp.
     */
    private fun getTextSize(byDefaultSize:Float) = byDefaultSize + (textSizeProp.value?:0)

    private fun updateData() {
        // The !! throws if no update-time record exists for this widget code; the record holds the
        // day's cut-off times compared below.
        var scheduleInfo = AppStore.dbGateway.scheduleUpdateTimeDao().getInfoByCompontCodeAndEducation("shedule2")!!
        val instance = Calendar.getInstance()
        // 过了当天最后的更新时间后显示第二天的课程
        var pos = getNextDayPos()
        var toUpdate3 = false
        // Education 2 switches days at updateTime2, any other value at updateTime3; before that
        // cut-off today is shown and toUpdate3 is set, after it tomorrow.
        if (SPConfig.curClassScheduleEducation == 2) {
            if (instance.isBeforeHM(scheduleInfo.updateTime2!!)) {
                toUpdate3 = true
                pos = getNowDayPos1()
            }
        }else {
            if (instance.isBeforeHM(scheduleInfo.updateTime3!!)) {
                toUpdate3 = true
                pos = getNowDayPos1()
            }
        }
        // pos is 0 for Monday through 6 for Sunday, matched against the stored rows together with
        // the current education level.
        val displayClassSchedule = AppStore.dbGateway.classScheduleDao().getDisplayClassSchedule(pos, SPConfig.curClassScheduleEducation)
        if (displayClassSchedule != null) {
            // Only the count uses this filter; the rows passed to bindData still include entries
            // named 没课.
            var list = displayClassSchedule.filter { it.className!="没课" }
            val size = list.size
            // Reads the day label from the first row, so a non-null but empty list throws here.
            viewBinding.tvWeek.text = StringBuilder(displayClassSchedule[0].weekDay)
            if (size > 0) {
                // e.g. three real classes give "3节课".
                viewBinding.tvClassNum.text = StringBuilder("$size").append("节课")
            } else {
                viewBinding.tvClassNum.text = "0节课"
            }
            val pisList: List<ClassScheduleInfo>
            // Slice bounds assume the day holds at least 6 rows for education 2 and at least 10
            // otherwise.
            if (SPConfig.curClassScheduleEducation == 2) {
                if (toUpdate3) {
                    // For education 2 on today's schedule, once updateTime1 has passed the two
                    // rows at indexes 4 and 5 are shown; before it, the first four.
                    pisList = if (!instance.isBeforeHM(scheduleInfo.updateTime1!!)) {
                        displayClassSchedule.subList(4, 6)
                    } else {
                        displayClassSchedule.subList(0, 4)
                    }
                } else {
                    pisList = displayClassSchedule.subList(0, 4)
                }
            } else {
                pisList = if (toUpdate3) {
                    // Other levels step through the day: rows 0–3 before updateTime1, 4–7 before
                    // updateTime2, then rows 8–9; tomorrow's view always starts at rows 0–3.
                    if (instance.isBeforeHM(scheduleInfo.updateTime1!!)) displayClassSchedule.subList(0, 4) else if (instance.isBeforeHM(scheduleInfo.updateTime2!!)) displayClassSchedule.subList(4, 8) else displayClassSchedule.subList(8, 10)
                } else {
                    displayClassSchedule.subList(0, 4)
                }
            }
            bindData(pisList, viewBinding)
        }
    }

    private fun getNextDayPos(): Int {
        return (getNowDayPos1() + 1) % 7
    }


    private fun bindData(pisList: List<ClassScheduleInfo>, viewBinding: WidgetSchedule1Binding) {
        // Exactly four rows fill every slot; any other size is treated as a two-row slice, which
        // needs at least two entries, and the third and fourth slots are cleared.
        if (pisList.size == 4) {
            val info1 = pisList[0]
            val info2 = pisList[1]
            val info3 = pisList[2]
            val info4 = pisList[3]
            // Each label is the zero-based rowNum plus one, then the class name; e.g. rowNum 4 and
            // "Math" give "5 Math".
            viewBinding.tvClassName.text =  StringBuilder((info1.rowNum + 1).toString()).append(" ").append(info1.className)
            viewBinding.tvClassAddress.text =  info1.classAddress
            viewBinding.tvClassName1.text = StringBuilder((info2.rowNum + 1).toString()).append(" ").append(info2.className)
            viewBinding.tvClassAddress1.text = info2.classAddress
            viewBinding.tvClassName2.text = StringBuilder((info3.rowNum + 1).toString()).append(" ").append(info3.className)
            viewBinding.tvClassAddress2.text = info3.classAddress
            viewBinding.tvClassName3.text = StringBuilder((info4.rowNum + 1).toString()).append(" ").append(info4.className)
            viewBinding.tvClassAddress3.text = info4.classAddress
        } else {
            viewBinding.tvClassName.text = StringBuilder((pisList[0].rowNum + 1).toString()).append(" ").append(pisList[0].className)
            viewBinding.tvClassAddress.text = pisList[0].classAddress
            viewBinding.tvClassName1.text = StringBuilder((pisList[1].rowNum + 1).toString()).append(" ").append(pisList[1].className)
            viewBinding.tvClassAddress1.text = pisList[1].classAddress
            // Clearing these matters because the views keep text from an earlier four-row bind.
            viewBinding.tvClassAddress2.text = ""
            viewBinding.tvClassAddress3.text = ""
            viewBinding.tvClassName2.text = ""
            viewBinding.tvClassName3.text = ""
        }
    }

    /**
     * Bus handlers (registered in onViewCreated): both only reread and rebind the schedule.
     */
    @Suppress("unused")
    @BusUtils.Bus(tag = Event.update_shedule, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUpdateShedule(){
        // The annotation delivers this on the main thread, so updateData's database reads and view
        // writes run there.
        updateData()
    }

    @Suppress("unused")
    @BusUtils.Bus(tag = Event.update_schedule_education, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUpdateScheduleEducation(){
        updateData()
    }

    private val backgroundProp = drawable("background").apply {
        // Preview tiles use a 105:105 ratio and picture selection uses 210:210, laid out four per
        // row.
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_schdule
        // Read while the widget is being constructed, so it holds whatever code is at that moment.
        wightCode = this@SheduleWidget2.code
        // Fallback background built from two parsed colours, the first with partial alpha.
        defaultValue = DrawableValue(android.graphics.Color.parseColor("#B3FFFFFF"),android.graphics.Color.parseColor("#6887D1"))
        // Each page request from the picture picker goes to loadImage with the page number.
        onImageResource = {
            loadImage(it)
        }
    }

    private suspend fun loadImage(page: Int): List<String> {
        // The request runs on the IO dispatcher; any Throwable is converted to a response by
        // ApiException.build instead of propagating, so the caller gets either the API result or
        // an error response.
        val result = withContext(Dispatchers.IO){
            try {
                return@withContext  AppStore.apiGateway.getAssemblyPics(typeId.toString(), assemblySize.toString(), "$page" , this@SheduleWidget2.zid.toString())
            }catch (t:Throwable){
                return@withContext ApiException.build(t).toResponse<WidgetBgListBean>()
            }
        }
        // 没有数据的时候,list为null
        return result.data?.list?.map { JsonUtils.objectToJson(it) } ?: ArrayList()
    }

}
