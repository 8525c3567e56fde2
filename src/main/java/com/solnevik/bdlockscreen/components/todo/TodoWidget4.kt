package com.solnevik.bdlockscreen.components.todo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.allViews

import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetTodo4Binding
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
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.underlineColor
import com.solnevik.wengine.utils.DensityUtil

import kotlinx.coroutines.Dispatchers
import com.solnevik.wengine.dp
import kotlinx.coroutines.withContext

import kotlin.math.abs

@WidgetInfo(name = "倒数待办", code = "todo4", xCell = 35, yCell = 26)
class TodoWidget4 : VBWidget<WidgetTodo4Binding>() {

    /**
     * Besides the typeface, a value of "SourceHanSerifCNBold" switches bindListData and
     * buildAndRebindItemView to centred layout with zero margins.
     */
    private val textFontProp = fontProp(
        "字体",
        dataKey = "font"
    ) {
        defaultValue = "ht"
    }
    /**
     * Read as an offset that onBindValueToBinding adds to textSize1, not as an absolute size.
     */
    private val textSizeProp = textSizeProp(
        dataKey = "textSize"
    )

    private val textColorPop = textColorProp(
        "字体颜色",
        dataKey = "textColor"
    ) {

        defaultValue = Color.parseColor("#FF637EC0")
        defaultRes = R.mipmap.ic_property_color_default_todo
    }

    /**
     * Colour of the OverLineSpan drawn over the day count in countdown lines; null falls back to
     * 0.
     */
    private val underLineProp = underlineColor(
        "下划线颜色",
        dataKey = "underlineColor"
    ) {
        defaultValue = Color.parseColor("#FFFFC469")
        defaultRes = R.mipmap.icon_default_sel2
    }

    /**
     * Applied as gravity to every item's text, falling back to the same CENTER_VERTICAL or LEFT
     * when null.
     */
    private val alignmentType = alignmentType(
        "text_alignment",
        R.drawable.select_aligenment_todo
    ) {
        defaultValue = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }

    private val bgAlphaProp = bgAlphaProp(dataKey = "backgroundAlpha")

    /**
     * Picked images are held to a 339:228 ratio, and image choices are paged through loadImage.
     */
    private val backgroundProp = drawable("background").apply {
        // 待办布局图片比例
        imageAspectRatio = AspectRatio(339, 228)
        selectPictureRatio = AspectRatio(339, 228)
        imageSelectResources = R.drawable.select_property_bg_todo
        defaultValue = DrawableValue(
            Color.parseColor("#B3FFFFFF"),
            Color.parseColor("#6887D1")
        )
        onImageResource = {
            loadImage(it)
        }
    }

    /**
     * Base text size; with a textSizeProp value of 3, every TextView gets 15 + 3 = 18.
     */
    private var textSize1 = 15f

    /**
     * Observed only in preview mode, and its cached value is reused by onPropValueValueChanged.
     */
    private val planListLiveData by lazy {
        AppStore.dbGateway.planDao().getDisplayPlan()
    }

    private val mPopTodo by lazy {
        PlanMainPopup(viewBinding.background.context, code).apply {
            popupInfo = PopupInfo().apply {
                isDarkTheme = false
                hasShadowBg = false
            }
        }
    }


    /**
     * The day count is wrapped in its own span so that only the number carries the overline, and
     * abs makes -3 and 3 both show "3".
     */
    private fun bindCountDownText(binding: WidgetTodoItem2Binding, info: PlanInfo) {
        val diff = info.getRemindDateDiffDays()
        binding.text.text = buildSpannedString {
            if (diff == 0) {
                append("${info.content}就是今天")
            } else if (diff == Int.MIN_VALUE) {
                append(info.content)
            } else if (diff < 0) {
                // The prefix word differs by sign of diff (negative here, positive below), and
                // both depend on the same SPConfig flag.
                if (SPConfig.isShowCountDownPast()) {
                    append("${info.content}还有")
                } else {
                    append(info.content)
                }
                inSpans(
                    OverLineSpan(
                        underLineProp.value ?: 0
                    )
                ) {
                    append("${abs(diff)}")
                }

                append("天")

            } else {
                if (SPConfig.isShowCountDownPast()) {
                    append("${info.content}已经")
                } else {
                    append(info.content)
                }
                inSpans(
                    OverLineSpan(
                        underLineProp.value ?: 0
                    )
                ) {
                    append("${abs(diff)}")
                }

                append("天")

            }
        }
    }


    private fun bindListData(
        list: List<PlanInfo>?,
        context: Context,
        binding: WidgetTodo4Binding
    ) {
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.todoLayout.layoutParams as ConstraintLayout.LayoutParams

        if (textFontProp.value == "SourceHanSerifCNBold") {
            binding.todoLayout.gravity = Gravity.CENTER_VERTICAL
            layoutParams.topMargin = 0
        } else {
            layoutParams.topMargin = DensityUtil.dp2px(binding.context, 24f)
            binding.todoLayout.gravity = Gravity.TOP
        }
        binding.todoLayout.layoutParams = layoutParams

        // With a null or empty list, a single placeholder with countdownType -1 is shown;
        // buildAndRebindItemView keeps such an item instead of dropping it.
        var itemList = list?.toMutableList()
        if (itemList.isNullOrEmpty()) {
            val todoInfo = PlanInfo(content = buildString {
                val total = AppStore.dbGateway.planDao().countAllPlan()
                if (total > 0) {
                    append("有${total}条倒数待办")
                } else {
                    append("还没有倒数日或待办")
                }
            }, countdownType = -1)
            itemList = mutableListOf(todoInfo)
        }

        // Sorting by sortHash makes the display order independent of the DAO's order.
        if (itemList.size > 1) {
            itemList.sortBy { it.sortHash() }
        }


        // Counts only views actually kept, so it is both the next child to reuse and the final
        // number of children.
        var childIndex = 0
        itemList.forEach { info ->
            if (childIndex < 6) {
                val view = buildAndRebindItemView(
                    context,
                    binding.todoLayout.getChildAt(childIndex),
                    info,
                    childIndex
                )
                // A null return means the item was skipped, so the same child slot is tried again
                // with the next item.
                if (view != null) childIndex++
                if (view != null && view.parent == null) {
                    binding.todoLayout.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }

            }
        }

        //如果有添加过多的 view， 从需要展示的 layout 中删除
        if (binding.todoLayout.childCount > childIndex) {
            binding.todoLayout.removeViews(
                childIndex,
                binding.todoLayout.childCount - childIndex
            );
        }
    }


    /**
     * Reuses view by binding it when present, else inflates a detached item, then restyles the
     * text in both cases.
     */
    private fun buildAndRebindItemView(
        context: Context,
        view: View?,
        info: PlanInfo,
        index: Int
    ): View? {
        val binding = view?.let { WidgetTodoItem2Binding.bind(it) }
            ?: WidgetTodoItem2Binding.inflate(LayoutInflater.from(context), null, false)

        when {
            info.isCountDown -> {
                bindCountDownText(binding, info)
            }

            info.isTodo -> {
                bindingTodoText(binding, info)
            }

            else -> {
                if (info.countdownType != -1) {
                    (binding.root.parent as? ViewGroup)?.let {
                        it.removeViewInLayout(binding.root)
                    }
                    return null;
                } else {
                    binding.text.text = info.content
                }
            }
        }
        binding.text.setTextColor(textColorPop.value ?: 0)
        binding.text.typeface = typeface(textFontProp, context)
        binding.text.gravity = alignmentType.value ?: Gravity.CENTER_VERTICAL or Gravity.LEFT
        textSize(textFontProp, binding.text)
        val layoutParams = binding.text.layoutParams as LinearLayout.LayoutParams
        // The first line and every line in the bold serif font get no top margin, and other lines
        // get a 16dp gap above.
        if (index == 0 || textFontProp.value == "SourceHanSerifCNBold") {
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            layoutParams.setMargins(0, DensityUtil.dp2px(context, 16f), 0, 0)
        }
        binding.text.layoutParams = layoutParams
        return binding.root
    }

    /**
     * Fetches one page of background images on the IO dispatcher, serialising each list entry to a
     * JSON string.
     */
    private suspend fun loadImage(page: Int): List<String> {
        val resList = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString()
                )
            }.getOrElse { ApiException.build(it).toResponse() }
        }
        val ret = ArrayList<String>()
        resList.data?.list?.forEach {
            ret.add(
                JsonUtils.objectToJson(it)
            )
        }
        return ret
    }

    /**
     * Creates a fresh popup each time, with the add-button drawable only when adding and 0
     * otherwise.
     */
    override fun showEditorPage(context: Context, isAdd: Boolean): View {
        return PlanMainPopup(viewBinding.background.context, code, if (isAdd) R.drawable.bg_add_widget_btn_yellow else 0).apply {
            popupInfo = PopupInfo().apply {
                isDarkTheme = false
                hasShadowBg = false
            }
        }.show()

    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetTodo4Binding) {
        // The sync DAO call keeps the bound list current when this method returns.
        backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.background)
        val pagedList = AppStore.dbGateway.planDao().getDisplayPlanSync()
        bindListData(pagedList, context, binding)
        binding.background.alpha = bgAlphaProp.value ?: 1f
        // Applied after bindListData so newly inflated item views also pick up base size plus
        // offset.
        binding.root.allViews.forEach {
            if (it is TextView) {
                it.textSize = textSize1 + (textSizeProp.value?.toFloat() ?: 0f)
            }
        }
    }

    override suspend fun onPropValueValueChanged(
        binding: WidgetTodo4Binding,
        v: PropValue<*>
    ): Boolean {
        // Only these keys rebuild the list, and returning true reports the change as handled here;
        // other keys return false.
        when (v.dataKey) {
            "font", "textColor", "underlineColor" -> {
                // Nothing is rebound if the LiveData has not delivered a value yet, which happens
                // outside preview mode where it is not observed.
                planListLiveData.value?.let {
                    bindListData(it, binding.context, binding)
                }
                return true
            }
        }
        return false
    }


    override fun onViewCreated(context: Context, viewBinding: WidgetTodo4Binding) {
        // Live updates are wired only in preview mode, and other modes rely on
        // onBindValueToBinding.
        if (isPreviewMode) {
            planListLiveData.observe(this) { paging ->
                bindListData(paging, context, viewBinding)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindingTodoText(binding: WidgetTodoItem2Binding, info: PlanInfo) {
        binding.text.text = info.getTodoText()
    }
}
