package com.solnevik.wengine.base

/**
 * Maps each prop's dataKey to its JSON string, as built by widgetData.
 */
class WidgetData : HashMap<String, String>()
