/*
 * Shows a daily English word (the word, its pronunciation and its first interpretation), parsed
 * from a JSON string in SPConfig and styled by font, colour, alignment, size, background and
 * background-alpha props. onViewCreated records each text view's layout size in sp as a baseline,
 * and onBindValueToBinding later adds the size increment to those baselines, so it depends on
 * onViewCreated having run first. In preview mode the word data is reloaded whenever the observed
 * widget resource emits; otherwise it is reloaded on every bind. Background choices for the picker
 * are fetched page by page through loadImage.
 */
package com.solnevik.bdlockscreen.components.enword

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.components.AlignmentTypeProp
import com.solnevik.bdlockscreen.components.BgAlphaProp
import com.solnevik.bdlockscreen.components.TextSizeProp
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetEnword1Binding
import com.solnevik.bdlockscreen.pages.enword.EnWordMainPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.textSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WidgetInfo(code = "enword1", name = "每日单词", xCell = 17, yCell = 17)
class EnWordWidget1 : VBWidget<WidgetEnword1Binding>() {

    private val fontProp: FontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }

    /**
     * Lazy, so the DAO query is created only when preview mode observes it; the emitted value is
     * never read and serves only as a trigger for setEnWordData.
     */
    private val enWordInfo by lazy {
        AppStore.dbGateway.widgetStyleDao().getWidgetResourceAsync(-1, "enword", "enword")
    }

    /**文字大小增量*/
    private val textSizeProp: TextSizeProp = textSizeProp("textSize")

    /**文字颜色*/
    private val textColorPop: ColorProp = textColorProp("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF333333")
        defaultRes = R.mipmap.ic_property_color_default_enword
    }

    private val alignmentType: AlignmentTypeProp = alignmentType("text_alignment", R.drawable.select_aligenment_enword) {
        defaultValue = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }

    /**背景透明度*/
    private val bgAlphaProp: BgAlphaProp = bgAlphaProp("backgroundAlpha")

    /**
     * Baseline sizes in sp, captured once from the layout. getTextSize adds the increment to these
     * rather than to the current size, so repeated binds do not stack: a baseline of 20 with an
     * increment of 2 gives 22 on every bind.
     */
    private var textSize1 = 0F
    private var textSize2 = 0F
    private var textSize3 = 0F

    private val backgroundProp: DrawableProp = drawable("background").apply {
        defaultValue = DrawableValue()
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_enword
        defaultRes = R.mipmap.ic_property_color_default_enword
        wightCode = this@EnWordWidget1.code
        // The picker asks for one page at a time; each page comes back as a list of JSON strings.
        onImageResource = { loadImage(it) }

    }

    private var currenEnWord: WordBean? = null

    override fun onViewCreated(context: Context, viewBinding: WidgetEnword1Binding) {
        // TextView.textSize is in pixels, so it is converted to sp before being stored and later
        // assigned back through the sp-based textSize setter.
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.pronunciation.textSize).toFloat()
        textSize3 = SizeUtils.px2sp(viewBinding.interpretation.textSize).toFloat()
        if (isPreviewMode) {
            enWordInfo.observe(this) { setEnWordData() }
        }
    }

    /**
     * When adding a widget, the popup is given the green add-button background; otherwise it gets
     * 0.
     */
    override fun showEditorPage(context: Context, isAdd: Boolean): View {
        return PopupUtils.showPopup(
            EnWordMainPopup(
                viewBinding.background.context,
                code,
                if (isAdd) R.drawable.bg_add_widget_btn_green else 0
            ), true
        )
    }


    override suspend fun onBindValueToBinding(context: Context, viewBinding: WidgetEnword1Binding) {
        // A null background value leaves the background view as it is.
        backgroundProp.value?.bindContainDrawable(getDp(8f), getDp(2), viewBinding.background)
        // Outside preview mode there is no observer, so this bind is the only point where the word
        // text gets refreshed.
        if (!isPreviewMode) {
            setEnWordData()
        }
        viewBinding.wordText.typeface = fontProp.typeface(context)
        viewBinding.pronunciation.typeface = fontProp.typeface(context)
        viewBinding.interpretation.typeface = fontProp.typeface(context)
        fontProp.textSize(viewBinding.wordText)
        fontProp.textSize(viewBinding.pronunciation)
        fontProp.textSize(viewBinding.interpretation)
        viewBinding.wordText.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        viewBinding.pronunciation.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        viewBinding.interpretation.gravity = alignmentType.value ?: (Gravity.CENTER_VERTICAL or Gravity.LEFT)
        viewBinding.wordText.setTextColor(textColorPop.value ?: 0)
        viewBinding.pronunciation.setTextColor(textColorPop.value ?: 0)
        viewBinding.interpretation.setTextColor(textColorPop.value ?: 0)
        // A null alpha keeps the background fully opaque.
        viewBinding.background.alpha = (bgAlphaProp.value ?: 1f)
        // These assignments run after fontProp.textSize, so the baseline plus increment is the
        // size the views keep.
        viewBinding.wordText.textSize = getTextSize(textSize1)
        viewBinding.pronunciation.textSize = getTextSize(textSize2)
        viewBinding.interpretation.textSize = getTextSize(textSize3)
    }


    private suspend fun loadImage(page: Int): List<String> {
        // Failed requests are turned into an error response instead of throwing
        val result = withContext<ApiResponse<WidgetBgListBean>>(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString()
                )
            } catch (e: Throwable) {
                // Any failure, including network errors, becomes an error response, so the picker
                // receives an empty page instead of an exception.
                ApiException.build(e).toResponse()
            }
        }
        // A missing data object or missing list yields an empty list.
        return result.data?.list?.map { JsonUtils.objectToJson(it) } ?: arrayListOf()
    }

    private fun setEnWordData() {
        // The parsed word is kept in a field. When parsing gives null, the views keep whatever
        // text they showed before.
        currenEnWord = GsonUtils.fromJson(SPConfig.getEnWordContent(), WordBean::class.java)
        if (currenEnWord != null) {
            bindData(currenEnWord!!, viewBinding)
        }
    }

    private fun getTextSize(dSize: Float): Float {
        // A null increment counts as 0, leaving the baseline unchanged.
        val ex = textSizeProp.value ?: 0
        return dSize + ex
    }

    private fun bindData(currenEnWord: WordBean, viewBinding: WidgetEnword1Binding) {
        viewBinding.wordText.text = currenEnWord.word?.trim()
        viewBinding.pronunciation.text = currenEnWord.pronunciation.trim()
        // Only the first interpretation is shown. An empty list leaves the previous interpretation
        // text in place.
        if (currenEnWord.interpretation.isNotEmpty()) {
            viewBinding.interpretation.text = currenEnWord.interpretation[0]
        }
    }


}
