/*
 * Room access to theme_data that reads themes alone or joined with their widget styles as
 * ThemeStyle, either directly, as suspend calls or as LiveData. Writes use replace-on-conflict, so
 * updating acts as an upsert by theme_id. saveLockTheme writes the -1 lock row first, then may
 * delete the widget styles stored under theme -1, copies the source theme's styles under -1, and
 * optionally starts the update service last.
 */
package com.solnevik.bdlockscreen.theme

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.utils.TrackHelper

@Dao
interface ThemeDataDao {

    @Query("SELECT * from theme_data")
    @Transaction
    fun listAllTheme(): List<ThemeStyle>


    /**
     * The LiveData emits again whenever the queried tables change.
     */
    @Query("SELECT * from theme_data")
    @Transaction
    fun listAllThemeDataAsync(): LiveData<List<ThemeStyle>>


    @Transaction
    @Query("SELECT * FROM theme_data WHERE theme_id = :theme_id")
    suspend fun themeStyle(theme_id: Int): ThemeStyle?

    @Transaction
    @Query("SELECT * FROM theme_data WHERE theme_id = :theme_id")
    fun themeStyleSync(theme_id: Int): ThemeStyle?

    @Query("SELECT * FROM theme_data where theme_id = :id")
    fun themeData(id: Int): ThemeData?

    /**
     * 获取锁屏的主题
     */
    @Query("SELECT ref_theme_id FROM theme_data WHERE theme_id=-1")
    fun lockThemeId(): Int?

    /**
     * 获取锁屏的场景
     */
    @Query("SELECT ref_scene_id FROM scene_data WHERE scene_id=-1")
    fun lockSceneId(): Int?


    @Query("SELECT * FROM theme_data WHERE theme_id = :themeId")
    @Transaction
    fun observeThemeStyle(themeId: Int): LiveData<ThemeStyle?>


    @Query("SELECT * FROM theme_data WHERE theme_id = :themeId")
    @Transaction
    fun observeThemeData(themeId: Int): LiveData<ThemeData?>

    /**
     * REPLACE means saving a ThemeData whose theme_id already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateThemeData(themeData: ThemeData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateThemeDataSync(themeData: ThemeData)

    /**
     * The theme row and each widget style are written inside one transaction, and the theme row is
     * written before its styles.
     */
    @Transaction
    suspend fun updateThemeStyle(themeStyle: ThemeStyle) {
        updateThemeData(themeStyle.themeData)
        themeStyle.widgetStyle.forEach {
            AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(it)
        }
    }


    @Transaction
    fun updateThemeStyleSync(themeStyle: ThemeStyle) {
        updateThemeDataSync(themeStyle.themeData)
        themeStyle.widgetStyle.forEach {
            AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(it)
        }
    }

    /**
     * 保存锁屏的themeId
     */
    @Transaction
    suspend fun saveLockTheme(context: Context, themeId: Int, needUpdate: Boolean = false) {
        // An unknown themeId returns without writing anything.
        val themeStyle = themeStyle(themeId) ?: return
        // Saving theme 5 writes a -1 row with refThemeId 5. Saving -1 itself keeps its current
        // refThemeId, so the link to the original theme survives.
        val refId = if (themeStyle.themeData.themeId != -1) {
            themeStyle.themeData.themeId
        } else {
            themeStyle.themeData.refThemeId
        }
        val themeData = themeStyle.themeData.copy(themeId = -1, refThemeId = refId)
        updateThemeData(themeData)
        //移除锁屏原有的组件数据
        if (SPConfig.currentThemeType != -1 && themeId != -1) {
            // When currentThemeType is -1, or the source is the lock row itself, old lock widgets
            // are kept and only the styles saved below overwrite them.
            AppStore.dbGateway.widgetStyleDao().deleteAll(-1)
        }

        // For each source style, all stored styles of the same code and theme are copied under
        // theme -1. userStyle falls back to defaultStyle, so the copy always carries a style when
        // either is set.
        themeStyle.widgetStyle.forEach {item->
            //获取该主题下同一组件的所有样式
            AppStore.dbGateway.widgetStyleDao()
                .getAllWidgetStyle(item.theme, item.code)?.forEach {
                    if (needUpdate) {
                        TrackHelper.onEvent("zjsyqk.IM", it.code)
                    }
                    AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(
                        it.copy(
                            type = it.type,
                            theme = -1,
                            userStyle = it.userStyle ?: it.defaultStyle
                        )
                    )
                }

        }
        // The service starts only after all database writes above have run.
        if (needUpdate) {
            UpdateLockThemeService.startUpdate(context, true, 1)
        }
    }

    /**
     * Deletes by primary key only, and widget styles for that theme are not removed here.
     */
    @Delete
    fun delete(themeData: ThemeData)

    @Query("SELECT count(*) from theme_data")
    fun count(): Int
}
