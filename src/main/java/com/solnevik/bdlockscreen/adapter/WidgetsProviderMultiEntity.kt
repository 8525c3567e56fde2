/*
 * Holds one row of a widget list, either a section title or a widget with its position, style,
 * colors, engine widget and view; widgetType tells the two apart.
 */
package com.solnevik.bdlockscreen.adapter

import android.view.View
import com.solnevik.wengine.base.Widget

data class WidgetsProviderMultiEntity(
    var zid: Int? = 0,//排序
    var alignment: Int? = 0,//对齐方式
    var code: String? = "",//模块
    var typeName: String? = "",//样式
    var picUrl: String? = "",//图片
    var assemblyName: String? = "",//组件名称
    var assemblySize: Int? = 0,//组件大小
    var assemblyAbscissa: Int? = 0,//组件横坐标
    var assemblyOrdinate: Int? = 0,//组件纵坐标
    var assemblyContent: String? = "",
    var typeFace: String? = "",
    var typeId: Int? = 0,//组件样式id
    var numColor: String? = ""  ,//数字颜色
    var wordColor: String? = "" , //文字颜色
    val wordType: Int? = 0,     //文字方向
    val dayWordType: Int? = 0,   //节日文字方向
    var isSelect: Boolean? = false,
    var widgetType: Int? = Widget,
    var widgetBase: Widget? = null,//组件
    var widget: View? = null //组件

) {
    /**
     * Row kinds stored in widgetType. The default of widgetType resolves to this Widget constant
     * (1), not the imported Widget class, because that property is an Int.
     */
    companion object {
        const val Title = 0
        const val Widget = 1
    }
}
