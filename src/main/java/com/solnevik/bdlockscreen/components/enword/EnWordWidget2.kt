/*
 * Shows a daily-word widget: the word's first letter followed by blanks, its pronunciation, its
 * first interpretation and its source, parsed from the JSON held in SPConfig.enWordContent. The
 * property delegates (font, size offset, colour, alignment, background image and alpha) are
 * applied to all four text views in onBindValueToBinding. onViewCreated must run before binding,
 * because it records the layout's base text sizes that getTextSize offsets. In preview mode the
 * word is reloaded whenever the observed "enword" widget resource changes; otherwise it is
 * reloaded on every bind.
 */
package com.solnevik.bdlockscreen.components.enword

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetEnword2Binding
import com.solnevik.bdlockscreen.pages.enword.EnWordMainPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.textSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description 每日单词
 */
@WidgetInfo(code = "enword2", name = "每日单词", xCell = 17, yCell = 17)
class EnWordWidget2 : VBWidget<WidgetEnword2Binding>() {

    private val fontProp = fontProp("字体", "font") { defaultValue = "ht" }
    private val textSizeProp = textSizeProp("textSize")
    private val textColorPop = textColorProp("字体颜色", "textColor") {
        defaultValue = Color.parseColor("#FF333333")
        defaultRes = R.mipmap.ic_property_color_default_enword
    }
    private val alignmentType =
        alignmentType("text_alignment", R.drawable.select_aligenment_enword) {
            defaultValue = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")
    /**
     * Background picker; when it needs a page of remote pictures, onImageResource calls loadImage
     * with the page number.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_enword
        wightCode = code
        defaultRes = R.mipmap.ic_property_color_default_enword
        defaultValue = DrawableValue()
        onImageResource = {
            loadImage(it)
        }
    }

    /**
     * Base sizes in sp, captured from the inflated layout in onViewCreated; they stay 0 until
     * then.
     */
    private var textSize1 = 0f
    private var textSize2 = 0f
    private var textSize3 = 0f
    private var textSize4 = 0f

    private var currenEnWord: WordBean? = null

    /**
     * Lazy, so the DAO query is created only on first access, which happens only in preview mode
     * from onViewCreated.
     */
    private val enWordInfo by lazy { AppStore.dbGateway.widgetStyleDao().getWidgetResourceAsync(-1, "enword", "enword") }

    /**
     * Runs the request on the IO dispatcher. Any thrown error is turned into a response by
     * ApiException, so a failure or missing data yields an empty list instead of an exception.
     * Each returned item is serialized back to a JSON string for the picker.
     */
    private suspend fun loadImage(page: Int): List<String> {
        val response = withContext(Dispatchers.IO) {
            runCatching {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString()
                )
            }.getOrElse {
                ApiException.build(it).toResponse()
            }
        }
        return response.data?.list?.map {
            JsonUtils.objectToJson(it)
        } ?: arrayListOf()
    }


    override suspend fun onBindValueToBinding(context: Context, binding: WidgetEnword2Binding) {
        /**
         * 背景
         */
        backgroundProp.value?.bindContainDrawable(
            getDp(8f), getDp(2), binding.background
        )

        // In preview mode the word text comes from the resource observer registered in
        // onViewCreated instead.
        if (!isPreviewMode)
           setEnWordData()

        binding.run {
            wordText.typeface = fontProp.typeface(context)
            pronunciation.typeface = fontProp.typeface(context)
            interpretation.typeface = fontProp.typeface(context)
            dataFrom.typeface = fontProp.typeface(context)

            wordText.gravity = alignmentType.value ?: Gravity.LEFT
            pronunciation.gravity = alignmentType.value ?: Gravity.LEFT
            interpretation.gravity = alignmentType.value ?: Gravity.LEFT
            dataFrom.gravity = alignmentType.value ?: Gravity.LEFT

            wordText.setTextColor(textColorPop.value ?: 0)
            pronunciation.setTextColor(textColorPop.value ?: 0)
            interpretation.setTextColor(textColorPop.value ?: 0)
            dataFrom.setTextColor(textColorPop.value ?: 0)

            // These run before the explicit size assignments below, so those later sizes are the
            // ones that remain.
            fontProp.textSize(wordText)
            fontProp.textSize(pronunciation)
            fontProp.textSize(interpretation)
            fontProp.textSize(dataFrom)

            // A null alpha falls back to fully opaque.
            background.alpha = bgAlphaProp.value ?: 1f
            wordText.textSize = getTextSize(textSize1)
            pronunciation.textSize = getTextSize(textSize2)
            interpretation.textSize = getTextSize(textSize3)
            dataFrom.textSize = getTextSize(textSize4)
        }
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetEnword2Binding) {
        // px2sp yields whole sp values, so each base size is stored without a fractional part.
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.pronunciation.textSize).toFloat()
        textSize3 = SizeUtils.px2sp(viewBinding.interpretation.textSize).toFloat()
        textSize4 = SizeUtils.px2sp(viewBinding.dataFrom.textSize).toFloat()
        if(isPreviewMode) enWordInfo.observe(this) { onEnWordResourceChanged(it) }
    }

    override fun showEditorPage(context: Context, showAdd: Boolean): View {
        return PopupUtils.showPopup(
            EnWordMainPopup(
                viewBinding.background.context,
                code,
                if (showAdd) R.drawable.bg_add_widget_btn_green else 0
            )
            , true
        )
    }

    /**
     * Adds the user's offset to a base size, e.g. base 20 sp with a prop value of 2 gives 22 sp; a
     * null prop adds nothing.
     */
    private fun getTextSize(size1: Float): Float {
        return (size1 + (textSizeProp.value ?: 0))
    }

    /**
     * The resource argument is ignored; any change simply rereads the stored JSON.
     */
    private fun onEnWordResourceChanged(resource: WidgetResource?) = setEnWordData()

    /**
     * currenEnWord is overwritten even when parsing gives null, and in that case the views keep
     * whatever text they already had.
     */
    private fun setEnWordData() {
        val enWordContent = GsonUtils.fromJson(SPConfig.enWordContent, WordBean::class.java)
        currenEnWord = enWordContent
        if (enWordContent == null) return
        bindData(enWordContent,viewBinding)
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(bean: WordBean, binding: WidgetEnword2Binding) {

        // Builds the hint from the first letter plus one " _" per remaining letter, then drops the
        // first space. For "apple": "a" + " _ _ _ _" becomes "a" + "_ _ _ _" = "a_ _ _ _". A
        // one-letter word repeats zero times, so only the letter is shown.
        binding.wordText.text = "${bean.word.first()}" + (" _".repeat(bean.word.count() - 1)).let {
            if (it.indexOf(" ") >= 0) it.substring(0, it.indexOf(" ")) + it.substring(
                it.indexOf(" ") + 1
            )
            else it
        }
        binding.pronunciation.text = bean.pronunciation.trim()
        binding.dataFrom.text = bean.dataFrom.trim()
        // Only the first interpretation is shown; an empty list leaves the previous text in place.
        if (bean.interpretation.isNotEmpty()) binding.interpretation.text =
            bean.interpretation[0]
    }

}
