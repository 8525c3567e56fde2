/*
 * Shows a daily text in a widget, with editable font, text size, text color, alignment, background
 * picture and background alpha. onViewCreated records each text view's layout size in sp, and
 * onBindValueToBinding later adds the text-size setting to those sizes, so it must run first.
 * Binding styles the three text views, then picks a type: during style edit it comes from the
 * dailyType setting, otherwise from SPConfig. Custom text comes from SPConfig, while other types
 * use a word cached in the database under theme -1, which is refetched from the server once per
 * calendar day. In preview mode the view also watches that cache and shows the entry for the
 * active type.
 */
package com.solnevik.bdlockscreen.components.dailyword

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.DailyWordBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetDailyWord1Binding
import com.solnevik.bdlockscreen.pages.plan.isSameDay
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.context
import com.solnevik.wengine.dp
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.textSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

@WidgetInfo(code = "dailyword1", name = "每日一言", xCell = 17, yCell = 17)
class DailyWordWidget1 : VBWidget<WidgetDailyWord1Binding>() {

    /**
     * The default type follows the global setting in SPConfig, so a new widget starts with the
     * same type that binding outside style edit uses.
     */
    private val dailyType = dailyType("type") {
        defaultValue = SPConfig.dailyWordType
    }
    private val fontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }

    private val textSizeProp = textSizeProp("textSize")

    private val textColorProp = textColorProp("字体颜色", "textColor") {
        defaultRes = R.mipmap.ic_property_color_default_daily
    }

    private val alignmentType = alignmentType("text_alignment", R.drawable.select_aligenment_daily) {
        defaultValue = Gravity.START or Gravity.CENTER_VERTICAL
    }

    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    private val backgroundProp = drawable("background") {
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_daily
        defaultValue = DrawableValue(448779002, -10648127)
        // The background picker fetches picture pages through loadImage and receives each entry as
        // a JSON string.
        onImageResource = {
            loadImage(it)
        }
        wightCode = this@DailyWordWidget1.code
    }

    /**
     * These are base sizes in sp taken from the layout. Binding adds the text-size setting to each
     * one, so a 14sp title with a setting of 2 becomes 16sp.
     */
    private var textSize1 = 0f
    private var textSize2 = 0f
    private var textSize3 = 0f

    /**
     * The request runs on the IO dispatcher. Any Throwable becomes an error response, and missing
     * data or a missing list gives an empty list, so the picker gets a list even when the request
     * fails.
     */
    private suspend fun loadImage(page: Int) =
        withContext<ApiResponse<WidgetBgListBean>>(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getAssemblyPics("$typeId", "$assemblySize", "$page", "$zid")
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }.data?.list?.map {
            JsonUtils.objectToJson(it)
        } ?: arrayListOf()

    private suspend fun loadDailyWordByTypeSync(type: String): String? {
        // The timestamp is stored per type. The default of 0 is the epoch, which is never today's
        // date, so a type that was never fetched always goes to the server.
        val lastTime = MMKV.defaultMMKV().getLong("last_daily_${type}_time", 0L)
        var old: String? = null
        // If the database read fails, the error is logged and the code acts as if nothing is
        // cached, which leads to a remote fetch.
        try {
            old = AppStore.dbGateway.widgetStyleDao().getData(-1, "dailyword", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val lastCalendar = Calendar.getInstance().apply {
            timeInMillis = lastTime
        }
        val nowCalendar = Calendar.getInstance()
        // Both checks must pass. A word fetched yesterday is fetched again, and so is an empty
        // word saved today.
        if (nowCalendar.isSameDay(lastCalendar) && old?.isNotEmpty() == true) {
            return old
        }
        return loadDayWordFromRemote(type, old)
    }

    /**
     * When the fetch fails or returns empty text, the old cached word is returned even if it is
     * from an earlier day. The placeholder text is used only when nothing is cached.
     */
    private suspend fun loadDayWordFromRemote(type: String, old: String? = null): String {
        val res = withContext<ApiResponse<DailyWordBean>>(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getDayWord(UserHelper.getUser()?.id.toString(), formatType(type))
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        //获取数据失败的话，试试旧数据
        return if (res.data?.data.isNullOrEmpty()) {
            old ?: "每日一言正在加载中..."
        } else {
            val newData = res.data?.data!!
            // The word is saved before its fetch time is recorded, so a same-day timestamp is
            // never written without data. It is stored under theme -1, where the lookup above
            // reads it.
            AppStore.dbGateway.widgetStyleDao()
                .saveWidgetResource(WidgetResource(code = "dailyword", type = type, data = newData))
            MMKV.defaultMMKV().putLong("last_daily_${type}_time", System.currentTimeMillis())
                .commit()
            newData
        }
    }

    override fun onViewCreated(
        context: Context,
        viewBinding: WidgetDailyWord1Binding,
    ) {
        // The layout stores sizes in pixels, but TextView.textSize is set in sp. Converting here
        // keeps the base and the offset in the same unit.
        textSize1 = SizeUtils.px2sp(viewBinding.tvTitle.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.tvSubheading.textSize).toFloat()
        textSize3 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
        // Only preview mode watches the cache, so the preview shows stored text without waiting
        // for a bind or a network call.
        if (isPreviewMode) {
            AppStore.dbGateway
                .widgetStyleDao()
                .getResourceListAsync(
                    -1,
                    "dailyword",
                    listOf("jt", "dt", "custom"),
                )?.observe(this) {
                    // Show the cached word saved under the type the bind uses
                    for (i in it) {
                        // Cached entries are keyed by type. The loop does not stop at a
                        // match, so the last matching entry is the one shown.
                        if (i.type == (if (isFragmentStyleEdit) dailyType.value ?: "jt" else SPConfig.dailyWordType)
                        ) {
                            // The stored text is shown as it was saved.
                            viewBinding.wordText.text = i.data.toString();
                        }
                    }
                }
        }
    }

    override suspend fun onBindValueToBinding(
        context: Context,
        viewBinding: WidgetDailyWord1Binding,
    ) {
        backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, viewBinding.background)
        viewBinding.tvTitle.typeface = fontProp.typeface(context)
        viewBinding.tvTitle.setTextColor(textColorProp.value ?: 0)
        viewBinding.tvTitle.gravity = alignmentType.value ?: Gravity.LEFT
        fontProp.textSize(viewBinding.tvTitle)
        viewBinding.tvSubheading.gravity = alignmentType.value ?: Gravity.LEFT
        viewBinding.tvSubheading.typeface = fontProp.typeface(context)
        viewBinding.tvSubheading.setTextColor(textColorProp.value ?: 0)
        fontProp.textSize(viewBinding.tvSubheading)
        // Each view keeps its own base size plus the same offset. If the setting is null, the
        // offset is 0 and the layout size stays.
        viewBinding.tvTitle.textSize = (textSizeProp.value?.toFloat() ?: 0f) + textSize1
        viewBinding.tvSubheading.textSize = (textSizeProp.value?.toFloat() ?: 0f) + textSize2
        viewBinding.wordText.textSize = (textSizeProp.value?.toFloat() ?: 0f) + textSize3
        viewBinding.wordText.typeface = fontProp.typeface(context)
        // A null alpha setting leaves the background fully opaque.
        viewBinding.background.alpha = bgAlphaProp.value ?: 1f
        viewBinding.wordText.setTextColor(textColorProp.value ?: 0)
        viewBinding.wordText.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        fontProp.textSize(viewBinding.wordText)
        // The type is chosen by the same rule as in the preview observer in onViewCreated, so the
        // preview and the bound text read the same type.
        val type =
            if (!isFragmentStyleEdit) {
                SPConfig.dailyWordType
            } else {
                dailyType.value ?: "jt"
            }
        // Custom text never touches the network or the database cache. Style edit reads its own
        // stored copy, so text entered while editing is kept apart from the text the widget shows
        // outside edit.
        if (type == "custom") {
            viewBinding.wordText.text =  if (!isFragmentStyleEdit) {
                SPConfig.customDailyContent
            } else {
                SPConfig.customDailyContentWhenEdit
            }
        } else {
            // This call can wait on a network request, so the word text appears only after the
            // fetch or the cache lookup returns.
            viewBinding.wordText.text = loadDailyWordByTypeSync(type)
        }
    }

    /**
     * The server gets a number instead of the type string: "jt" becomes 0, and every other type,
     * "dt" included, becomes 1.
     */
    private fun formatType(type: String) = if (type == "jt") 0 else 1

    /**
     * The popup is built from the binding's context and gets this widget's name and code. It shows
     * the add button background only when showAddBtn is true and passes 0 otherwise.
     */
    override fun showEditorPage(
        context: Context,
        showAddBtn: Boolean
    ): View {
        val popView =
            StylePopup(
                this.viewBinding.context,
                name,
                code,
                context.getColor(R.color.daily_word_edit_title_line),
                AppCompatResources.getDrawable(context,R.drawable.shape_daily_edit_completed_btn),
                if (showAddBtn) R.drawable.bg_add_widget_btn_blue else 0
            )
        return PopupUtils.showPopup(popView, true)
    }
}
