package com.solnevik.wengine.base

/**
 * Maps each prop's dataKey to its JSON string, as built by widgetData. A key may hold null (a
 * prop without a value, or one cleared on purpose, like a removed widget's text size).
 */
class WidgetData : HashMap<String, String?>()
