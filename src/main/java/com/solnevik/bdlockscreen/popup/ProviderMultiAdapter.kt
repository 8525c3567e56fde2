/*
 * Multi-type list adapter for the add-component screen; it registers providers for titles, widget
 * items and a footer, and picks each row's provider by its widgetType.
 */
package com.solnevik.bdlockscreen.popup

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity
import com.solnevik.bdlockscreen.adapter.provider.AddComposeFooterProvider
import com.solnevik.bdlockscreen.adapter.provider.TitleItemProvider
import com.solnevik.bdlockscreen.adapter.provider.WidgetItemProvider

/**
 * Decription: 创建壁纸-添加组件适配器
 */
class ProviderMultiAdapter : BaseProviderMultiAdapter<WidgetsProviderMultiEntity>() {
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(WidgetItemProvider())
        addItemProvider(AddComposeFooterProvider())
    }

    override fun getItemType(data: List<WidgetsProviderMultiEntity>, position: Int): Int {
        // A row whose widgetType is null is treated as type 1, so it is routed to whichever
        // provider reports that type.
        return data[position].widgetType ?: 1
    }

}
