/*
 * Sets the widget's top strip background from the background prop's top-contain drawable, built
 * with an 8 dp corner radius and a 2 dp top height.
 */
package com.solnevik.bdlockscreen.components.dailyword

import android.content.Context
import com.solnevik.bdlockscreen.databinding.WidgetDailyWordBinding
import com.solnevik.wengine.dp
import kotlinx.coroutines.CoroutineScope

internal class TopBackgroundUpdate(
    private val binding: WidgetDailyWordBinding,
    private val widget: DailyWordWidget,
    private val context: Context,
) {

    suspend operator fun CoroutineScope.invoke() {
        // A null prop value yields null, which clears the top background.
        binding.topBg.background = widget.backgroundProp.value?.getTopContainDrawable(
            context = context,
            radius = 8f.dp,
            topHeight = 2.dp
        )
    }
}
