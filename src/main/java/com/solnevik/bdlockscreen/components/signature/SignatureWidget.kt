/*
 * Shows the user's signature text over a background image, styled by font and text-color props.
 * The text itself lives in SPConfig.signature, not in the prop value, so the widget and its editor
 * both read and write that shared setting. The editor writes each keystroke to SPConfig and
 * commits it to the prop. It also keeps the scene's "signature" switch, saving it to scene config
 * on detach only when it differs from the state loaded at creation.
 */
package com.solnevik.bdlockscreen.components.signature

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.lifecycleScope
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PropSignatureInputTypeBinding
import com.solnevik.bdlockscreen.databinding.WidgetSignatureBinding
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.wengine.getDp
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.textColor
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.font
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 用户自定义内容组件
 */
@WidgetInfo(
    code = "signature",
    name = "个性签名",
    xCell = 110,
    yCell = 11
)
class SignatureWidget : VBWidget<WidgetSignatureBinding>() {

    /**
     * The default here is never displayed directly: binding always shows SPConfig.signature.
     */
    private val signatureInputTypeProp = signatureInputType {
        defaultValue = "聪明能干且可爱的小王"
    }
    private val fontProp = font("字体", "font") {
        defaultValue = "ht"
    }

    private val textColorProp = textColor("字体颜色", "textColor") {
        defaultValue = 0xFF45618C.toInt()
        defaultRes = R.mipmap.icon_default_sel
    }

    private val backgroundProp = drawable("background") {
        imageAspectRatio = AspectRatio(169, 35)
        selectPictureRatio = AspectRatio(345, 38)
        // Evaluated once when the widget is constructed, so a later wallpaper change does not
        // update this flag.
        isCustom = SPConfig.currentWallpaperId == -1
        // Looks up the background by the current scene id, which may be null when there is no
        // current scene, together with this widget's code.
        onImageResource = {
            AppStore.dbGateway.widgetStyleDao().getWidgetBackgroundResource(SceneManager.currentScene()?.id,code)
        }
    }

    /**
     * Builds the prop, applies the caller's configuration block, then registers it through addProp
     * and returns what addProp gives back.
     */
    private fun Widget.signatureInputType(block: SignatureInputTypeProp.() -> Unit = {}): SignatureInputTypeProp {
        val prop = SignatureInputTypeProp()
        prop.block()
        return addProp(prop)
    }

    override fun showEditorPage(context: Context) {
        PopupUtils.showPopup(StylePopup(context, name, code, 0xFF82C3FF.toInt(), style))
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetSignatureBinding) {

        // 取消上一次尚未完成的背景加载
        when (val oldTarget = binding.ivBg.tag) {
            // A null tag makes the safe cast yield null, so nothing is cancelled. A tag of any
            // other type matches no branch and is left untouched.
            null, is Deferred<*> -> {
                (binding.ivBg.tag as Deferred<*>?)?.cancel()
            }

        }
        if (isPreviewMode()) {
            // In preview mode the load runs asynchronously, and its Deferred is kept on the view's
            // tag so the next bind can cancel it. Otherwise the load is awaited inline.
            binding.ivBg.tag = lifecycleScope.async {
                backgroundProp.value?.bindBottomContainDrawable(
                    getDp(8f), getDp(2), true, binding.ivBg
                )
            }
        }else {
            backgroundProp.value?.bindBottomContainDrawable(
                getDp(8f), getDp(2), false, binding.ivBg
            )
        }

        binding.wordText.typeface = fontProp.typeface(context)
        // A null color falls back to 0.
        binding.wordText.setTextColor(textColorProp.value ?: 0)
        binding.wordText.text = SPConfig.signature
    }

    override fun onViewCreated(context: Context, viewBinding: WidgetSignatureBinding) {
        // The background is fully centered for scene type 3 or the "top" style; otherwise it is
        // only centered vertically.
        if (SPConfig.currentScenesType == 3 || this.style == "top") {
            viewBinding.background.setGravity(Gravity.CENTER)
        } else {
            viewBinding.background.setGravity(Gravity.CENTER_VERTICAL)
        }
    }


    /**
     * 自定义文本输入属性
     */
    class SignatureInputTypeProp : PropValue<String>(null, "") {
        override fun createEditor(): PropEditor<String, *> {
            return SignatureInputTypeEditor()
        }
    }

    /**
     * 文本输入类型编辑器
     */
    class SignatureInputTypeEditor : PropEditor<String, PropSignatureInputTypeBinding>() {

        /**
         * Once the view exists, the stored signature is re-committed so the prop value matches
         * SPConfig before the base class handles the delegate change.
         */
        override fun onPropDelegateChanged() {
            if (mIsViewReady) {
                commitValue(SPConfig.signature)
            }
            super.onPropDelegateChanged()
        }

        override fun onViewCreated(context: Context, viewBinding: PropSignatureInputTypeBinding) {
            viewBinding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // This also fires when onBindValue calls setText, which writes the same text back
                // to SPConfig and commits it again.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    SPConfig.signature = s.toString()
                    commitValue(s.toString())
                }

                override fun afterTextChanged(s: Editable) {

                }

            })

            // 开关初始状态记在 tag 上，离开时据此判断是否需要保存
            launch {
                // Defaults to on when there is no current scene data or no "signature" key. The
                // tag keeps this initial state for the comparison on detach.
                viewBinding.signatureSwitch.isChecked = SceneManager.currentSceneData()
                    ?.config?.get("signature") ?: true
                viewBinding.signatureSwitch.tag = viewBinding.signatureSwitch.isChecked
            }

            // The detach handler is registered only after the view attaches. A write is launched
            // only when the switch ended in a different state than the one recorded in its tag.
            viewBinding.root.doOnAttach {
                viewBinding.root.doOnDetach {
                    launch {
                        if (viewBinding.signatureSwitch.tag != viewBinding.signatureSwitch.isChecked) {
                            SceneManager.updateCurrentSceneData {
                                config.put(
                                    "signature",
                                    viewBinding.signatureSwitch.isChecked
                                )
                            }
                        }
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindValue(value: String?, viewBinding: PropSignatureInputTypeBinding) {
            // The passed value is ignored; the input always shows the shared SPConfig.signature.
            viewBinding.input.setText(SPConfig.signature)
        }

    }
}
