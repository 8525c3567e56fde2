/*
 * Binds this widget's settings onto an ItemIdolMsgBinding, putting the background drawable into
 * the background view and the font and text color into tvContent. On every bind, an f0_2 task
 * stored in the background tag is cancelled first. Preview mode then launches a new coroutine and
 * keeps its handle in the tag. Other modes bind the drawable directly.
 */
package com.solnevik.bdlockscreen.components.idol.groupleft

import android.content.Context
import android.graphics.Color
import com.solnevik.bdlockscreen.components.idol.IdolWidget
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.typeface
import kotlinx.coroutines.launch
import na.f0_2
import v2.b_2

@WidgetInfo(code = "msg2", name = "idol待办", xCell = 375, yCell = 56)
class Msg2Widget : IdolWidget() {

    override fun showEditorPage(context: Context) {
        super.showEditorPage(context)
    }

    override suspend fun onBindValueToBinding(context: Context, binding: ItemIdolMsgBinding) {
        super.onBindValueToBinding(context, binding)
        //背景区域
        // 先取消上一次的背景加载任务
        val oldBg = binding.background.tag
        // This runs before the mode check, so a pending preview task is cancelled even when this
        // bind takes the direct path.
        if (oldBg == null || oldBg is f0_2) {
            (binding.background.tag as f0_2?)?.cancel()
        }
        if (isPreviewMode()) {
            binding.background.tag = b_2.q(this).launch {
                val drawable = backgroundProp.value ?: return@launch
                drawable.bindIdolContainDrawable(
                    8f.getDp(),
                    2.getDp(),
                    binding.background,
                    true
                )
            }
        } else {
            backgroundProp.value?.bindIdolContainDrawable(
                8f.getDp(),
                2.getDp(),
                binding.background
            )
        }
        //文字区域
        binding.apply {
            tvContent.typeface = fontProp.typeface(context)
            // The text uses #333333 when textColorProp holds no value.
            tvContent.setTextColor(textColorProp.value ?: Color.parseColor("#333333"))
        }
    }

    override fun onViewCreated(context: Context, viewBinding: ItemIdolMsgBinding) {
        super.onViewCreated(context, viewBinding)
    }
}
