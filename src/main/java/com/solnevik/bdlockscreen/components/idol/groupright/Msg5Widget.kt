/*
 * Annotated as widget "msg5", this class styles an ItemSelfMsgBinding after the SelfWidget base
 * has bound it. The background drawable comes from backgroundProp, and tvContent takes its font
 * and text color from the font and text-color props. The background view's tag tracks an in-flight
 * preview load, so a later bind can cancel it.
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

@WidgetInfo("msg5", "msg5", 375, 56)
class Msg5Widget : SelfWidget() {

    override suspend fun onBindValueToBinding(context: Context, binding: ItemSelfMsgBinding) {
        super.onBindValueToBinding(context, binding)
        // The background tag holds the previous preview loading job; cancel it before rebinding
        if (binding.background.tag == null || binding.background.tag is Job) {
            (binding.background.tag as? Job)?.cancel()
        }
        // In preview mode the drawable load runs as its own lifecycleScope coroutine, and its Job
        // is stored in the tag, so this bind returns without waiting; the extra true argument is
        // passed only on this path.
        if (isPreviewMode) {
            binding.background.tag = lifecycleScope.launch() {
                backgroundProp.value?.bindIdolContainDrawable(
                    getDp(8f),
                    getDp(2),
                    binding.background,
                    true
                )
            }
        } else {
            // Outside preview the load runs inline in this suspend call, and the tag is not
            // replaced.
            backgroundProp.value?.bindIdolContainDrawable(
                getDp(8f),
                getDp(2),
                binding.background,
            )
        }
        binding.tvContent.typeface = fontProp.typeface(context)
        // Falls back to the fixed color string when textColorProp holds null.
        binding.tvContent.setTextColor(textColorProp.value ?: Color.parseColor("#333333"))
    }

    override fun showEditorPage(context: Context) {
        super.showEditorPage(context)
    }

    override fun onViewCreated(context: Context, viewBinding: ItemSelfMsgBinding) {
        super.onViewCreated(context, viewBinding)
    }

}
