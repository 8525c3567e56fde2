package com.solnevik.bdlockscreen.components.todo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.allViews
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetTodo3Binding
import com.solnevik.bdlockscreen.databinding.WidgetTodoItem2Binding
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.getRemindDateDiffDays
import com.solnevik.bdlockscreen.pages.plan.getTodoText
import com.solnevik.bdlockscreen.popup.PlanMainPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.context
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.underlineColor
import com.solnevik.wengine.utils.DensityUtil
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.wengine.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.absoluteValue

@WidgetInfo(code = "todo3", name = "倒数待办", yCell = 17, xCell = 35)
class TodoWidget3 : VBWidget<WidgetTodo3Binding>() {

    /**
     * Besides the typeface, this prop sets each row's text size and the spacing rule in
     * buildAndRebindItemView, which drops the top margin when the font is "SourceHanSerifCNBold".
     */
    private val textFontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }
    private val textSizeProp = textSizeProp("textSize")
    private val textColorPop = textColorProp("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF637EC0")
        defaultRes = R.mipmap.ic_property_color_default_todo
    }
    private val underLineProp = underlineColor("下划线颜色", "underlineColor") {
        defaultValue = Color.parseColor("#FFFFC469")
        defaultRes = R.mipmap.icon_default_sel2
    }
    /**
     * The default is vertically centered and left aligned, and buildAndRebindItemView falls back
     * to the same gravity when the prop value is null.
     */
    private val alignmentType = alignmentType("text_alignment", R.drawable.select_aligenment_todo) {
        defaultValue = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }
    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")
    /**
     * The preview and the picked image both use a 338:163 aspect ratio, and onImageResource passes
     * the requested page number to loadImage.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(338, 163)
        selectPictureRatio = AspectRatio(338, 163)
        imageSelectResources = R.drawable.select_property_bg_todo
        defaultValue = DrawableValue(Color.parseColor("#B3FFFFFF"), Color.parseColor("#6887D1"))
        onImageResource = {
            loadImage(it)
        }
    }

    /**
     * 绑定自定义文字的内容
     */
    @SuppressLint("SetTextI18n")
    private fun bindingTodoText(vbItemTodo: WidgetTodoItem2Binding, info: PlanInfo) {
        vbItemTodo.text.text = info.getTodoText()
    }

    /**
     * 绑定 ”倒数“ 类型的文字内容
     */
    private fun bindCountDownText(vbItemTodo: WidgetTodoItem2Binding, info: PlanInfo) {
        // A day of 0 gives the "today" text and Int.MIN_VALUE gives the bare content. Any other
        // value appends its absolute value plus "天", with an OverLineSpan over the digits only.
        // The prefix is 还有 for negative days and 已经 for positive ones, and it is dropped when
        // SPConfig.isShowCountDownPast() is false. For example, day = -5 with the setting on gives
        // content + "还有5天", and the span covers only "5".
        val day = info.getRemindDateDiffDays()
        val sb = SpannableStringBuilder()
        when {
            day == 0 -> {
                sb.append(info.content + "就是今天")
            }

            day == Int.MIN_VALUE -> {
                sb.append(info.content)
            }

            day < 0 -> {
                if (SPConfig.isShowCountDownPast())
                    sb.append(info.content + "还有")
                else
                    sb.append(info.content)
                // A null underline color falls back to 0, which is a fully transparent color int.
                val span = OverLineSpan(underLineProp.value ?: 0)
                val start = sb.length
                sb.append(day.absoluteValue.toString())
                // INCLUSIVE_EXCLUSIVE does not extend the span over text added at its end, so the
                // "天" appended next stays outside the span.
                sb.setSpan(span, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append("天")
            }

            else -> {
                if (SPConfig.isShowCountDownPast())
                    sb.append(info.content + "已经")
                else
                    sb.append(info.content)
                val span = OverLineSpan(underLineProp.value ?: 0)
                val start = sb.length
                sb.append(day.absoluteValue.toString())
                sb.setSpan(span, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append("天")
            }
        }
        // The text is wrapped in an immutable SpannedString, so the TextView holds a snapshot
        // rather than the mutable builder.
        vbItemTodo.text.text = SpannedString(sb)
    }

    // 获取需要展示的计划列表
    private val planListLiveData by lazy {
        // Only onViewCreated observes this, and only in preview mode. The other methods read its
        // current value, which can be null, and then skip the rebind.
        AppStore.dbGateway.planDao().getDisplayPlan()
    }

    private fun bindListData(list: List<PlanInfo>?, context: Context, vb: WidgetTodo3Binding) {
        // Copies the list into a mutable one, so sorting and the placeholder never alter the
        // caller's list.
        var realDatas = list?.toMutableList()
        if (realDatas.isNullOrEmpty()) { // 为空的默认文案
            // When nothing is displayable, one synthetic plan with countdownType -1 is shown. For
            // example, 3 stored plans give "有3条倒数待办", and 0 plans give "还没有倒数日或待办".
            val planCount = AppStore.dbGateway.planDao().countAllPlan()
            realDatas = mutableListOf(
                PlanInfo(
                    content = if (planCount > 0) ("有" + planCount + "条倒数待办") else "还没有倒数日或待办",
                    countdownType = -1
                )
            )
        }
        if (realDatas.size > 1) {
            // Sorts in place, ascending by each plan's sortHash().
            realDatas.sortBy { it.sortHash() }
        }
        // childIndex counts only plans that produced a row, so it is both the next child slot to
        // reuse and the number of rows shown. Plans that return null use no slot, and the loop
        // stops at four rows.
        var childIndex = 0
        for (data in realDatas) {
            if (childIndex >= 4) {
                break
            }
            val itemVb = buildAndRebindItemView(context, vb.todoLayout.getChildAt(childIndex), data, childIndex)
            if (itemVb != null) childIndex++
            if (itemVb != null && itemVb.parent == null) {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                vb.todoLayout.addView(itemVb, params)
            }
        }
        // Removes rows left over from a longer previous list, so the child count ends equal to
        // childIndex.
        if (vb.todoLayout.childCount > childIndex)
            vb.todoLayout.removeViews(childIndex, vb.todoLayout.childCount - childIndex)
    }

    private fun buildAndRebindItemView(context: Context, oldChild: View?, data: PlanInfo, index: Int): View? {
        val vbItem = if (oldChild != null) {
            WidgetTodoItem2Binding.bind(oldChild)
        } else {
            WidgetTodoItem2Binding.inflate(LayoutInflater.from(context), null, false)
        }
        if (data.isCountDown) {
            bindCountDownText(vbItem, data)
        } else if (data.isTodo) {
            bindingTodoText(vbItem, data)
        } else if (data.countdownType == -1) {// 默认文案
            vbItem.text.text = data.content
        } else {
            if (vbItem.root.parent != null)
                (vbItem.root.parent as ViewGroup).removeViewInLayout(vbItem.root)
            return null
        }
        vbItem.text.setTextColor(textColorPop.value ?: 0)
        vbItem.text.typeface = textFontProp.typeface(context)
        vbItem.text.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        textFontProp.textSize(vbItem.text)
        // The cast needs the text's parent to be a LinearLayout, or it throws ClassCastException.
        // Rows at index 1 to 3 get a 16dp top margin, and row 0 gets 0.
        val params = vbItem.text.layoutParams as LinearLayout.LayoutParams // 设置间距
        if (index != 0 && textFontProp.value != "SourceHanSerifCNBold") {
            params.topMargin = DensityUtil.dp2px(context, 16f)
        } else {
            params.topMargin = 0
        }
        vbItem.text.layoutParams = params
        return vbItem.root
    }

    /**
     * Each emission rebuilds the list with the latest plans for as long as the widget's lifecycle
     * is active.
     */
    override fun onViewCreated(context: Context, viewBinding: WidgetTodo3Binding) {
        if (isPreviewMode) {
            planListLiveData.observe(this) {
                bindListData(it, context, viewBinding)
            }
        }
    }

    override suspend fun onPropValueValueChanged(binding: WidgetTodo3Binding, value: PropValue<*>): Boolean {
        // For these three keys the list is rebound from the current LiveData value, and true is
        // returned even when that value is null and nothing is rebound. All other keys return
        // false.
        if (value.dataKey in listOf("font", "textColor", "underlineColor")) { // 字体、颜色或下划线颜色变化时，更新排版
            planListLiveData.value?.let { plans ->
                bindListData(plans, binding.context, binding)
            }
            return true
        }
        return false
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetTodo3Binding) {
        // Preview mode reads the LiveData's current value, while the other branch queries the DAO
        // synchronously.
        if (isPreviewMode) {//预览模式
            planListLiveData.value?.let { plans ->
                bindListData(plans, context, binding)
            }
            backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.background)
        } else {
            // 非预览模式，取数据库数据填充
            bindListData(AppStore.dbGateway.planDao().getDisplayPlanSync(), context, binding)
            //背景
            backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.background)
        }
        //透明度
        binding.background.alpha = bgAlphaProp.value ?: 1f
        // 重新设置text的size
        val selectSize = textSizeProp.value ?: 0
        // Runs after the rows are bound, so newly added rows are covered too. Every TextView under
        // root gets the base 15 plus the selected offset, so an offset of 3 gives 18 sp, and a
        // null prop means an offset of 0.
        binding.root.allViews.forEach {
            if (it is TextView) {
                it.textSize = textSize + selectSize
            }
        }
    }

    // 正常字号
    private var textSize = 15f
    /**
     * The popup is built once, on first access, from the background view's context, with status
     * bar and navigation bar handling turned off.
     */
    private val mPopTodo by lazy<BasePopupView> {
        val popInfo = PopupInfo().apply {
            hasStatusBar = false
            hasNavigationBar = false
        }
        PlanMainPopup(viewBinding.background.context, code).apply {
            popupInfo = popInfo
        }
    }

    /**
     * Unlike mPopTodo, this creates a new popup on every call. showAddButton selects the yellow
     * add-button drawable, otherwise 0 is passed, and the result of show() is returned.
     */
    override fun showEditorPage(context: Context, showAddButton: Boolean): View {
        val popInfo = PopupInfo().apply {
            hasStatusBar = false
            hasNavigationBar = false
        }
        return PlanMainPopup(viewBinding.background.context, code, if (showAddButton) R.drawable.bg_add_widget_btn_yellow else 0).apply {
            popupInfo = popInfo
        }.show()
    }

    // 分页加载背景图片资源
    private suspend fun loadImage(page: Int): List<String> {
        LogUtils.e("Page1---$page")
        // The request runs on Dispatchers.IO, and any Throwable becomes an ApiResponse through
        // ApiException.build(e).toResponse() instead of propagating.
        val result = withContext<ApiResponse<WidgetBgListBean>>(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getAssemblyPics(typeId.toString(), assemblySize.toString(), page.toString(), zid.toString())
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        //将其转换为jsonString
        val results = result.data?.list?.map {
            JsonUtils.objectToJson(it)
        }
        return results ?: arrayListOf()
    }
}
