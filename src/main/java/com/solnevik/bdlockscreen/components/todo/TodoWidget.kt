package com.solnevik.bdlockscreen.components.todo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetTodoBinding
import com.solnevik.bdlockscreen.databinding.WidgetTodoItemBinding
import com.solnevik.bdlockscreen.pages.plan.PlanMainPopup
import com.solnevik.bdlockscreen.pages.plan.store.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.time.getRemindDateDiffDays
import com.solnevik.bdlockscreen.pages.plan.time.getTodoText
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.wengine.getContext
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.font
import com.solnevik.wengine.prop.textColor
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.underlineColor
import kotlin.math.abs

@WidgetInfo(
    code = "todo",
    name = "倒数待办",
    xCell = 345,
    yCell = 162
)
class TodoWidget : VBWidget<WidgetTodoBinding>() {

    private val textFontProp = font("字体", "font") {
        defaultValue = "ht"
    }

    private val textColorPop = textColor("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF637EC0")
        defaultRes = R.mipmap.icon_default_sel2
    }
    private val underLineProp = underlineColor("下划线颜色", "underlineColor") {
        defaultValue = Color.parseColor("#FFFFC469")
        defaultRes = R.mipmap.icon_default_sel2
    }

    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(168, 80)
        custom = SPConfig.currentWallpaperId == -1
        selectPictureRatio = AspectRatio(340, 160)
        onImageResource = {
            AppStore.dbGateway.widgetStyleDao().getWidgetBackgroundResource(SceneManager.currentScene()?.id,code)
        }
        defaultValue = DrawableValue(
            Color.parseColor("#B3FFFFFF"),
            Color.parseColor("#6887D1")
        )
    }

    /**
     * Lazy, so the DAO query is created once on first access and the same LiveData serves both the
     * preview observer and prop-change rebinds.
     */
    private val planListLiveData by lazy {
        AppStore.dbGateway.planDao().getDisplayPlan()
    }

    override fun showEditorPage(context: Context) {
        PopupUtils.showPopup(PlanMainPopup(context, style))
    }

    /**
     * In preview the LiveData value may still be null, in which case the list is skipped here and
     * the observer set up in onViewCreated fills it later; outside preview the list is read
     * synchronously.
     */
    override suspend fun onBindValueToBinding(context: Context, binding: WidgetTodoBinding) {
        if (isPreviewMode()) {
            planListLiveData.value?.let { bindListData(it, context, binding) }
            backgroundProp.value?.bindCenterContainDrawable(
                view = binding.background
            )
        } else {
            bindListData(
                AppStore.dbGateway.planDao().getDisplayPlanSync(),
                context,
                binding
            )
            backgroundProp.value?.bindCenterContainDrawable(
                view = binding.background
            )
        }
    }

    /**
     * Returning true reports the change as handled after rebinding from the cached LiveData value;
     * every other key returns false.
     */
    override suspend fun onPropValueValueChanged(
        binding: WidgetTodoBinding,
        propValue: PropValue<*>
    ): Boolean {
        when (propValue.dataKey) {
            "font", "textColor", "underlineColor" -> {
                planListLiveData.value?.run {
                    bindListData(
                        this,
                        binding.getContext(),
                        binding
                    )
                }
                return true
            }
        }
        return false
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetTodoBinding) {
        if (isPreviewMode()) {
            // The widget itself is the lifecycle owner, so updates stop when its lifecycle ends.
            planListLiveData.observe(this) {
                bindListData(it, context, viewBinding)
            }
        }
    }

    private fun bindListData(
        datas: List<PlanInfo>?,
        context: Context,
        binding: WidgetTodoBinding
    ) {
        // A null or empty list becomes one placeholder with countdownType -1, which
        // buildAndRebindItemView shows as plain text; e.g. countAllPlan() = 3 gives "有3条倒数待办", and
        // 0 gives "还没有倒数日或待办".
        val datas = if (datas.isNullOrEmpty()) {
            val planCount = AppStore.dbGateway.planDao().countAllPlan()
            mutableListOf(
                PlanInfo(
                    content = if (planCount > 0) "有${planCount}条倒数待办" else "还没有倒数日或待办",
                    countdownType = -1
                )
            )
        } else {
            datas.toMutableList()
        }
        if (datas.size > 1) {
            datas.sortBy { it.sortHash() }
        }


        // Counts only rows actually kept; a dropped item returns null and does not advance it, so
        // the next item reuses the same child slot.
        var childIndex = 0
        datas.forEachIndexed { index, data ->
            val itemView = run {
                buildAndRebindItemView(
                    context,
                    binding.todoLayout.getChildAt(childIndex),
                    data,
                )
            }
            if (itemView != null) childIndex++
            if (itemView != null && itemView.parent == null) {
                binding.todoLayout.addView(
                    itemView,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }
        }
        // Removes rows beyond those used this pass; e.g. 5 existing children and 2 kept rows
        // removes 3 views starting at index 2.
        if (binding.todoLayout.childCount > childIndex) {
            binding.todoLayout.removeViews(
                childIndex,
                binding.todoLayout.childCount - childIndex
            )
        }
    }


    private fun buildAndRebindItemView(
        context: Context,
        itemView: View?,
        data: PlanInfo
    ): View? {
        // Rebinds the existing row when one is passed in; otherwise it inflates detached (null
        // parent, attach false) so the caller can add it with its own LayoutParams.
        val itemBinding = itemView?.run { WidgetTodoItemBinding.bind(itemView) }
            ?: WidgetTodoItemBinding.inflate(LayoutInflater.from(context), null, false)
        if (data.isCountDown) {
            bindCountDownText(itemBinding, data)
        } else if (data.isTodo) {
            bindingTodoText(itemBinding, data)
        } else if (data.countdownType != -1) {
            if (itemBinding.root.parent != null) {
                (itemBinding.root.parent as ViewGroup).removeViewInLayout(itemBinding.root)
            }
            return null
        } else {
            itemBinding.text.text = data.content
        }

        // Color and typeface are reapplied on every kept row, so prop changes also reach reused
        // views; a null color falls back to 0.
        itemBinding.text.setTextColor(textColorPop.value ?: 0)
        itemBinding.text.typeface = typeface(textFontProp, context)
        return itemBinding.root
    }

    /**
     * 绑定待办
     */
    @SuppressLint("SetTextI18n")
    private fun bindingTodoText(
        dataBinding: WidgetTodoItemBinding,
        data: PlanInfo
    ) {
        dataBinding.text.text = data.getTodoText()
        if (style == "top") {
            dataBinding.content.gravity = Gravity.CENTER
        } else {
            dataBinding.content.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * 绑定倒数日
     *
     */
    private fun bindCountDownText(
        dataBinding: WidgetTodoItemBinding,
        data: PlanInfo
    ) {
        // 0 means today, Int.MIN_VALUE shows only the content, and any other value shows its
        // absolute count underlined; e.g. -5 with isShowCountDownPast gives content + "还有" +
        // underlined "5" + "天", while +5 uses "已经" instead.
        val day = data.getRemindDateDiffDays()
        if (style == "top") {
            dataBinding.content.gravity = Gravity.CENTER
        } else {
            dataBinding.content.gravity = Gravity.CENTER_VERTICAL
        }
        dataBinding.text.text = buildSpannedString {
            when {
                day == 0 -> {
                    append("${data.content}就是今天")
                }

                day == Int.MIN_VALUE -> {
                    append(data.content)
                }

                day < 0 -> {
                    if (SPConfig.isShowCountDownPast)
                        append("${data.content}还有")
                    else
                        append(data.content)
                    // Only the digits are wrapped, so the overline span covers just the number and
                    // not "天".
                    overlie(
                        underLineProp.value ?: 0
                    ) {
                        append("${abs(day)}")
                    }
                    append("天")
                }

                else -> {
                    if (SPConfig.isShowCountDownPast) {
                        append("${data.content}已经")
                    } else {
                        append(data.content)
                    }
                    overlie(
                        underLineProp.value ?: 0
                    ) {
                        append("${abs(day)}")
                    }
                    append("天")
                }
            }
        }
    }
}
