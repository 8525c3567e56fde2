/*
 * Declares the Room database: the entity tables it holds, its schema version, the converters
 * applied to every entity and DAO, and one DAO accessor per data area. Room generates the
 * implementations, and AppStore builds the single instance.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.solnevik.bdlockscreen.components.classschedule.ClassDao
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo
import com.solnevik.bdlockscreen.net.Converters
import com.solnevik.bdlockscreen.pages.plan.PlanDao
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.theme.SceneData
import com.solnevik.bdlockscreen.theme.ThemeData
import com.solnevik.bdlockscreen.theme.ThemeDataDao

/**
 * Version 7 must equal the target of the last migration that AppStore registers (6 to 7). Raising
 * it without adding a matching Migration makes Room fail when it opens an older database.
 */
@Database(
    entities = [PlanInfo::class,ClassScheduleInfo::class,ClassInfo::class,WidgetStyle::class, ThemeData::class,
        SceneData::class,WidgetResource::class,WidgetResourceOld::class,CollectResource::class,ClassScheduleUpdateTimeInfo::class],
    version = 7, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun planDao(): PlanDao
    abstract fun classScheduleDao():ClassScheduleDao
    abstract fun classDao():ClassDao
    abstract fun widgetStyleDao():WidgetStyleDao
    abstract fun themeDao():ThemeDataDao
    abstract fun collectDao():CollectResourceDao
    abstract fun scheduleUpdateTimeDao():ClassScheduleUpdateTimeDao
}
