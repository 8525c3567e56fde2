package com.solnevik.bdlockscreen.components.todo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.components.BgAlphaProp
import com.solnevik.bdlockscreen.components.TextSizeProp
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetTodo1Binding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.time.cnWeek
import com.solnevik.bdlockscreen.pages.plan.time.getDate
import com.solnevik.bdlockscreen.pages.plan.time.getMonth
import com.solnevik.bdlockscreen.pages.plan.time.getRemindDateDiffDays
import com.solnevik.bdlockscreen.pages.plan.time.getYear
import com.solnevik.bdlockscreen.popup.PlanMainPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.dp
import com.lxj.xpopup.core.PopupInfo
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WidgetInfo(code = "todo1", name = "倒数待办", xCell = 17, yCell = 17)
class TodoWidget1 : VBWidget<WidgetTodo1Binding>() {
    private var textSize1 = 0f
    private var textSize2 = 0f
    private var textSize3 = 0f
    private var textSize4 = 0f
    private var textSize5 = 0f
    private var textSize6 = 0f

    private val textFontProp: FontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }
    private val textSizeProp: TextSizeProp = textSizeProp("textSize")//构建字号属性

    private val textColorPop: ColorProp = textColorProp(
        "字体颜色", "textColor"
    ) {
        defaultValue = "#FF637EC0".toColorInt()
        defaultRes = R.mipmap.ic_property_color_default_todo
    }

    private val bgAlphaProp: BgAlphaProp = bgAlphaProp("backgroundAlpha")

    /**
     * Image picker configuration for the background: 105:105 thumbnails in rows of 4, a 210:210
     * crop ratio, and a two-color default; loadImage supplies each page of pictures.
     */
    private val backgroundProp: DrawableProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_todo
        defaultValue = DrawableValue(
            "#B3FFFFFF".toColorInt(),
            "#6887D1".toColorInt()
        )
        onImageResource = { loadImage(it) }
    }

    /**
     * Lazy, so the DAO query is only built on first access; in the code here that is the
     * preview-mode observer in onViewCreated.
     */
    private val planListLiveData: LiveData<List<PlanInfo>> by lazy { AppStore.dbGateway.planDao().getDisplayPlan() }
    /**
     * Fetches one page of background pictures on the IO dispatcher. Any thrown exception is
     * converted by ApiException into a response object rather than propagated. Each entry is
     * serialized to a JSON string, and a null data or list yields an empty list.
     */
    private suspend fun loadImage(page: Int): List<String> = withContext(Dispatchers.IO) {
        // 调用 service 请求列表数据
        val result = runCatching {
            AppStore.apiGateway.getAssemblyPics(
                typeId.toString(),
                assemblySize.toString(),
                page.toString(),
                zid.toString(),
            )
        }.getOrElse { ApiException.build(it).toResponse() }
        result.data?.list?.map { JsonUtils.objectToJson(it) }.orEmpty()
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetTodo1Binding) {
        // 判断是设计状态，还是正常状态要用不同数据
        if (isPreviewMode) {
            // Preview mode draws only the background here, because the content is bound by the
            // LiveData observer registered in onViewCreated.
            backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.background)
        } else {
            // A null result from the synchronous query skips content binding entirely, so the
            // views keep whatever they last showed.
            AppStore.dbGateway.planDao().getDisplayPlanSync()?.let { bindData(it, context, binding) }
            backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.background)

        }
        //获取Title字体
        binding.tvTitle.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        // The same color, typeface and size rule is applied to all six text views; a missing color
        // falls back to transparent, which hides the text.
        binding.tvTitle.typeface = textFontProp.typeface(context)
        binding.tvTitle.textSize = getTextSize(textSize1)
        //获取待办时间字体
        binding.tvTodoTime.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.tvTodoTime.typeface = textFontProp.typeface(context)
        binding.tvTodoTime.textSize = getTextSize(textSize2)
        //获取待办内容字体
        binding.tvTodoContent.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.tvTodoContent.typeface = textFontProp.typeface(context)
        binding.tvTodoContent.textSize = getTextSize(textSize3)
        //获取倒数日字体
        binding.tvCountdown.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.tvCountdown.typeface = textFontProp.typeface(context)
        binding.tvCountdown.textSize = getTextSize(textSize4)
        //获取倒数日时间字体
        binding.tvCountdownTime.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.tvCountdownTime.typeface = textFontProp.typeface(context)
        binding.tvCountdownTime.textSize = getTextSize(textSize5)
        //获取倒数日其他提示词字体
        binding.tvTitleSubheading.setTextColor(textColorPop.value ?: Color.TRANSPARENT)
        binding.tvTitleSubheading.typeface = textFontProp.typeface(context)
        binding.tvTitleSubheading.textSize = getTextSize(textSize6)
        // 透明度
        binding.background.alpha = bgAlphaProp.value ?: 1f
    }

    /**
     * Binds only the first plan after sorting. When the list is empty, a placeholder PlanInfo with
     * countdownType -1 is added so that buildAndRebindItemView still has an item to show.
     */
    private fun bindData(data: List<PlanInfo>, context: Context, binding: WidgetTodo1Binding) {
        val data = data.toMutableList().apply {
            if (isNullOrEmpty()) {
                var text = "还没有倒数日或待办"
                val countDownDayCount = AppStore.dbGateway.planDao().countAllPlan()
                if (countDownDayCount > 0) {
                    text = "有${countDownDayCount}条倒数待办"
                } else {
                    binding.llCountdown.gone()
                    binding.tvTodoContent.gone()
                    binding.tvTodoTime.gone()
                }
                this.add(PlanInfo(content = text, countdownType = -1))
            }

            if (this.size > 1) {
                // Ordering comes entirely from PlanInfo.sortHash(), so the item with the smallest
                // hash is the one displayed.
                sortBy { it.sortHash() }
            }
        }

        if (data.size > 0) {
            buildAndRebindItemView(binding, data[0])
        }
    }

    private fun buildAndRebindItemView(binding: WidgetTodo1Binding, item: PlanInfo) {
        if (item.isCountDown) {
            //倒数
            binding.llCountdown.visibility = View.VISIBLE
            binding.tvTodoContent.visibility = View.GONE
            binding.tvTodoTime.visibility = View.GONE
            bindCountDownText(binding, item)
        } else if (item.isTodo) {
            //待办
            binding.tvTodoContent.visibility = View.VISIBLE
            binding.tvTodoTime.visibility = View.VISIBLE
            binding.llCountdown.visibility = View.GONE
            binding.tvTitleSubheading.text = ""
            bindingTodoText(binding, item)
        } else if (item.countdownType == -1) {
            binding.tvTitle.text = item.content
            binding.tvCountdownTime.text = item.content
            binding.tvTitleSubheading.text = ""
        }

        textSize(textFontProp, binding.tvTitle)
        textSize(textFontProp, binding.tvTodoTime)
        textSize(textFontProp, binding.tvTodoContent)
        textSize(textFontProp, binding.tvCountdown)
        textSize(textFontProp, binding.tvCountdownTime)
        textSize(textFontProp, binding.tvTitleSubheading)
    }

    //绑定倒数文案
    private fun bindCountDownText(binding: WidgetTodo1Binding, item: PlanInfo) {
        // The title is assigned again below as a SpannedString, so this first assignment is
        // overwritten in every case.
        binding.tvTitle.text = item.content
        val days = item.getRemindDateDiffDays()
        // The subheading is only set when the past-countdown setting is on or days is 0. Otherwise
        // it is left empty.
        binding.tvTitleSubheading.text = ""
        binding.tvTitle.text = SpannableStringBuilder().apply {
            when {
                days == 0 -> {
                    append(item.content.toString())
                    binding.tvTitleSubheading.text = "就是"

                }
                // Int.MIN_VALUE is handled as its own case: only the content is shown, with no
                // subheading, and the day count is blanked below.
                days == Int.MIN_VALUE -> {
                    append(item.content)
                }
                days < 0 -> {
                    if (SPConfig.isShowCountDownPast) {
                        append(item.content.toString())
                        binding.tvTitleSubheading.text = "还有"
                    } else {
                        append(item.content)
                    }
                }
                else -> {
                    if (SPConfig.isShowCountDownPast) {
                        append(item.content.toString())
                        binding.tvTitleSubheading.text = "已经"
                    } else {
                        append(item.content)
                    }
                }
            }
        }.run { SpannedString(this) }

        // Only the magnitude is shown, so -5 and 5 both display "5"; which direction the count
        // runs is conveyed only by the subheading.
        binding.tvCountdownTime.text = if (days == Int.MIN_VALUE) "" else abs(days).toString()
    }

    @SuppressLint("SetTextI18n")
    private fun bindingTodoText(binding: WidgetTodo1Binding, item: PlanInfo) {
        binding.tvTodoContent.text = item.content

        when (item.repeatType) {
            Constants.REPEAT_DAY -> {//每天
                binding.tvTitle.text = "每天"
                binding.tvTodoTime.text = DateFormat.format("HH:mm", item.remindDate)
            }
            Constants.REPEAT_WEEK -> {//每周
                // The weekly title is "每" followed by the remind date's cnWeek() text.
                binding.tvTitle.text = StringBuilder("每" + item.remindDate?.cnWeek()).toString()
                binding.tvTodoTime.text = DateFormat.format("HH:mm", item.remindDate)
            }
            Constants.REPEAT_MONTH -> {//每月
                if (item.isLunar == 0) {//公历
                    binding.tvTitle.text = "每月"
                    binding.tvTodoTime.text = DateFormat.format("dd日 HH:mm", item.remindDate)
                } else {//农历
                    binding.tvTitle.text = "每月"
                    // The lunar branches dereference remindDate with !!, so a lunar item without a
                    // remind date throws here.
                    val lunarDate = DateUtil.getTimeMDLunarDate(item.remindDate!!.getYear(), item.remindDate!!.getMonth(), item.remindDate!!.getDate())
                    binding.tvTodoTime.text = lunarDate
                }
            }
            Constants.REPEAT_YEAR -> {//每年
                if (item.isLunar == 0) {//公历
                    binding.tvTitle.text = "每年"
                    binding.tvTodoTime.text = DateFormat.format("MM月dd日 HH:mm", item.remindDate)
                } else {//农历
                    binding.tvTitle.text = "每年"
                    val lunarDate = DateUtil.getTimeMDLunarMonthDate(item.remindDate!!.getYear(), item.remindDate!!.getMonth(), item.remindDate!!.getDate())
                    binding.tvTodoTime.text = lunarDate
                }
            }
            else -> {//不重复
                binding.tvTodoTime.text = DateFormat.format("HH:mm", item.remindDate)
                if (item.isLunar == 0) {//公历
                    binding.tvTitle.text = DateFormat.format("yy年MM月dd日", item.remindDate)
                } else {//农历
                    val lunarDate = DateUtil.getTimeYMDLunarDate(item.remindDate!!.getYear(), item.remindDate!!.getMonth(), item.remindDate!!.getDate())
                    binding.tvTitle.text = lunarDate
                }
            }
        }
    }


    override fun onViewCreated(context: Context, viewBinding: WidgetTodo1Binding) {
        // TextView.textSize returns pixels, so each value is converted back to sp before being
        // stored; getTextSize later adds the user offset to these sp values.
        textSize1 = SizeUtils.px2sp(viewBinding.tvTitle.textSize).toFloat()

        textSize2 = SizeUtils.px2sp(viewBinding.tvTodoTime.textSize).toFloat()

        textSize3 = SizeUtils.px2sp(viewBinding.tvTodoContent.textSize).toFloat()

        textSize4 = SizeUtils.px2sp(viewBinding.tvCountdown.textSize).toFloat()

        textSize5 = SizeUtils.px2sp(viewBinding.tvCountdownTime.textSize).toFloat()

        textSize6 = SizeUtils.px2sp(viewBinding.tvTitleSubheading.textSize).toFloat()

        // In preview mode the LiveData is tied to this widget's lifecycle, so every change to the
        // plan table rebinds the content.
        if (isPreviewMode) {
            planListLiveData.observe(this) { data -> bindData(data, context, viewBinding) }
        }

    }

    /**
     * Opens the plan editor popup with the status and navigation bars disabled; the extra drawable
     * is passed only when showToolbar is set, and 0 otherwise. The value returned is the popup
     * view that show() gives back.
     */
    override fun showEditorPage(context: Context, showToolbar: Boolean): View {
        return PlanMainPopup(viewBinding.background.context, code, if (showToolbar) R.drawable.bg_add_widget_btn_yellow else 0).apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }.show()
    }

    /**
     * 编辑弹窗
     */
    private val mPopTodo: BasePopupView by lazy {
        PlanMainPopup(
            viewBinding.tvCountdown.context, code
        ).apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }

    /**
     * Adds the user's size offset to a baseline. For example, a baseline of 14f with a prop value
     * of 2 gives 16f; an unset prop adds 0.
     */
    private fun getTextSize(textSize: Float): Float {
        return textSize + (textSizeProp.value?.toFloat() ?: 0f)
    }
}
