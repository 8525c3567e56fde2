/*
 * Builds a lock-screen note widget that shows a signature line over a background image. Each
 * styling choice (text, font, size offset, color, alignment, background image and its alpha) is a
 * registered property that the editor popup can change. On bind, every property value is pushed
 * onto the views, with a fixed fallback when a value is null. Background choices are fetched a
 * page at a time from the API and handed over as JSON strings. onViewCreated must run before the
 * first bind, because it records the base text size that the bind adds the size offset to.
 */
package com.solnevik.bdlockscreen.components.signature

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetSignature2Binding
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.getContext
import com.solnevik.wengine.dp
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 个性便签
 */
@WidgetInfo(
    code = "signature3",
    name = "个性便签",
    xCell = 35,
    yCell = 6,
)
class SignatureWidget3 : VBWidget<WidgetSignature2Binding>() {

    /**
     * Registered through the signatureInputType helper at the end of the class, so it uses
     * SignatureWidget1's input property type.
     */
    private val signatureInputTypeProp = signatureInputType {
        defaultValue = "聪明能干且可爱的小王"
    }



    private val fontProp: FontProp = fontProp("字体", "font") {
        defaultValue = "ht"
    }

    /**
     * Base text size in sp, read from the layout in onViewCreated; until then it is 0, so a bind
     * before that would set the size to the offset alone.
     */
    private var textSize1: Float = 0f
    private val textSizeProp = textSizeProp("textSize") // 字号
    private val textColorProp = textColorProp("字体颜色","textColor") {
        defaultValue = 0xFF45618C.toInt()
        defaultRes=R.mipmap.ic_property_color_default_signature
    }

    private val alignmentType = alignmentType("text_alignment", R.drawable.select_aligenment_signature) {
        defaultValue = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }

    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")
    /**
     * The same 338:51 ratio is used for showing images and for cropping a picked image;
     * onImageResource hands paging to loadImage.
     */
    private val backgroundProp: DrawableProp = drawable("background") {
        this.imageAspectRatio = AspectRatio(338, 51)
        this.selectPictureRatio = AspectRatio(338, 51)
        imageSelectResources = R.drawable.select_property_bg_signature
        wightCode=this@SignatureWidget3.code
        onImageResource = {
            loadImage(it)
        }
    }

    suspend fun loadImage(page:Int): List<String> {
        LogUtils.e("Page1---$page")
        // The request runs on the IO dispatcher, and any Throwable is turned into a response by
        // ApiException.build, so a failure does not throw here.
        val result: ApiResponse<WidgetBgListBean> = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString()
                )
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        val list = arrayListOf<String>()
        // When the response has no data or no list, the result is an empty list; otherwise each
        // item becomes one JSON string, in response order.
        result.data?.list?.forEach {
            list.add(
                JsonUtils.objectToJson(it)
            )
        }

        return list
    }

    private val mPopupStyle by lazy {
        PopupUtils.showPopup(
            StylePopup(
                viewBinding.getContext(),
                name,
                code,
                viewBinding.getContext().getColor(R.color.signature_edit_title_line),
                AppCompatResources.getDrawable(
                    viewBinding.getContext(),
                    R.drawable.shape_signature_completed_btn
                )
            )
        )
    }


    /**
     * Builds a new StylePopup on each call; the add-button drawable is passed only when
     * showAddButton is true, otherwise 0.
     */
    override fun showEditorPage(context: Context, showAddButton: Boolean): View {
        return PopupUtils.showPopup(
            StylePopup(
                viewBinding.getContext(),
                name,
                code,
                viewBinding.getContext().getColor(R.color.signature_edit_title_line),
                AppCompatResources.getDrawable(
                    viewBinding.getContext(),
                    R.drawable.shape_signature_completed_btn
                ),if (showAddButton) R.drawable.bg_add_widget_btn_pink else 0
            )
        )
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetSignature2Binding) {
        backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.ivBg)
        binding.wordText.typeface = fontProp.typeface(context)
        binding.wordText.setTextColor(textColorProp.value?:0)
        // Falls back to the same left, vertically centered gravity as the property default.
        binding.wordText.gravity = alignmentType.value ?: (Gravity.LEFT or Gravity.CENTER_VERTICAL)
        fontProp.textSize(binding.wordText)
        // An empty saved signature falls back to SPConfig.signatureDefault.
        if (SPConfig.signature != "") {
            binding.wordText.text = SPConfig.signature
        } else {
            binding.wordText.text = SPConfig.signatureDefault
        }
        // A missing alpha leaves the background fully opaque.
        binding.ivBg.alpha = bgAlphaProp.value ?: 1.0f
        // TextView.setTextSize takes sp, so for example a base of 16 sp plus an offset of 2 gives
        // 18 sp.
        binding.wordText.textSize = (textSize1 + (textSizeProp.value ?: 0)).toFloat()
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetSignature2Binding) {
        // The layout size is in pixels and is converted to sp to match the unit used at bind time.
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
    }

    /**
     * Creates the property, applies the configuration block, then registers it with addProp and
     * returns what addProp returns.
     */
    private fun Widget.signatureInputType(
        block: SignatureWidget1.SignatureInputTypeProp.() -> Unit = {}
    ): SignatureWidget1.SignatureInputTypeProp {
        val prop = SignatureWidget1.SignatureInputTypeProp()
        prop.block()
        return addProp(prop)
    }
}
