/*
 * Builds a theme style's bitmap by passing its background and widget style, with the fragment's
 * context, to ThemeUtils.getThemeImage.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Bitmap
import com.solnevik.bdlockscreen.theme.ThemeStyle
import com.solnevik.bdlockscreen.utils.ThemeUtils

suspend fun HomeWidgetFragment.getCustomTemplateImage(templateBean: ThemeStyle):Bitmap{
    return ThemeUtils.getThemeImage(requireContext(), templateBean.themeData.background, templateBean.widgetStyle)
}
