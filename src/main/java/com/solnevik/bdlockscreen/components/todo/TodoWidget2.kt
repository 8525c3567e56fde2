/*
 * Renders a widget that shows at most two plan entries from the plan table, styled by font, text
 * size, text color, background alpha and background drawable properties. In preview mode, the list
 * comes from the DAO's LiveData, which is observed in onViewCreated. Otherwise,
 * onBindValueToBinding reads the list synchronously on each bind. bindListData sorts the entries
 * and turns each one into a row through buildAndRebindItemView. onViewCreated must run before any
 * bind, because it captures the base sizes that getTextSize adds the size property to.
 */
package com.solnevik.bdlockscreen.components.todo

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.allViews
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetTodo2Binding
import com.solnevik.bdlockscreen.databinding.WidgetTodoItemBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.getRemindDateDiffDays
import com.solnevik.bdlockscreen.pages.plan.getTodoText
import com.solnevik.bdlockscreen.popup.PlanMainPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getContext
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import com.solnevik.wengine.dp
import kotlinx.coroutines.withContext
import kotlin.math.abs

@WidgetInfo(code = "todo2", name = "倒数待办", xCell = 17, yCell = 17)
class TodoWidget2 : VBWidget<WidgetTodo2Binding>() {

    /**
     * 字体样式
     */
    private val textFontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }

    /**
     * 字体大小
     */
    private val textSizeProp = textSizeProp("textSize")

    /**
     * 文字颜色
     */
    private val textColorPop = textColorProp("字体颜色", dataKey = "textColor") {
        defaultValue = Color.parseColor("#FF637EC0")
        defaultRes = R.mipmap.ic_property_color_default_todo
    }

    /**
     * 透明度
     */
    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    /**
     * 小部件背景
     */
    private val backgroundProp = drawable("background")
        .apply {
            //裁剪的比例
            imageAspectRatio = AspectRatio(105, 105)
            //实际要大出来的图片比例
            selectPictureRatio = AspectRatio(210, 210)
            imageSelectResources = R.drawable.select_property_bg_todo
            imageRow = 4
            defaultValue = DrawableValue(
                Color.parseColor("#B3FFFFFF"), Color.parseColor("#6887D1")
            )
            // The picker's background images are fetched page by page through loadImage.
            onImageResource = { page -> loadImage(page) }
        }


    /**
     * Lazy, so the query is created only on first use. It is observed only in preview mode, so
     * elsewhere its value may be null and onPropValueValueChanged skips the list rebind.
     */
    private val planListLiveData by lazy {
        AppStore.dbGateway.planDao().getDisplayPlan()
    }

    /**
     * 添加日程Pop
     */
    private val mPopTodo by lazy {
        XPopup.Builder(viewBinding.tvTitle.context).dismissOnTouchOutside(false).isDestroyOnDismiss(false)
            .asCustom(PlanMainPopup(viewBinding.tvTitle.context, code))
    }


    /**
     * These are base sizes in sp, read once from the inflated layout. getTextSize adds the user
     * offset to these fixed bases, so repeated binds do not stack the offset onto sizes they
     * already changed.
     */
    private var textSize1: Float = 0f
    private var textSize2: Float = 0f
    override fun onViewCreated(context: Context, viewBinding: WidgetTodo2Binding) {
        textSize1 = SizeUtils.px2sp(viewBinding.tvTitle.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.textEmpty.textSize).toFloat()

        if (isPreviewMode) {
            // The widget itself is the lifecycle owner, so the observer rebinds the list on every
            // change while the widget is active.
            planListLiveData.observe(this) {
                bindListData(it, context, viewBinding)
            }
        }
    }

    /**
     * Builds a new PlanMainPopup on each call. It passes the yellow add-button drawable only when
     * showAdd is true and 0 otherwise, and returns the shown popup.
     */
    override fun showEditorPage(context: Context, showAdd: Boolean): View {

        return XPopup.Builder(viewBinding.background.context).dismissOnTouchOutside(false).isDestroyOnDismiss(false)
            .asCustom(PlanMainPopup(viewBinding.background.context, code, if (showAdd) R.drawable.bg_add_widget_btn_yellow else 0)).show()

    }

    override suspend fun onBindValueToBinding(context: Context, viewBinding: WidgetTodo2Binding) {
        // In preview mode the observer already binds the list, so only the background is applied
        // here.
        if (isPreviewMode) {
            backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, viewBinding.background)
        } else {
            // Loaded before the text styling below, so the rows added here receive the size pass
            // over all TextViews.
            val list = AppStore.dbGateway.planDao().getDisplayPlanSync()
            bindListData(list, context, viewBinding)
            backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, viewBinding.background)
        }
        // A missing color falls back to 0, which is a fully transparent color int.
        viewBinding.view.setBackgroundColor(textColorPop.value ?: 0)
        viewBinding.textEmpty.setTextColor(textColorPop.value ?: 0)
        viewBinding.textEmpty.typeface = textFontProp.typeface(context)
        viewBinding.tvTitle.setTextColor(textColorPop.value ?: 0)
        viewBinding.tvTitle.typeface = textFontProp.typeface(context)
        viewBinding.tvTitle.textSize = getTextSize(textSize1)
        // Every TextView under the root except the title gets the body base size plus the offset.
        // This covers the item rows as well as the empty text.
        viewBinding.root.allViews.forEach {
            if (it is TextView) {
                if (it != viewBinding.tvTitle) {
                    it.textSize = getTextSize(textSize2)
                }
            }
        }
        // Only the background view fades. A null value means fully opaque.
        viewBinding.background.alpha = bgAlphaProp.value ?: 1f

    }

    override suspend fun onPropValueValueChanged(viewBinding: WidgetTodo2Binding, value: PropValue<*>): Boolean {
        // Only these keys restyle in place and return true. Any other key returns false and
        // changes nothing here.
        if (listOf("font", "textColor", "underlineColor").contains(value.dataKey)) {
            viewBinding.view.setBackgroundColor(textColorPop.value ?: 0)
            viewBinding.tvTitle.setTextColor(textColorPop.value ?: 0)
            viewBinding.tvTitle.typeface = textFontProp.typeface(viewBinding.getContext())
            viewBinding.textEmpty.setTextColor(textColorPop.value ?: 0)
            viewBinding.textEmpty.typeface = textFontProp.typeface(viewBinding.getContext())

            planListLiveData.value?.let {
                bindListData(it, viewBinding.getContext(), viewBinding)
            }

            return true
        }
        return false
    }

    private fun bindListData(list: List<PlanInfo>?, context: Context, binding: WidgetTodo2Binding) {

        val data = list?.toMutableList()
        // The empty text appears only when the list is empty and the table has no plans at all.
        // For example, an empty list with countAllPlan() = 3 shows the layout with no rows.
        if (data.isNullOrEmpty() && AppStore.dbGateway.planDao().countAllPlan() == 0) {

            binding.textEmpty.visible()

            binding.todoLayout.gone()
        } else {
            binding.textEmpty.gone()
            binding.todoLayout.visible()

            // Because the layout is cleared first, getChildAt finds no child and every row is
            // inflated anew.
            binding.todoLayout.removeAllViews()

            //只显示前两条
            if (data != null && data.size > 1) {
                // Sorting by sortHash ascending decides which two entries are shown.
                data.sortBy { it.sortHash() }
            }
            var shown = 0
            data?.forEach { planInfo ->
                if (shown < 2) {
                    val itemView = buildAndRebindItemView(
                        context,
                        binding.todoLayout.getChildAt(shown),
                        planInfo
                    )
                    if (itemView != null) {
                        shown++
                        if (itemView.parent == null) {
                            //当View的父布局为null的时候，视图是新创建的，需要进行添加
                            binding.todoLayout.addView(itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        }

                    }
                }
            }
        }

    }

    /**
     * Binds to oldView when one is given and inflates a detached row otherwise; the row is
     * attached by the caller.
     */
    private fun buildAndRebindItemView(context: Context, oldView: View?, info: PlanInfo): View? {
        val binding: WidgetTodoItemBinding = if (oldView == null) {
            WidgetTodoItemBinding.inflate(LayoutInflater.from(context), null, false)
        } else {
            WidgetTodoItemBinding.bind(oldView)
        }
        textFontProp.textSize(binding.text)

        // isCountDown is checked before isTodo, so an entry with both flags renders as a
        // countdown.
        if (info.isCountDown) {
            bindCountDownText(bind = binding, info = info)
        } else if (info.isTodo) {
            binding.text.text = info.getTodoText()

        } else if (info.countdownType == -1) {
            //倒数日
            binding.text.text = info.content
        } else {
            //次倒数日
            if (binding.root.parent != null) {
                (binding.root.parent as ViewGroup).removeViewInLayout(binding.root)
            }
            return null
        }
        binding.text.textSize = getTextSize(textSize2)

        // Both the text and the color marker fall back to the same fixed blue when no color is
        // set.
        binding.text.setTextColor(textColorPop.value ?: Color.parseColor("#ff3a5b98"))
        binding.text.typeface = textFontProp.typeface(context)

        binding.ivColor.setBackgroundColor(textColorPop.value ?: Color.parseColor("#ff3a5b98"))
        return binding.root
    }


    private suspend fun loadImage(pageNum: Int): List<String> {

        // The request runs on the IO dispatcher. Any thrown failure is turned into a response
        // through ApiException, so this function does not throw it to the caller.
        val resp = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                AppStore.apiGateway.getAssemblyPics(typeId.toString(), assemblySize.toString(), pageNum.toString(), zid.toString())
            }.getOrElse {
                ApiException.build(it).toResponse()
            }
        }
        // Each picture entry is serialized to a JSON string. A response without data or list gives
        // an empty list.
        return resp.data?.list?.map {
            return@map JsonUtils.objectToJson(it)
        } ?: mutableListOf()
    }

    private fun bindCountDownText(bind: WidgetTodoItemBinding, info: PlanInfo) {

        val diffDays = info.getRemindDateDiffDays()
        val s = SpannableStringBuilder()
        // tail is the part handed to setEllipsisText. For example, with diffDays = -3 and the past
        // display on, the text is "content还有 3 天" and tail is "还有 3 天".
        var tail = "就是今天"
        var prefix = ""
        when {
            // With diffDays = 0 the text is content plus "就是今天", and the tail keeps its initial
            // value "就是今天".
            diffDays == 0 -> {
                s.append(info.content + "就是今天")
            }

            // Checked before the negative branch, which would otherwise catch it. There,
            // abs(Int.MIN_VALUE) stays Int.MIN_VALUE, so the day count would print as negative.
            diffDays == Int.MIN_VALUE -> {
                s.append(info.content)
                tail = ""
            }

            diffDays < 0 -> {
                if (SPConfig.isShowCountDownPast()) {
                    s.append(info.content + "还有")
                    prefix = "还有"
                } else {
                    s.append(info.content)
                }

                val endStr = " ${abs(diffDays)} 天"
                s.append(endStr)
                tail = "$prefix$endStr"
            }

            else -> {
                // With diffDays = 5 and the past display on, the text is "content已经 5 天" and the
                // tail is "已经 5 天". With the display off, the tail is " 5 天".
                if (SPConfig.isShowCountDownPast()) {
                    s.append(info.content + "已经")
                    prefix = "已经"
                } else {
                    s.append(info.content)
                }

                val endStr = " ${abs(diffDays)} 天"
                s.append(endStr)
                tail = "$prefix$endStr"
            }
        }

        val sp = SpannedString(s)
        // The tail is handed over before setText, so it is already in place when the text is set.
        bind.text.setEllipsisText(tail)
        bind.text.setText(sp)

    }


    /**
     * Adds the size property to a base size, so a base of 14 with a value of 2 gives 16. A null
     * value leaves the base unchanged.
     */
    private fun getTextSize(fontSize: Float): Float {
        return fontSize + (textSizeProp.value?.toFloat() ?: 0f)
    }
}
