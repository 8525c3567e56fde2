/*
 * Holds the process-wide singletons for network and storage: a lazily created API gateway and the
 * lazily built Room database. The database is opened with migrations chained from schema version 1
 * to 7, so a file at any older version is upgraded one step at a time, in order. Right after
 * building, it checks the schedule table and the update-time table. If either count is zero, it
 * seeds that table. Main-thread queries are allowed, so these checks and any other non-suspend DAO
 * call can run on whichever thread first touches dbGateway.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.net.HttpUtils
import com.solnevik.bdlockscreen.net.NetUrl
import com.solnevik.bdlockscreen.pages.plan.add.insertInitScheduleInfo
import com.solnevik.bdlockscreen.pages.plan.add.insertInitScheduleUpdateTimeInfo

object AppStore {

    /**
     * Api
     */
    val apiGateway: ApiGateway by lazy {
        // This is built once, on first access. HttpUtils.instance!! throws if the helper is not
        // set yet, and the host from NetUrl.apiHost() is read only at that moment.
        HttpUtils.instance!!
            .getBuilder(NetUrl.apiHost())
            .build()
            .create(ApiGateway::class.java)
    }

    /**
     * 1 -> 2
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        // Both tables are created with IF NOT EXISTS, so a table that is already present keeps its
        // rows. No existing table is altered.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `shedule_info` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                        " `uid` TEXT NOT NULL," +
                        " `taq_id` TEXT NOT NULL," +
                        " `week_day` TEXT NOT NULL," +
                        " `week_num` TEXT NOT NULL," +
                        " `name` TEXT NOT NULL," +
                        " `address` TEXT NOT NULL," +
                        " `address_id` INTEGER," +
                        " `section` INTEGER NOT NULL," +
                        " `column` INTEGER NOT NULL," +
                        " `row` INTEGER NOT NULL," +
                        " `display_status` INTEGER NOT NULL," +
                        " `has_data` INTEGER NOT NULL," +
                        " `itemType` INTEGER NOT NULL)"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `class_info_type` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`name` TEXT NOT NULL, " +
                        "`address` TEXT NOT NULL)"
            )
        }
    }

    /**
     * 2 -> 3
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        // Order matters here. The new columns and the rebuilt tables must exist before the UPDATE
        // statements fill wallpaper_id, and the DELETE of inactive widget_style rows runs last,
        // against the rebuilt table.
        override fun migrate(database: SupportSQLiteDatabase) {
            //增加是否农历字段
            database.execSQL(
                "ALTER TABLE  `plan_info`   ADD COLUMN `is_lunar` INTEGER   NOT NULL DEFAULT 0 "
            )
            //增加壁纸id字段
            database.execSQL(
                "ALTER TABLE  `scene_data` ADD COLUMN `wallpaper_id` INTEGER   NOT NULL DEFAULT 130"
            )
            //widget_style 主键修改增加壁纸id
            val upSql = "create table widget_style_dg_tmp\n" +
                    "(code TEXT not null,\n" +
                    " type INTEGER not null,\n" +
                    " scene INTEGER not null,\n" +
                    " is_active INTEGER not null,\n" +
                    " user_style TEXT,\n" +
                    " default_style TEXT,\n" +
                    " wallpaper_id int default 130 not null,\n" +
                    " primary key (code, type, scene, wallpaper_id)\n" +
                    ");\n" +
                    "insert into widget_style_dg_tmp(code, type, scene, is_active, user_style, default_style) select code, type, scene, is_active, user_style, default_style from widget_style;\n" +
                    "drop table widget_style;\n" +
                    "alter table widget_style_dg_tmp rename to widget_style;\n" +
                    "create table widget_resource_dg_tmp\n" +
                    "(\n" +
                    " scene INTEGER not null,\n" +
                    " code TEXT not null,\n" +
                    " type TEXT not null,\n" +
                    " data TEXT not null,\n" +
                    " wallpaper_id int default 130 not null,\n" +
                    " primary key (scene, code, type, wallpaper_id)\n" +
                    ");\n" +
                    "insert into widget_resource_dg_tmp(scene, code, type, data) select scene, code, type, data from widget_resource;\n" +
                    "drop table widget_resource;\n" +
                    "alter table widget_resource_dg_tmp rename to widget_resource;"
            // SQLite cannot change a primary key in place, so each table is copied into a _dg_tmp
            // table, dropped and renamed. execSQL runs one statement per call, so the script is
            // cut at each ';\n'. The last piece keeps its trailing ';', which SQLite accepts.
            val split = upSql.split(";\n")
            split.forEach {
                database.execSQL(it)
            }
            //升级壁纸数据
            // 根据老字段查询数据库中数据 更新壁纸id值
            val currentWallpaperId0 = MMKV.defaultMMKV().getInt("currentWallpaperId0", 130)
            // The copy INSERTs list no wallpaper_id, so every copied row first gets the column
            // default 130. Each scene's id is then read from MMKV, with the given fallback used
            // when the key was never written. Rows of scenes other than 0, 3 and 7 keep 130.
            val currentWallpaperId3 = MMKV.defaultMMKV().getInt("currentWallpaperId3", 85)
            val currentWallpaperId7 = MMKV.defaultMMKV().getInt("currentWallpaperId7", 182)
            // MMKV returns ints, so each interpolated value is a numeric literal. For example, if
            // currentWallpaperId3 is 85, every widget_style row with scene 3 ends with
            // wallpaper_id 85.
            database.execSQL("UPDATE `widget_style` SET `wallpaper_id`=$currentWallpaperId0 WHERE scene =0 ;")
            database.execSQL("UPDATE `widget_style` SET `wallpaper_id`=$currentWallpaperId3 WHERE scene =3;")
            database.execSQL("UPDATE `widget_style` SET `wallpaper_id`=$currentWallpaperId7 WHERE scene =7;")
            //widget_resource
            database.execSQL("UPDATE `widget_resource` SET `wallpaper_id`=$currentWallpaperId0 WHERE scene =0 ;")
            database.execSQL("UPDATE `widget_resource` SET `wallpaper_id`=$currentWallpaperId3 WHERE scene =3;")
            database.execSQL("UPDATE `widget_resource` SET `wallpaper_id`=$currentWallpaperId7 WHERE scene =7;")
            //scene_data
            database.execSQL("UPDATE `scene_data` SET `wallpaper_id`=$currentWallpaperId0 WHERE scene_id =0 ;")
            // In scene_data the scene column is scene_id, not scene. Its wallpaper_id was added
            // above with default 130.
            database.execSQL("UPDATE `scene_data` SET `wallpaper_id`=$currentWallpaperId3 WHERE scene_id =3;")
            database.execSQL("UPDATE `scene_data` SET `wallpaper_id`=$currentWallpaperId7 WHERE scene_id =7;")

            //清除脏数据
            database.execSQL("DELETE FROM  `widget_style` WHERE is_active =0;")
        }
    }

    /**
     * 3 -> 4
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        // This uses plain CREATE TABLE, so the step throws if either table already exists.
        // idol_resource is keyed by idol_name alone, and msg_resource by the pair of idol_name and
        // msg_id.
        override fun migrate(database: SupportSQLiteDatabase) {
            //新增 idol_resource、msg_resource 表
            database.execSQL(
                "CREATE TABLE `idol_resource` " +
                        "(`idol_name` TEXT  PRIMARY KEY NOT NULL," +
                        " `head_pic` TEXT NOT NULL," +
                        " `default_style` TEXT," +
                        " `msg_one` TEXT NOT NULL," +
                        "`msg_two` TEXT NOT NULL," +
                        "`wallpaper_list` TEXT," +
                        "`msg_three` TEXT NOT NULL," +
                        "`wallpaper_id` INTEGER NOT NULL," +
                        " `use_time` INTEGER," +
                        " `start_use_time` INTEGER);"
            )
            database.execSQL(
                "CREATE TABLE " +
                        " `msg_resource` (`idol_name` TEXT NOT NULL," +
                        " `msg_id` INTEGER NOT NULL," +
                        "`msg_morning` TEXT NOT NULL," +
                        "`msg_noon` TEXT NOT NULL," +
                        "`msg_night` TEXT NOT NULL,primary key (`idol_name`, `msg_id`));"
            )

        }
    }

    /**
     * 4-5
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        // widget_style is dropped outright, so its rows, including the wallpaper ids set in the 2
        // to 3 step, never reach widgets_style. The new tables start empty.
        override fun migrate(database: SupportSQLiteDatabase) {
            //新主题表 theme_data
            database.execSQL("DROP TABLE IF EXISTS `widget_style`")
            // Because theme_id is AUTOINCREMENT, SQLite never reuses the id of a deleted theme.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS  theme_data (theme_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "background TEXT NOT NULL, " +
                        "background2 TEXT NOT NULL, " +
                        "ref_theme_id INTEGER," +
                        "config TEXT  NOT NULL, default_widgets_style TEXT   )"
            )
            // Rows are keyed by code, type and theme together, so one widget code can hold a
            // separate style for each type in each theme.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS  widgets_style " +
                        "(code TEXT NOT NULL," +
                        "theme INTEGER NOT NULL," +
                        "type INTEGER NOT NULL, " +
                        "zid INTEGER NOT NULL, " +
                        "assemblySize INTEGER NOT NULL," +
                        "typeId INTEGER NOT NULL ," +
                        "is_active INTEGER NOT NULL," +
                        "user_style TEXT  ," +
                        "default_style TEXT  ," +
                        "toLeftRatio INTEGER NOT NULL," +
                        "toTopRatio INTEGER NOT NULL," +
                        "primary key (  code, type,theme))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `collect_resource` " +
                        "(`zid` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "`content` TEXT  ," +
                        "`type` INTEGER NOT NULL)"
            )
            // Unlike widget_resource, data may be null here, and rows are keyed by theme instead
            // of scene and wallpaper_id.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS  new_widget_resource (theme INTEGER NOT NULL , " +
                        "code TEXT NOT NULL, " +
                        "type TEXT NOT NULL, " +
                        "data TEXT  , " +
                        "primary key (  theme,code, type)  )"
            )
        }
    }

    /**
     * 5-6
     */
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        // Existing plan_info rows get zid -1 from the column default. The two UPDATEs double every
        // stored ratio: a widget at toTopRatio 15 and toLeftRatio 40 becomes 30 and 80.
        override fun migrate(database: SupportSQLiteDatabase) {
            //添加Zid
            database.execSQL(
                "ALTER TABLE  `plan_info`   ADD COLUMN `zid` INTEGER   NOT NULL DEFAULT -1 "
            )
            database.execSQL(
                "update widgets_style set toTopRatio = toTopRatio*2"
            )
            database.execSQL(
                "update widgets_style set toLeftRatio = toLeftRatio*2"
            )
        }
    }

    /**
     * 删表：6-7
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        // These statements expect both tables to exist, because DROP TABLE without IF EXISTS
        // raises an error when the table is absent.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DROP TABLE 'idol_resource'"
            )
            database.execSQL(
                "DROP TABLE 'msg_resource'"
            )
        }
    }


    /**
     * DB
     */

    val dbGateway: AppDatabase by lazy {
        // App.instance serves as the context, so the application object must exist before the
        // first access. Room applies the migrations that link the stored version to 7; a version 3
        // file, for example, runs 3 to 4, 4 to 5, 5 to 6 and 6 to 7.
        val _dbGateway: AppDatabase = Room.databaseBuilder(
            App.instance,
            AppDatabase::class.java, "app_new.db"
        ).allowMainThreadQueries()
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .build()
        // This first query opens the file, which runs any pending migration. The lazy block runs
        // only once per process, so a table emptied later is not refilled until dbGateway is built
        // again in a new process.
        if(_dbGateway.classScheduleDao().countAllSchedule() == 0){
            insertInitScheduleInfo(_dbGateway)
        }
        // This is checked apart from the schedule count, so either table can be seeded without
        // touching the other.
        if(_dbGateway.scheduleUpdateTimeDao().countAllInfo() == 0){
            insertInitScheduleUpdateTimeInfo(_dbGateway)
        }
        _dbGateway
    }


}
