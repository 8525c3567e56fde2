/*
 * Widget that shows one daily text with configurable font, size, alignment, color, background and
 * background alpha. On bind it applies those props, then takes the type from the prop in
 * style-edit mode or from SPConfig otherwise. Custom text comes from SPConfig; other types come
 * from a once-per-day cache kept in the widget resource table with an MMKV timestamp and refreshed
 * through the API. In preview mode it also observes stored resources, so text saved later for the
 * matching type replaces the shown one.
 */
package com.solnevik.bdlockscreen.components.dailyword

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetDailyWord3Binding
import com.solnevik.bdlockscreen.pages.plan.isSameDay
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.getContext
import com.solnevik.wengine.getDp
import com.solnevik.wengine.dp
import com.solnevik.wengine.context
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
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

@WidgetInfo(code = "dailyword3", name = "每日一言", xCell = 35, yCell = 6)
class DailyWordWidget3:VBWidget<WidgetDailyWord3Binding>(){
    private val dailyType = dailyType("type"){
        defaultValue = SPConfig.getDailyWordType()
    }
    private val fontProp = fontProp("字体","font") {
        defaultValue = "ht"
    }

    private val textSizeProp = textSizeProp("textSize")

    private val alignmentType = alignmentType("text_alignment", R.drawable.select_aligenment_daily) {
        defaultValue = Gravity.START or Gravity.CENTER_VERTICAL
    }

    private val textColorProp = textColorProp("字体颜色", "textColor") {
        defaultRes = R.mipmap.ic_property_color_default_daily
    }

    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")

    private val backgroundProp = drawable("background"){
        imageAspectRatio = AspectRatio(338,53)
        selectPictureRatio = AspectRatio(338,53)
        imageSelectResources = R.drawable.select_property_bg_daily
        wightCode = this@DailyWordWidget3.code
        // As a literal, 0xff5d85c1 is out of Int range and so is a Long; toInt() turns it into an
        // int with the top bit set.
        defaultValue = DrawableValue(0x1abfd2fa,0xff5d85c1.toInt())
        // Called with a page number; loadImage returns that page of backgrounds as JSON strings.
        onImageResource = {position->
            loadImage(position)
        }
    }

    override suspend fun onBindValueToBinding(context: Context, bind: WidgetDailyWord3Binding) {
        backgroundProp.value?.bindContainDrawable(8f.dp,2.dp,bind.background)
        // The size is the starting size in sp plus the prop offset: a starting 14sp with offset 2
        // gives 16sp, and if onViewCreated has not run, textSize1 is 0 and only the offset
        // applies.
        bind.wordText.textSize = textSize1 + (textSizeProp.value?:0).toFloat()
        bind.wordText.typeface = typeface(fontProp, context)
        bind.wordText.setTextColor(textColorProp.value?: Color.BLACK)
        bind.wordText.gravity = alignmentType.value ?:(Gravity.START or  Gravity.CENTER_VERTICAL)
        bind.background.alpha = bgAlphaProp.value?:1f
        textSize(fontProp, bind.wordText)
        val dailyWordType: String
        // In style-edit mode the unsaved prop value decides the type, falling back to "jt";
        // otherwise the saved type in SPConfig is used.
        if(!isFragmentStyleEdit){
            dailyWordType = SPConfig.getDailyWordType()
        }else{
            dailyWordType = dailyType.value ?: "jt"
        }
        if (dailyWordType == "custom") {
            // Custom text follows the same mode: the saved content normally, and the edit-time
            // content while editing.
            bind.wordText.text = if(!isFragmentStyleEdit) SPConfig.getCustomDailyContent() else SPConfig.getCustomDailyContentWhenEdit()
        } else {
            bind.wordText.text = loadDailyWordByTypeSync(dailyWordType)
        }
    }

    override fun showEditorPage(context: Context, showAddBtn: Boolean): View {
        return PopupUtils.showPopup(
            StylePopup(
            viewBinding.context, name,code,
                context.getColor(R.color.daily_word_edit_title_line),
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.shape_daily_edit_completed_btn
                ),
                if(showAddBtn) R.drawable.bg_add_widget_btn_blue else 0
            ),
            true
        )
    }

    /**
     * Maps the type to the API's numeric code: "jt" gives 0 and every other string, for example
     * "dt", gives 1.
     */
    private fun formatType(type: String): Int {
        return when(type){
            "jt"-> 0
            else-> 1
        }
    }

    // 记录初始的 textSize 值
    private var textSize1: Float = 0.0f

    /**
     * This captures the layout's text size before any offset is applied, so repeated binds add the
     * offset to the same base instead of compounding it.
     */
    override fun onViewCreated(context: Context, viewBinding: WidgetDailyWord3Binding) {
        // 记录初始的 textSize 值
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
        //只有在壁纸编辑界面才需要同步资源
        if (isPreviewMode) {
            // Rows for all three types are observed, but only the one saved under the type the
            // bind uses is shown, as it was saved.
            AppStore.dbGateway.widgetStyleDao().getResourceListAsync(-1,"dailyword",listOf("jt","dt","custom"))
                ?.observe(this) {
                    // The wanted type is worked out again for each row; if more than one row
                    // matches, the last one in the list sets the text.
                    it.forEach { resource ->
                        if (resource.type == (if (isFragmentStyleEdit) dailyType.value ?: "jt" else SPConfig.getDailyWordType())){
                            viewBinding.wordText.text = resource.data.toString()
                        }
                    }
                }
        }
    }

    //根据type获取当天的数据
    private suspend fun loadDailyWordByTypeSync(type:String): String {
        //判断缓存时间，决定是否调用接口（或者是否是同一天）
        val lastTime = MMKV.defaultMMKV().getLong("last_daily_${type}_time", 0L)
        // This stays null if the database read throws, which fails the same-day check below and
        // forces a remote fetch.
        var cachedContent: String? = null
        try {
            cachedContent = AppStore.dbGateway.widgetStyleDao().getData(-1, "dailyword", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A missing timestamp reads as 0, the epoch date, so a type that was never fetched has no
        // same-day cache and goes to the API.
        val lastDate = Calendar.getInstance().apply { timeInMillis = lastTime }
        val today = Calendar.getInstance()
        //当天有数据则直接返回
        if (today.isSameDay(lastDate) && !cachedContent.isNullOrEmpty()) {
            return cachedContent
        }
       return  loadDayWordFromRemote(type, cachedContent)
    }

    private suspend fun loadDayWordFromRemote(type:String, cachedContent: String?):String{
        // 拉取新文案
        val wordBean = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                // Failures are caught by runCatching and converted through ApiException into a
                // response whose data is read the same way as a success.
                AppStore.apiGateway.getDayWord((UserHelper.getUser()?.id).toString(), formatType(type))
            }.fold(
                onSuccess = { it },
                onFailure = { ApiException.build(it).toResponse() }
            )

        }.data
        val  dailyWord = wordBean?.data
        // 如果拉取失败，回退到缓存内容
        return if (dailyWord.isNullOrEmpty()) {
            // When nothing usable comes back, stale cached text is preferred over the placeholder,
            // and the timestamp is left unchanged so the next bind tries the API again.
            cachedContent ?: "每日一言正在加载中..."

        } else {
            // 保存新文案
            AppStore.dbGateway.widgetStyleDao().saveWidgetResource(
                WidgetResource(
                    code = "dailyword",
                    type = type,
                    data = dailyWord
                )
            )
            // The timestamp is written only after the text is saved, under a per-type key such as
            // last_daily_dt_time, so each type is cached for its own day.
            MMKV.defaultMMKV().putLong("last_daily_${type}_time", System.currentTimeMillis()).commit()
            dailyWord
        }
    }

    /**
     * Fetches one page of background pictures on the IO dispatcher and serializes each list entry
     * to JSON; a response without data or without a list yields an empty list.
     */
    private suspend fun loadImage(page: Int): List<String> {
        val list = mutableListOf<String>()
        val bean: WidgetBgListBean? = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                AppStore.apiGateway.getAssemblyPics(typeId.toString(), assemblySize.toString(), page.toString(), zid.toString())
            }.fold(
                onSuccess = { it },
                onFailure = { ApiException.build(it).toResponse() }
            )
        }.data
        bean?.list?.forEach {
            list.add(JsonUtils.objectToJson(it))
        }
        return list
    }
}
