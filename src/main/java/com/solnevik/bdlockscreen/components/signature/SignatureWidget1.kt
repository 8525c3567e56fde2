/*
 * Defines a lock-screen widget that shows a signature text and title over a chosen background,
 * styled by font, color, size offset, alignment and background-alpha props that are created and
 * registered on the widget in its field initializers. onViewCreated first captures the layout's
 * base text sizes, and onBindValueToBinding then applies every prop value to the views, adding the
 * size offset to those bases. The signature text itself lives in SPConfig rather than in its prop:
 * the nested editor writes each edit there and commits it, and binding reads it back, falling back
 * to signatureDefault when it is empty. The editor also records its switch state and refreshes
 * theme data when its view leaves the window with that state changed.
 */
package com.solnevik.bdlockscreen.components.signature

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.components.AlignmentTypeProp
import com.solnevik.bdlockscreen.components.BgAlphaProp
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.TextSizeProp
import com.solnevik.bdlockscreen.components.alignmentType
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PropSignatureInputTypeBinding
import com.solnevik.bdlockscreen.databinding.WidgetSignatureBinding
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import com.solnevik.wengine.context
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@WidgetInfo(
    code = "signature1",
    name = "个性便签",
    xCell = 17,
    yCell = 17
)
class SignatureWidget1 : VBWidget<WidgetSignatureBinding>() {
    /**
     * The text that is displayed is read from SPConfig in onBindValueToBinding, so this default
     * value is not what the widget shows.
     */
    private val signatureInputTypeProp = signatureInputType(this) {
        defaultValue = "聪明能干且可爱的小王"
    }
    private val fontProp: FontProp = fontProp("字体", "font") {
        defaultValue="ht"
    }
    private val textSizeProp: TextSizeProp = textSizeProp("textSize")
    private val textColorProp: ColorProp = textColorProp("字体颜色", "textColor") {
        defaultValue = 0xFF45618C.toInt()
        defaultRes = R.mipmap.ic_property_color_default_signature
    }
    /**
     * This default gravity matches the fallback used when the prop value is null in
     * onBindValueToBinding.
     */
    private val alignmentType: AlignmentTypeProp = alignmentType("text_alignment", R.drawable.select_aligenment_signature){
        defaultValue = Gravity.CENTER_VERTICAL or Gravity.LEFT
    }
    private val bgAlphaProp: BgAlphaProp = bgAlphaProp("backgroundAlpha")
    /**
     * onImageResource hands each requested page id to loadImage, which supplies the background
     * picture list for that page.
     */
    private val backgroundProp = drawable("background") {
        imageAspectRatio = AspectRatio(105, 105)
        selectPictureRatio = AspectRatio(210, 210)
        imageRow = 4
        imageSelectResources = R.drawable.select_property_bg_signature
        wightCode = code
        onImageResource =
            { pageId ->
                loadImage(pageId)
            }
    }

    /**
     * The request runs on the IO dispatcher, and any throwable is turned into a response by
     * ApiException.build, so a failed request does not throw from here. Each list entry is
     * serialized to a JSON string. A null data or list yields an empty list, and so does an empty
     * response. For example, page 2 is sent as "2" together with typeId, assemblySize and zid.
     */
    suspend fun loadImage(page: Int): List<String> {
        LogUtils.e("Page1---$page")
        val response: ApiResponse<WidgetBgListBean> =
            withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getAssemblyPics(
                        typeId.toString(),
                        assemblySize.toString(),
                        page.toString(), zid.toString()
                    )
                } catch (throwable: Throwable) {
                    ApiException.build(throwable).toResponse()
                }
            }
        return response.data?.list?.map {
            JsonUtils.objectToJson(it)
        } ?: mutableListOf()
    }

    /**
     * These are base sizes in sp for tvTitle and wordText, captured in onViewCreated. Both stay 0
     * until then, so binding before that point would apply only the size offset.
     */
    private var textSize1 = 0f
    private var textSize2 = 0f

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetSignatureBinding) {
        backgroundProp.value?.bindContainDrawable(8f.dp, 2.dp, binding.ivBg)
        binding.wordText.typeface = fontProp.typeface(context)
        binding.tvTitle.typeface = fontProp.typeface(context)
        // A null color falls back to 0, which is a fully transparent color int. The same fallback
        // applies to the title and the divider view.
        binding.wordText.setTextColor(textColorProp.value ?: 0)
        binding.tvTitle.setTextColor(textColorProp.value ?: 0)
        binding.view.setBackgroundColor(textColorProp.value ?: 0)
        fontProp.textSize(binding.wordText)
        binding.wordText.gravity = alignmentType.value?:(Gravity.CENTER_VERTICAL or Gravity.LEFT)
        // An empty stored signature shows signatureDefault instead, so text the user clears
        // completely reads back as the default.
        if (SPConfig.signature != "") {
            binding.wordText.text = SPConfig.signature
        } else {
            binding.wordText.text = SPConfig.signatureDefault
        }
        // A null alpha means the background is fully opaque.
        binding.ivBg.alpha = bgAlphaProp.value ?: 1f
        // For example, a 14sp title base with an offset of 2 gives 16sp. Setting textSize on a
        // TextView with a float uses sp units.
        binding.tvTitle.textSize = getTextSize(textSize1)
        binding.wordText.textSize = getTextSize(textSize2)
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetSignatureBinding) {
        // TextView.textSize is in pixels. px2sp converts it to a whole number of sp, so any
        // fractional part of the layout size is rounded away before it is stored.
        textSize1 = SizeUtils.px2sp(viewBinding.tvTitle.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.wordText.textSize).toFloat()
    }

    /**
     * Adds the prop's offset to the base size, and a null offset adds nothing. For example, a base
     * of 12 with an offset of 3 returns 15.
     */
    private fun getTextSize(size:Float): Float {
        if (textSizeProp.value == null) {
            return size + 0f
        } else {
            return size + textSizeProp.value!!.toFloat()
        }
    }

    private val mPopupStyle: BasePopupView by lazy {
        PopupUtils.showPopup(
            StylePopup(
                viewBinding.context,
                name,
                code,
                viewBinding.context.getColor(R.color.signature_edit_title_line),
                AppCompatResources.getDrawable(viewBinding.context, R.drawable.shape_signature_completed_btn)
            )
        )
    }

    /**
     * Each call builds a new StylePopup and returns the view from PopupUtils. The pink add-button
     * background is passed only when showAddBtn is true; otherwise 0 is passed.
     */
    override fun showEditorPage(context: Context, showAddBtn: Boolean): View {
        val addBtnRes = if (showAddBtn) R.drawable.bg_add_widget_btn_pink else 0
        return PopupUtils.showPopup(
            StylePopup(
                viewBinding.context,
                name,
                code,
                viewBinding.context.getColor(R.color.signature_edit_title_line),
                AppCompatResources.getDrawable(viewBinding.context, R.drawable.shape_signature_completed_btn),
                addBtnRes
            )
        )
    }

    /**
     * createEditor pairs this String prop with SignatureInputTypeEditor, which keeps the text in
     * SPConfig.
     */
    class SignatureInputTypeProp : PropValue<String>(null, "") {
        override fun createEditor(): PropEditor<String, *> = SignatureInputTypeEditor()
    }

    class SignatureInputTypeEditor :
        PropEditor<String, PropSignatureInputTypeBinding>() {
        /**
         * Once the view is ready, the stored SPConfig signature is committed as the prop value
         * before the superclass handles the delegate change.
         */
        override fun onPropDelegateChanged() {
            if (mIsViewReady) {
                commitValue(SPConfig.signature)
            }
            super.onPropDelegateChanged()
        }

        /**
         * The value parameter is ignored. The input always shows the SPConfig signature, or
         * signatureDefault when that is empty.
         */
        override fun onBindValue(value: String?, viewBinding: PropSignatureInputTypeBinding) {
            if (SPConfig.signature != "") {
                viewBinding.input.setText(SPConfig.signature)
            } else {
                viewBinding.input.setText(SPConfig.signatureDefault)
            }
        }

        override fun onViewCreated(
            context: Context, viewBinding: PropSignatureInputTypeBinding
        ) {
            viewBinding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Every edit is stored and committed immediately. If setText in onBindValue runs
                // after this listener is attached, that text also lands here, so a shown
                // signatureDefault gets written into SPConfig.signature.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    SPConfig.signature = s.toString()
                    commitValue(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            // The tag records the switch state at creation and serves as the baseline for the
            // comparisons made on detach.
            launch {
                viewBinding.signatureSwitch.tag = viewBinding.signatureSwitch.isChecked
            }
            // Once the editor is detached, refresh the theme if the switch state changed
            if(!ViewCompat.isAttachedToWindow(viewBinding.root)){
                viewBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        viewBinding.root.removeOnAttachStateChangeListener(this)
                        if(!ViewCompat.isAttachedToWindow(viewBinding.root)){
                            launch {
                                // The tag holds a boxed Boolean, so != compares the two states by
                                // equals, and theme data is refreshed only when the switch differs
                                // from the recorded state.
                                if(viewBinding.signatureSwitch.tag != viewBinding.signatureSwitch.isChecked){
                                    ThemeManager.updateCurrentThemeData {}
                                }
                            }
                        }else{
                            viewBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {}
                                override fun onViewDetachedFromWindow(v: View) {
                                    viewBinding.root.removeOnAttachStateChangeListener(this)
                                    launch {
                                        if(viewBinding.signatureSwitch.tag != viewBinding.signatureSwitch.isChecked){
                                            ThemeManager.updateCurrentThemeData {}
                                        }
                                    }
                                }
                            })
                        }
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }else{
                if(!ViewCompat.isAttachedToWindow(viewBinding.root)){
                    launch {
                        if(viewBinding.signatureSwitch.tag != viewBinding.signatureSwitch.isChecked){
                            ThemeManager.updateCurrentThemeData {}
                        }
                    }
                }else{
                    // The listener removes itself on detach, so the comparison and any theme
                    // refresh run once for this detach.
                    viewBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) {
                            viewBinding.root.removeOnAttachStateChangeListener(this)
                            launch {
                                if(viewBinding.signatureSwitch.tag != viewBinding.signatureSwitch.isChecked){
                                    ThemeManager.updateCurrentThemeData {}
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds the prop, applies the configuration block, then registers it through addProp and
     * returns that result as the widget's prop field.
     */
    private fun signatureInputType(
        widget: Widget,
        block: SignatureInputTypeProp.() -> Unit = {},
    ): SignatureInputTypeProp =
        SignatureInputTypeProp().also {
            block.invoke(it)
        }.let {
            widget.addProp(it)
        }
}
