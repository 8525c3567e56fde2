/*
 * Lock-screen widget registered as msg6 that, on each bind, lets the IdolWidget base bind first,
 * then sets its background drawable and styles the content text. In preview mode the background
 * work runs in a coroutine whose Job is kept in the background view's tag, so the next bind can
 * cancel it.
 */
package com.solnevik.bdlockscreen.components.idol.groupleft

import android.content.Context
import android.graphics.Color
import com.solnevik.bdlockscreen.components.idol.IdolWidget
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@WidgetInfo(code = "msg6", name = "idol待办", xCell = 375, yCell = 56)
class Msg6Widget : IdolWidget() {
    override fun showEditorPage(context: Context) {
        super.showEditorPage(context)
    }

    override suspend fun onBindValueToBinding(context: Context?, binding: ItemIdolMsgBinding) {
        super.onBindValueToBinding(context, binding)
        binding.background.let {
            // Cancel the previous background job kept in the view's tag
            if (it.tag == null || it.tag is Job) {
                (it.tag as? Job)?.cancel()
            }
            // Preview binds launch in scope, store the new Job in the tag and pass true as the
            // extra argument. Other binds call bindIdolContainDrawable inline and leave the tag as
            // it is.
            if (isPreviewMode()) {
                it.tag = scope.launch {
                    backgroundProp.value?.bindIdolContainDrawable(
                        getDp(8f),
                        getDp(2),
                        binding.background,
                        true
                    ) ?: return@launch
                }
            } else {
                backgroundProp.value?.bindIdolContainDrawable(
                    getDp(8f), getDp(2), binding.background
                )
            }
        }
        binding.tvContent.apply {
            typeface = fontProp.typeface(context)
            // A null text colour falls back to the fixed #333333 grey.
            setTextColor(textColorProp.value ?: Color.parseColor("#333333"))
        }
    }

    override fun onViewCreated(context: Context, viewBinding: ItemIdolMsgBinding) {
        super.onViewCreated(context, viewBinding)
    }

}
