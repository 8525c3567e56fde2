/*
 * Looks up a widget class and its display name by code.
 */
package com.solnevik.wengine

import com.solnevik.wengine.base.Widget

interface WEngineCreatorFactory {
    fun getWidgetCreator(code: String): Class<Widget>?
    fun getWidgetName(code:String):String?
}
