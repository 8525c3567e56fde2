/*
 * Defines a lock-screen signature widget that shows a saved signature text over an optional
 * background picture. Its style properties are registered as fields at construction, and the
 * background property fetches picture pages through loadImage. onViewCreated stores the layout's
 * base text size in sp, and onBindValueToBinding adds the user's size offset to that base, so the
 * size is only correct once onViewCreated has run. showEditorPage opens a style popup for editing
 * these properties.
 */
package com.solnevik.bdlockscreen.components.signature

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetSignature1Binding
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.getContext
import com.solnevik.wengine.getDp
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.context
import com.solnevik.wengine.dp
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.utils.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WidgetInfo(code = "signature2", name = "个性便签",
    xCell = 17, yCell = 17)
class SignatureWidget2 : VBWidget<WidgetSignature1Binding>() {
    private val signatureInputTypeProp = signatureInputType { defaultValue = "聪明能干且可爱的小王" }
    private val fontProp = fontProp("字体", "font") { defaultValue = "ht" }
    private val textSizeProp = textSizeProp("textSize")
    private val textColorProp = textColorProp("字体颜色", "textColor") {
        defaultValue = -0xba9e74
        defaultRes = R.mipmap.ic_property_color_default_signature
    }
    private val alignmentType = alignmentType("text_alignment", R.drawable.select_aligenment_signature) { defaultValue = Gravity.LEFT or Gravity.CENTER_VERTICAL }
    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")
    private val backgroundProp = drawable("background") {
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_signature
        wightCode = code
        onImageResource = ::loadImage
    }
    private var textSize1 = 0F

    /**
     * Fetches one page of background pictures on the IO dispatcher and turns each item into a JSON
     * string; a null data or list yields an empty list.
     */
    private suspend fun loadImage(page: Int): List<String> {
        LogUtils.e("Page1---$page")
        val data =
            withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getAssemblyPics(
                        typeId.toString(),
                        assemblySize.toString(),
                        page.toString(),
                        zid.toString()
                    )
                } catch (e: Throwable) {
                    // Any failure is converted into a response object instead of being rethrown,
                    // so the picture loader receives a result rather than an exception.
                    ApiException.build(e).toResponse()
                }
            }.data?.list?.map {
                JsonUtils.objectToJson(it)
            } ?: arrayListOf()
        return data
    }

    override suspend fun onBindValueToBinding(
        context: Context,
        binding: WidgetSignature1Binding
    ) {
        //设置左右边距
        (binding.wordText.layoutParams as LinearLayout.LayoutParams).apply {
            // Applies a 22dp margin on the left and right, converted to pixels for the given
            // context.
            val px = DensityUtil.dp2px(context, 22F)
            setMargins(px, 0, px, 0)
        }
        backgroundProp.value?.bindContainDrawable(8F.dp, 2.dp, binding.ivBg)
        binding.wordText.typeface = fontProp.typeface(context)
        binding.wordText.setTextColor(textColorProp.value ?: 0)
        // Falls back to 3, which is Gravity.LEFT, when no alignment is stored.
        binding.wordText.gravity = alignmentType.value ?: 3
        fontProp.textSize(binding.wordText)
        val signature = SPConfig.signature
        // An empty saved signature means none was entered, so the default signature text is shown
        // instead.
        if (signature != "") {
            binding.wordText.text = signature
        } else {
            binding.wordText.text = SPConfig.signatureDefault
        }
        binding.ivBg.alpha = bgAlphaProp.value ?: 1F
        // Sets the final size as the base size plus the offset, replacing any size that
        // fontProp.textSize set above. For example, a base of 14sp with an offset of 2 gives 16sp.
        // If onViewCreated never ran, the base is 0 and only the offset is applied.
        binding.wordText.textSize =  textSize1 +(textSizeProp.value ?: 0)
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetSignature1Binding) {
        // TextView.textSize returns pixels while the setter used in binding takes sp, so the base
        // is converted to sp here to keep the later sum in one unit.
        textSize1 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
    }

    /**
     * Builds the popup from the bound view's context rather than the context parameter, and passes
     * 0 as addBtnRes when the widget is not being edited inside the wallpaper.
     */
    override fun showEditorPage(context: Context, inWallpaper: Boolean): View {
        val stylePopup = StylePopup(
            context = viewBinding.context, title = name, code = code,
            titleLineColor = viewBinding.context.getColor(R.color.signature_edit_title_line),
            completedBtnBg = AppCompatResources.getDrawable(
                viewBinding.context,
                R.drawable.shape_signature_completed_btn
            ),
            addBtnRes = if (inWallpaper) R.drawable.bg_add_widget_btn_pink else 0
        )
        return PopupUtils.showPopup(stylePopup)
    }

    /**
     * Creates a SignatureWidget1.SignatureInputTypeProp, applies the configuration block to it,
     * and returns whatever addProp returns after registering it on the widget.
     */
    private fun Widget.signatureInputType(
        block: SignatureWidget1.SignatureInputTypeProp.() -> Unit = {}
    ): SignatureWidget1.SignatureInputTypeProp {
        val prop = SignatureWidget1.SignatureInputTypeProp()
        prop.block()
        return addProp(prop)
    }
}
