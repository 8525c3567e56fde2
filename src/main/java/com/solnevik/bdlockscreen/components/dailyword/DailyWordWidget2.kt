/*
 * Shows a daily saying in a styled card on the lock screen. Font, colour, alignment, size offset,
 * background image and alpha are applied to the views in onBindValueToBinding, which then sets the
 * text. The text comes from either saved custom content or a daily text for the chosen type. For
 * the daily text, the cached row from the widget-style DAO is reused when the MMKV timestamp for
 * that type falls on today; otherwise the API is called, and on success both the row and the
 * timestamp are stored. onViewCreated records the base size that the size offset is added to.
 */
package com.solnevik.bdlockscreen.components.dailyword

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetDailyWord2Binding
import com.solnevik.bdlockscreen.pages.plan.isSameDay
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getContext
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

@WidgetInfo(code = "dailyword2", name = "每日一言", xCell = 17, yCell = 17)

class DailyWordWidget2 : VBWidget<WidgetDailyWord2Binding>() {

    /**
     * The default is read from SPConfig once, when the property is created.
     */
    private val dailyType = dailyType("type") {
        defaultValue = SPConfig.getDailyWordType()
    }

    private val fontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }
    private val textSizeProp = textSizeProp("textSize")
    private val alignmentType = alignmentType(
        "text_alignment",
        R.drawable.select_aligenment_daily,
    ) {
        defaultValue = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }

    private val textColorProp = textColorProp("字体颜色", "textColor") {
        defaultRes = R.mipmap.ic_property_color_default_daily
    }

    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    private val backgroundProp = drawable("background") {
        imageAspectRatio = AspectRatio(105, 105)
        imageSelectResources = R.drawable.select_property_bg_daily
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        // 0xFF5D85C1 exceeds Int.MAX_VALUE, so Kotlin types it as a Long; toInt() keeps the same
        // 32 bits as a negative Int.
        defaultValue = DrawableValue(0x1ABFD2FA, 0xFF5D85C1.toInt())
        // The picker pulls picture pages through loadImage, one page number per call.
        onImageResource = {
            loadImage(it)
        }
        wightCode = code
    }

    /**
     * Each returned item is serialised to a JSON string. A null response data or list yields an
     * empty list.
     */
    suspend fun loadImage(page: Int): List<String> {
        val list = AppStore.apiGateway.getAssemblyPics(this.typeId.toString(), assemblySize.toString(), page.toString(), this@DailyWordWidget2.zid.toString())
            .data?.list
        return ArrayList<String>().apply {
            list?.map {
                this@apply.add(JsonUtils.objectToJson(it))
            }
        }
    }

    /**
     * The last argument gives the add-button background only when the widget is being added, and 0
     * otherwise.
     */
    override fun showEditorPage(context: Context, isAdd: Boolean): View {
        val editorView = StylePopup(
            getContext(viewBinding), name,
            code,
            context.getColor(R.color.daily_word_edit_title_line),
            AppCompatResources.getDrawable(context, R.drawable.shape_daily_edit_completed_btn),
            if (isAdd) R.drawable.bg_add_widget_btn_blue else 0
        )
        return PopupUtils.showPopup(editorView, true)
    }

    override suspend fun onBindValueToBinding(context: Context, viewBinding: WidgetDailyWord2Binding) {
        backgroundProp.value?.bindContainDrawable(
            8f.dp,
            2.dp,
            viewBinding.background
        )
        viewBinding.tv1.typeface = fontProp.typeface(context)
        viewBinding.tv1.setTextColor(textColorProp.value ?: 0)
        fontProp.textSize(viewBinding.tv1)
        viewBinding.tv2.typeface = fontProp.typeface(context)
        viewBinding.tv2.setTextColor(textColorProp.value ?: 0)
        fontProp.textSize(viewBinding.tv2)
        // The sp base from onViewCreated plus the chosen offset, e.g. a 14 sp base with offset 2
        // gives 16 sp.
        viewBinding.wordText.textSize = (textSize1 + (textSizeProp.value ?: 0))
        viewBinding.background.alpha = bgAlphaProp.value ?: 1f
        viewBinding.wordText.typeface = fontProp.typeface(context)
        viewBinding.wordText.setTextColor(textColorProp.value ?: 0)
        // The fallback matches the property's own default alignment.
        viewBinding.wordText.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        fontProp.textSize(viewBinding.wordText)
        // While the style is being edited, the in-progress property value is used, with "jt" as
        // fallback. Otherwise the globally saved type is used.
        val dailyType = if (isFragmentStyleEdit) this.dailyType.value ?: "jt" else SPConfig.getDailyWordType()
        if (dailyType != "custom") {
            viewBinding.wordText.text = loadDailyWordByTypeSync(dailyType)
        } else {
            // Custom text uses the edit-time draft while editing and the saved content otherwise.
            viewBinding.wordText.text = if (isFragmentStyleEdit) SPConfig.getCustomDailyContentWhenEdit() else SPConfig.getCustomDailyContent()
        }
    }

    private var textSize1: Float = 0f

    override fun onViewCreated(context: Context, viewBinding: WidgetDailyWord2Binding) {
        // px2sp turns the layout's pixel size into sp so it can be combined with an sp offset and
        // assigned back through textSize, which takes sp.
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()

        // 判断是否需要展示保存的内容
        if (isPreviewMode) {
            // In preview, stored "dailyword" rows of the three types are observed. On each
            // emission, the row whose type matches the active type replaces the shown text.
            AppStore.dbGateway.widgetStyleDao().getResourceListAsync(
                -1,
                "dailyword", listOf("jt", "dt", "custom")
            )?.observe(this) { list ->
                list.forEach {
                    // Stored entries are keyed by type and hold the text as it was saved.
                    if (it.type == (if (isFragmentStyleEdit) dailyType.value ?: "jt" else SPConfig.getDailyWordType())) {
                        viewBinding.wordText.text = it.data.toString()
                    }
                }
            }
        }
    }

    /**
     * "jt" maps to 0, and "dt" or any other string maps to 1. The "custom" type never reaches the
     * fetch because binding handles it separately.
     */
    fun formatType(type: String): Int {
        return when (type) {
            "jt" -> 0
            "dt" -> 1
            else -> 1
        }
    }

    //获取最新一言
    private suspend fun loadDailyWordByTypeSync(type: String): String? {
        // The key is per type, e.g. "last_daily_jt_time". The default 0 is the epoch, which is
        // never today, so the first call always goes remote.
        val lastTime = MMKV.defaultMMKV().getLong("last_daily_${type}_time", 0L)

        val resource = try {
            // A DAO failure is treated like an empty cache, so control falls through to the remote
            // fetch.
            AppStore.dbGateway.widgetStyleDao().getData(-1, "dailyword", type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val lastCalendar = Calendar.getInstance()
        lastCalendar.timeInMillis = lastTime
        // 当天已拉取过且本地有内容时直接使用本地内容
        if (Calendar.getInstance().isSameDay(lastCalendar) && !resource.isNullOrEmpty()) {
            return resource
        }

        return loadDayWordFromRemote(type, resource)
    }

    private suspend fun loadDayWordFromRemote(type: String, resourceStr: String?): String {
        // The call runs on the IO dispatcher. Any thrown error is turned into a response through
        // ApiException, which leads into the empty-data branch below.
        val response = withContext(Dispatchers.IO) {
            runCatching {
                AppStore.apiGateway.getDayWord(UserHelper.getUser()?.id.toString(),formatType(type))
            }.getOrElse { ApiException.build(it).toResponse() }
        }
        val resource = response.data?.data
        // On an empty result the previous cached text, or a loading placeholder, is returned. The
        // timestamp is left untouched, so the next bind tries again.
        if (resource.isNullOrEmpty()) return resourceStr ?: "每日一言正在加载中..."

        // The fresh text is stored under "dailyword" and the type, so it can be served from cache
        // later that day.
        AppStore.dbGateway.widgetStyleDao().saveWidgetResource(
            WidgetResource(
            0, "dailyword", type, resource
        )
        )

        // The timestamp is written only after a non-empty result has been saved.
        MMKV.defaultMMKV().putLong("last_daily_${type}_time", System.currentTimeMillis()).commit()

        return resource
    }
}
