/*
 * Room data-access interface for widget style rows in widgets_style and widget resource rows in
 * new_widget_resource, both looked up by theme, code and type, plus one read from widget_resource
 * keyed by scene. Most methods are queries that Room generates, while the default-bodied helpers
 * combine them into read-modify-write steps. The update helpers load a row or build a fresh one
 * when none matches, pass it to a caller lambda that edits it in place, and write it back through
 * a REPLACE insert. Suspend and blocking variants of the same queries sit side by side, and the
 * blocking ones run on whatever thread calls them.
 */
package com.solnevik.bdlockscreen.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.solnevik.bdlockscreen.config.SPConfig

@Dao
interface WidgetStyleDao {

    /**
     * Counts every row in widgets_style and returns 0 when the table is empty.
     */
    @Query("SELECT count(1) FROM widgets_style")
    fun countAll(): Int

    /**
     * This overload with no arguments empties the whole table, while the theme overload below
     * removes only that theme's rows.
     */
    @Query("DELETE FROM widgets_style ")
    fun deleteAll()

    @Query("DELETE FROM widgets_style WHERE theme = :theme")
    fun deleteAll(theme: Int)

    /**
     * With REPLACE, a row whose key conflicts with an existing one is deleted and then inserted
     * again, so saving a loaded style overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWidgetStyles(styles: List<WidgetStyle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWidgetStyle(style: WidgetStyle)

    /**
     * Because type defaults to -1, a call that passes only theme and code matches only rows stored
     * with type -1.
     */
    @Query("SELECT * FROM widgets_style WHERE code = :code AND theme = :theme AND type = :type")
    fun getWidgetStyleSync(
        theme: Int, code: String, type: Int = -1,
    ): WidgetStyle?

    @Query("SELECT * FROM widgets_style WHERE code = :code AND theme = :theme AND type = :type")
    suspend fun getWidgetStyle(theme: Int, code: String, type: Int): WidgetStyle?

    @Query("SELECT * FROM widgets_style WHERE code = :code AND theme = :theme AND is_active == 1")
    suspend fun getActiveWidgetStyleNew(theme: Int, code: String): List<WidgetStyle>?

    @Query("SELECT * FROM widgets_style WHERE code = :code AND theme = :theme AND is_active == 1")
    fun getActiveWidgetStyle(theme: Int, code: String): WidgetStyle?

    @Transaction
    suspend fun getWidgetBackgroundResource(widgetType: Int?, themeType: String?): List<String>? {
        // Returns null when either argument is null, and no query runs.
        if (widgetType == null || themeType == null) {
            return null
        }
        // Passes widgetType as theme and themeType as code, with type fixed to "background". A
        // missing row or a null data column gives null here.
        val data = getResource(widgetType, themeType, "background") ?: return null
        // The data column holds a JSON string array. For example, ["a","b"] becomes an ArrayList
        // with two entries.
        return GsonUtils.fromJson(data, object : TypeToken<ArrayList<String>>() {}.type)
    }

    /**
     * The read and the possible write below run in one transaction.
     */
    @Transaction
    suspend fun getActiveWidgetStyleByTheme(widgetType: Int?, themeType: String?): WidgetStyle? {
        if (widgetType == null || themeType == null) {
            return null
        }
        // The return type is a single object, so if several active rows match, Room returns the
        // first one the cursor yields.
        val activeWidgetStyle = getActiveWidgetStyle(widgetType, themeType)
        if (activeWidgetStyle != null) {
            return activeWidgetStyle
        }
        // With no active row, the row with the lowest type is used. If no row matches at all, null
        // is returned and nothing is written.
        val widgetStyle = getFirstWidgetStyle(widgetType, themeType) ?: return null
        // The fallback row is marked active and saved, so later calls find it through the active
        // query and skip this branch.
        widgetStyle.active = 1
        saveWidgetStyle(widgetStyle)
        return widgetStyle
    }

    @Query("SELECT * FROM widgets_style WHERE code = :code AND theme = :theme ORDER BY type ASC LIMIT 1")
    suspend fun getFirstWidgetStyle(
        theme: Int, code: String,
    ): WidgetStyle?

    @Query("SELECT * FROM widgets_style")
    fun getFirstWidgetStyle(): List<WidgetStyle>?

    @Query("SELECT * FROM widgets_style WHERE code = :code AND theme = :theme  ")
    fun getAllWidgetStyle(
        theme: Int, code: String,
    ): List<WidgetStyle>

    /**
     * Matches rows of every code for one theme and type.
     */
    @Query("SELECT * FROM widgets_style WHERE  theme = :theme AND type = :type")
    fun getWidgetStyleForTheme(theme: Int, type: Int): List<WidgetStyle>

    @Query("SELECT * FROM widgets_style WHERE theme = :themeId")
    fun getWidgetStyle(themeId: Int): List<WidgetStyle>?

    @Transaction
    @Query("SELECT * FROM widgets_style WHERE theme=:themeId AND is_active = 1")
    fun observeWidgetStyleData(
        themeId: Int,
    ): LiveData<List<WidgetStyle>>

    @Query("DELETE FROM widgets_style WHERE theme = :themeId AND code = :code")
    fun removeWidgetStyle(themeId: Int, code: String)

    /**
     * Unlike the overload above, this one deletes the code's rows in every theme.
     */
    @Query("DELETE FROM widgets_style WHERE code = :code")
    fun removeWidgetStyle(code: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWidgetResource(widgetResource: WidgetResource)

    @Query("SELECT *  FROM new_widget_resource WHERE theme = :theme AND code = :code AND type in (:type)")
    fun getResourceListAsync(
        theme: Int = -1,
        code: String,
        type: List<String> = listOf(),
    ): LiveData<List<WidgetResource>>?

    @Query("SELECT * FROM new_widget_resource WHERE theme = :theme AND code = :code AND type=:type")
    fun getWidgetResource(theme: Int = -1, code: String, type: String = "default"): WidgetResource?

    @Query("SELECT * FROM new_widget_resource WHERE code = :code AND theme = :theme AND type = :type")
    suspend fun getWidgetResource(theme: Int, code: String, type: Int): WidgetResource?

    @Query("SELECT * FROM  new_widget_resource WHERE theme = :theme AND code = :code AND type =:type ")
    fun getWidgetResourceAsync(theme: Int, code: String, type: String): LiveData<WidgetResource?>

    /**
     * The LiveData emits the data column again when the table changes, and emits null while no row
     * matches.
     */
    @Query("SELECT data FROM new_widget_resource WHERE theme = :theme AND code = :code AND type =:type ")
    fun getResourceAsync(
        theme: Int = -1,
        code: String,
        type: String = "default",
    ): LiveData<String?>

    @Query("SELECT data FROM new_widget_resource WHERE theme = :theme AND code = :code AND type =:type ")
    fun getResource(theme: Int = -1, code: String, type: String = "default"): String?

    @Query("SELECT data FROM new_widget_resource WHERE theme = :theme AND code = :code AND type =:type  ")
    suspend fun getData(theme: Int = -1, code: String, type: String): String?

    @Query("SELECT * FROM widgets_style WHERE zid = :zid AND theme = :theme")
    fun getWidgetStyleByZidAndTheme(zid: Int, theme: Int): WidgetStyle?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWidgetStyleSync(style: WidgetStyle)

    /**
     * Reads from the widget_resource table, which is keyed by scene rather than by theme.
     */
    @Query("SELECT data FROM widget_resource WHERE scene = :scene AND code = :code AND type =:type")
    fun getContentInfo(scene: Int = -1, code: String, type: String): String?

    fun updateWidResourceSync(
        theme: Int,
        code: String,
        type: String,
        action: (widgetResource: WidgetResource) -> Unit,
    ) {
        var widgetResource = getWidgetResource(theme, code, type)
        if (widgetResource == null) {
            // A fresh WidgetResource is built when none is stored, so the action always receives a
            // non-null object. The row exists in the table only after the save below.
            widgetResource = WidgetResource(theme, code, type)
        }
        action(widgetResource)
        // Only the edits the action made before it returned are written.
        saveWidgetResource(widgetResource)
    }

    suspend fun addWidgetStyle(theme: Int, code: String, type: Int, action: (style: WidgetStyle) -> Unit) {
        // Always starts from a fresh WidgetStyle without reading any stored row. Fields the action
        // leaves unset therefore replace the values of a conflicting stored row instead of keeping
        // them.
        val style = WidgetStyle(code, theme = theme, type = type)
        action(style)
        saveWidgetStyle(style)
    }

    suspend fun updateWidgetStyle(
        theme: Int,
        code: String,
        type: Int,
        action: (style: WidgetStyle) -> Unit,
    ) {
        // The suspend lookup keeps this path off the caller's thread. The sync overloads below do
        // the same steps with the blocking calls.
        var style = getWidgetStyle(theme, code, type)
        if (style == null) {
            style = WidgetStyle(code, theme = theme, type = type)
        }
        action(style)
        saveWidgetStyle(style)
    }

    fun updateWidgetStyleSync(
        theme: Int,
        code: String,
        type: Int,
        reserved: Int, //占位符
        action: (style: WidgetStyle) -> Unit,
    ) {
        var style = getWidgetStyleSync(theme, code, type)
        if (style == null) {
            style = WidgetStyle(code, theme = theme, type = type)
        }
        action(style)
        saveWidgetStyleSync(style)
    }

    fun updateWidgetStyleSync(theme: Int, code: String, type: Int, action: (style: WidgetStyle) -> Unit) {
        var style = getWidgetStyleSync(theme, code, type)
        if (style == null) {
            style = WidgetStyle(code, theme = theme, type = type)
        }
        action(style)
        saveWidgetStyleSync(style)
    }

    fun updateWidgetStyleSync(
        zid: Int,
        action: (style: WidgetStyle) -> Unit,
    ) {
        // The theme comes from SPConfig at call time. When no row matches the zid in that theme,
        // the action is never called and nothing is saved.
        val style = getWidgetStyleByZidAndTheme(zid,SPConfig.getCurrentThemeType())
        if (style != null) {
            action(style)
            saveWidgetStyleSync(style)
        }
    }

    /**
     * Removes the row whose primary key matches the given entity.
     */
    @Delete
    fun delete(style: WidgetStyle)

    /**
     * All saves run in one transaction, so if one of them throws, the writes already made by this
     * batch are rolled back.
     */
    @Transaction
    suspend fun batchUpdate(list: List<WidgetStyle>){
        list.forEach {
            saveWidgetStyle(it)
        }
    }
}
