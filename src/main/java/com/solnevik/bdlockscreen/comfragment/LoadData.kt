/*
 * Fills the fragment from loaded data by loading widgets, then templates, then showing the content
 * and hiding the placeholder.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.HomeWidgetData
import com.solnevik.bdlockscreen.ext.visible

suspend fun HomeWidgetFragment.applyLoadedData(result: ApiResponse<HomeWidgetData>) {
        // Requires non-null data and themeList. For example, 3 themes give "1/4".
        binding.tvThemeIndex.text = "1/" + (result.data!!.themeList!!.size + 1)
        loadWidgets(result.data!!.assemblyList)
        initWidget()
        loadTemplate(result.data!!.themeList)
        initTemplate()
        binding.content.visible()
        hidePlaceHolder()
}
