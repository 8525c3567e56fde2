/*
 * Defines a storage contract for per-widget style rows and keyed resource strings, plus default
 * methods built from its abstract lookups and saves. A style is found by widget id, code and style
 * type. A resource is found by widget id, code and a type string. The update helpers read the
 * matching row, or build one when none exists, let the caller's block change it, and then save it.
 * Because of this, the save methods receive both new and existing rows. Suspend and Sync variants
 * mirror each other.
 */
package com.solnevik.bdlockscreen.components

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

interface  WidgetStyleDao {
    fun deleteAll()

    fun deleteAll(widgetId: Int)

    fun getAllWidgetStyle(widgetId: Int, code: String): List<WidgetStyle>

    suspend fun getActiveWidgetStyle(widgetId: Int, code: String): WidgetStyle?

    suspend fun getFirstWidgetStyle(widgetId: Int, code: String): WidgetStyle?

    fun getFirstWidgetStyle(): List<WidgetStyle>

    suspend fun getActiveWidgetStyleNew(widgetId: Int, code: String): List<WidgetStyle>

    suspend fun getWidgetStyle(widgetId: Int, code: String, styleType: Int): WidgetStyle?

    fun saveWidgetStyle(widgetStyle: WidgetStyle?)

    /**
     * Saves the styles one at a time through saveWidgetStyle, in list order; an empty list saves
     * nothing.
     */
    suspend fun batchUpdate(widgetStyles: List<WidgetStyle>) {
        for (widgetStyle in widgetStyles) {
            saveWidgetStyle(widgetStyle)
        }
    }

    fun countAll(): Int

    suspend fun getWidgetResource(
        widgetId: Int, code: String, styleType: Int
    ): WidgetResource?

    fun getWidgetResource(
        widgetId: Int = -1,
        code: String,
        type: String? = "default"
    ): WidgetResource?

    fun getWidgetResourceAsync(
        widgetId: Int, code: String, type: String?
    ): LiveData<WidgetResource>

    fun saveWidgetResource(widgetResource: WidgetResource?)

    suspend fun updateWidgetStyle(
        widgetId: Int, code: String, styleType: Int, block: kotlin.jvm.functions.Function1<WidgetStyle, Unit>
    ) {
        var widgetStyle: WidgetStyle? = getWidgetStyle(widgetId, code, styleType)
        // When no row matches the triple, a new style is built from the given code, styleType and
        // widgetId, with zeros and nulls in every other position.
        if (widgetStyle == null) {
            widgetStyle =
                WidgetStyle(code, 0, 0, 0, styleType, widgetId, 0, null, null, 0, 0)
        }
        block(widgetStyle!!);
        saveWidgetStyle(widgetStyle)
    }

    suspend fun addWidgetStyle(
        widgetId: Int, code: String, styleType: Int, block: kotlin.jvm.functions.Function1<WidgetStyle, Unit>
    ) {
        // Unlike updateWidgetStyle, this never looks up an existing row, so a second call for the
        // same triple depends on how saveWidgetStyle handles duplicates.
        val widgetStyle = WidgetStyle(code, 0, 0, 0, styleType, widgetId, 0, null, null, 0, 0)
        block(widgetStyle);
        saveWidgetStyle(widgetStyle)
    }

    suspend fun getData(
        widgetId: Int = -1, code: String, type: String
    ): String?

    fun getResourceAsync(
        widgetId: Int = -1, code: String, type: String = "default"
    ): LiveData<String>

    fun getResource(
        widgetId: Int = -1, code: String, type: String = "default"
    ): String?

    fun getResourceListAsync(
        widgetId: Int = -1, code: String, types: List<String> = emptyList()
    ): LiveData<List<WidgetResource>>

    fun getContentInfo(
        widgetId: Int = -1, code: String, type: String
    ): String?

    suspend fun getActiveWidgetStyleByTheme(
        widgetId: Int?, code: String?
    ): WidgetStyle? {
        // Null widgetId or null code returns null without touching storage.
        if (widgetId == null) return null
        val wCode = code ?: return null
        var activeWidgetStyle = getActiveWidgetStyle(widgetId, wCode)
        // When no style is active, the first style is marked active = 1 and saved, so later calls
        // find it directly; null is returned only when neither lookup finds a row.
        if (activeWidgetStyle == null) {
            activeWidgetStyle = getFirstWidgetStyle(widgetId, wCode)?.let {
                it.active = 1; // 设置为选中
                saveWidgetStyle(it)
                return@let it
            }
        }
        return activeWidgetStyle
    }

    suspend fun getWidgetBackgroundResource(
        widgetId: Int?, code: String?
    ): List<String>? {
        if (widgetId == null) return null
        val wCode = code ?: return null
        // The background resource holds a JSON array of strings, parsed with a TypeToken because a
        // plain List class loses its element type; a missing resource gives null.
        return getResource(widgetId, wCode, "background")
            ?.let {
                val type: java.lang.reflect.Type =
                    object : TypeToken<ArrayList<String>>() {}.type
                return@let GsonUtils.fromJson<List<String>>(it, type)
            }
    }

    fun getWidgetStyleForTheme(widgetId: Int, themeId: Int): List<WidgetStyle>

    fun getWidgetStyleSync(
        widgetId: Int, code: String, styleType: Int
    ): WidgetStyle?

    fun saveWidgetStyleSync(widgetStyle: WidgetStyle?)

    /**
     * The types argument is ignored; the call goes straight to the four-argument overload.
     */
    fun updateWidgetStyleSync(
        widgetId: Int,
        code: String,
        styleType: Int,
        types: Int,
        block: kotlin.jvm.functions.Function1<WidgetStyle, Unit>,
    ) = updateWidgetStyleSync(widgetId, code, styleType, block)

    fun updateWidgetStyleSync(
        widgetId: Int, code: String, styleType: Int, block: kotlin.jvm.functions.Function1<WidgetStyle, Unit>
    ) {
        // Same read-modify-write as updateWidgetStyle, but it uses the non-suspend lookup and
        // save, so it can run outside a coroutine.
        var widgetStyle: WidgetStyle? = getWidgetStyleSync(widgetId, code, styleType)
        if (widgetStyle == null) {
            widgetStyle =
                WidgetStyle(code, 0, 0, 0, styleType, widgetId, 0, null, null, 0, 0)
        }
        block(widgetStyle!!);
        saveWidgetStyleSync(widgetStyle)
    }

    fun updateWidResourceSync(
        widgetId: Int, code: String, type: String, block: kotlin.jvm.functions.Function1<WidgetResource, Unit>
    ) {
        var widResource = getWidgetResource(widgetId, code, type)
        // A missing resource is created from widgetId, code and type only, then passed to the
        // block and saved.
        if (widResource == null)
            widResource = WidgetResource(widgetId, code, type)
        block(widResource);
        saveWidgetResource(widResource);
    }
}
