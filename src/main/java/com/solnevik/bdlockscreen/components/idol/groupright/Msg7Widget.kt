/*
 * Annotated as widget "msg7", this class applies the same styling as msg5 to an ItemSelfMsgBinding
 * once the SelfWidget base has bound it. The background drawable is loaded from backgroundProp,
 * and tvContent gets its typeface and color. A preview load's Job is parked in the background
 * view's tag so that the next bind cancels it first.
 */
package com.solnevik.bdlockscreen.components.idol.groupright

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.solnevik.bdlockscreen.components.idol.SelfWidget
import com.solnevik.bdlockscreen.databinding.ItemSelfMsgBinding
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@WidgetInfo("msg7", "msg7", 375, 56)
class Msg7Widget : SelfWidget() {

    override suspend fun onBindValueToBinding(context: Context, binding: ItemSelfMsgBinding) {
        super.onBindValueToBinding(context, binding)
        // The background tag holds the previous preview loading job; cancel it before rebinding
        if (binding.background.tag == null || binding.background.tag is Job) {
            (binding.background.tag as? Job)?.cancel()
        }
        if (isPreviewMode) {
            // The preview path launches a separate coroutine and keeps its Job in the tag, so a
            // quick rebind stops a stale load; only this call passes true as the last argument.
            binding.background.tag = lifecycleScope.launch {
                backgroundProp.value?.bindIdolContainDrawable(
                    getDp(8f),
                    getDp(2),
                    binding.background,
                    true
                )
            }
        } else {
            // The non-preview path calls the loader directly within this suspend function, leaving
            // the tag unchanged.
            backgroundProp.value?.bindIdolContainDrawable(
                getDp(8f),
                getDp(2),
                binding.background,
            )
        }
        binding.tvContent.typeface = fontProp.typeface(context)
        // If textColorProp is null, the fixed color string is parsed and used instead.
        binding.tvContent.setTextColor(textColorProp.value ?: Color.parseColor("#333333"))
    }

    override fun showEditorPage(context: Context) {
        super.showEditorPage(context)
    }

    override fun onViewCreated(context: Context, viewBinding: ItemSelfMsgBinding) {
        super.onViewCreated(context, viewBinding)
    }

}
