/*
 * Implements the app's SQLite database on top of Room: it creates ten tables, checks their live
 * shape against the expected one, hands out one cached DAO per accessor, and can wipe every table
 * at once. createOpenHelper builds a delegate that Room's open helper calls back into to create
 * tables on a fresh file, drop them on a destructive migration, check them against the expected
 * columns and keys, and finish opening. On open, the delegate stores the connection and prepares
 * the invalidation tracker, which watches the same ten tables so observers learn of writes. The
 * seven DAO fields are shared, lazily filled state: each is built at most once under this object's
 * lock and then reused by every caller.
 */
package com.solnevik.bdlockscreen.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnevik.bdlockscreen.components.classschedule.ClassDao;
import com.solnevik.bdlockscreen.components.classschedule.ClassDao_Impl;
import com.solnevik.bdlockscreen.pages.plan.PlanDao;
import com.solnevik.bdlockscreen.pages.plan.PlanDao_Impl;
import com.solnevik.bdlockscreen.theme.ThemeDataDao;
import com.solnevik.bdlockscreen.theme.ThemeDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the abstract accessors declared in AppDatabase. Every table name
 * appears in four places that must agree: clearAllTables, createInvalidationTracker,
 * createAllTables/dropAllTables, and onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its accessor. volatile makes a fully
  // constructed instance visible to threads that read the field on the unlocked fast path, without
  // taking the lock.
  private volatile ClassDao _classDao;

  // Filled by classScheduleDao().
  private volatile ClassScheduleDao _classScheduleDao;

  // Filled by scheduleUpdateTimeDao(), whose name differs from this field's.
  private volatile ClassScheduleUpdateTimeDao _classScheduleUpdateTimeDao;

  // Filled by collectDao(), whose name differs from this field's.
  private volatile CollectResourceDao _collectResourceDao;

  // Filled by planDao().
  private volatile PlanDao _planDao;

  // Filled by themeDao().
  private volatile ThemeDataDao _themeDataDao;

  // Filled by widgetStyleDao().
  private volatile WidgetStyleDao _widgetStyleDao;

  // Double-checked lazy creation. The first read needs no lock and returns an existing instance
  // cheaply. Only a caller that finds null takes the lock, where a second check stops two racing
  // threads from each building a ClassDao_Impl. Every caller then gets the same instance, bound to
  // this database.
  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have stored an instance between
        // the first check and entering the monitor.
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        // The return happens inside the lock, so the value returned is the one this thread or a
        // racing thread has just stored.
        return _classDao;
      }
    }
  }

  // Same once-only lazy pattern as classDao(), for ClassScheduleDao_Impl.
  @Override
  public ClassScheduleDao classScheduleDao() {
    if (_classScheduleDao != null) {
      return _classScheduleDao;
    } else {
      synchronized(this) {
        if(_classScheduleDao == null) {
          _classScheduleDao = new ClassScheduleDao_Impl(this);
        }
        return _classScheduleDao;
      }
    }
  }

  // Removes every row from all ten tables in one transaction, then compacts the file. The tables
  // themselves and room_master_table stay, so the schema still passes onValidateSchema afterwards.
  // If any DELETE throws, setTransactionSuccessful is never reached and endTransaction rolls all
  // of them back, so the tables are either all emptied or all left as they were.
  @Override
  public void clearAllTables() {
    // Room throws here when this runs on the main thread, unless the builder allowed main-thread
    // queries. The deletes, checkpoint and VACUUM all block on disk work.
    super.assertNotMainThread();
    // The raw statements run directly on this writable connection, while the transaction is opened
    // and closed through the RoomDatabase methods.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opened inside the try so the finally block always closes it. If a caller already holds a
      // transaction, this one nests inside it.
      super.beginTransaction();
      // The order of the deletes does not matter for integrity, because none of the tables declare
      // foreign keys. The empty foreign-key sets in onValidateSchema also expect none.
      _db.execSQL("DELETE FROM `plan_info`");
      _db.execSQL("DELETE FROM `schedule_info`");
      _db.execSQL("DELETE FROM `class_info_type`");
      _db.execSQL("DELETE FROM `widgets_style`");
      _db.execSQL("DELETE FROM `theme_data`");
      _db.execSQL("DELETE FROM `scene_data`");
      _db.execSQL("DELETE FROM `new_widget_resource`");
      _db.execSQL("DELETE FROM `widget_resource`");
      _db.execSQL("DELETE FROM `collect_resource`");
      _db.execSQL("DELETE FROM `schedule_update_time_info`");
      // Marks the batch for commit. Without this line, endTransaction rolls back every DELETE
      // above.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and runs even when a DELETE has thrown.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. If an outer caller still holds one, the
      // compaction is skipped, but the rows are still gone.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazily creates the single CollectResourceDao_Impl, using the same double-checked pattern as
  // classDao().
  @Override
  public CollectResourceDao collectDao() {
    if (_collectResourceDao != null) {
      return _collectResourceDao;
    } else {
      synchronized(this) {
        if(_collectResourceDao == null) {
          _collectResourceDao = new CollectResourceDao_Impl(this);
        }
        return _collectResourceDao;
      }
    }
  }

  // Builds the tracker that notices writes to the named tables and tells observers. Both maps are
  // empty: no table has a shadow content table and no view is declared. So only the ten names
  // passed here can be observed, and a table left off this list never triggers invalidation.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "plan_info","schedule_info","class_info_type","widgets_style","theme_data","scene_data","new_widget_resource","widget_resource","collect_resource","schedule_update_time_info");
  }

  // Wraps a RoomOpenHelper around the delegate defined inline and passes it to the configured
  // factory, which produces the actual SQLite helper. As the file is opened, that helper calls
  // into the delegate to create, drop, migrate and check the schema.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 given to the delegate is the schema version. A file at another version goes through
    // the registered migrations or, if destructive fallback is allowed, dropAllTables then
    // createAllTables. The two strings after the delegate are the identity hash, which is also
    // written into room_master_table, and a legacy hash. RoomOpenHelper compares them with the
    // stored value when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on an empty file, and again after a destructive drop, to create every table and
      // record the identity hash. IF NOT EXISTS stops it from failing on a table that is already
      // present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. If ids 1 to 3 exist and
        // 3 is deleted, the next insert gets 4, not 3. The id column has no NOT NULL clause, which
        // is why validation expects notNull false for it. The backticks let a keyword such as
        // create be used as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plan_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `taq_id` TEXT NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `remind` INTEGER, `notice` INTEGER NOT NULL, `create` INTEGER NOT NULL, `display_status` INTEGER NOT NULL, `is_lunar` INTEGER NOT NULL, `alert_time` INTEGER NOT NULL, `alert_type` INTEGER NOT NULL, `has_set_alert` INTEGER NOT NULL, `zid` INTEGER NOT NULL)");
        // The backticks matter here too, for column and row, which SQLite would otherwise read as
        // keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT NOT NULL, `taq_id` TEXT NOT NULL, `week_day` TEXT NOT NULL, `week_num` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `address_id` INTEGER, `section` INTEGER NOT NULL, `column` INTEGER NOT NULL, `row` INTEGER NOT NULL, `display_status` INTEGER NOT NULL, `has_data` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `education` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_info_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `education` INTEGER NOT NULL)");
        // This table has no id; zid and theme form the key together. Rows (5, 1) and (5, 2) can
        // both exist, but a second (5, 1) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widgets_style` (`code` TEXT NOT NULL, `zid` INTEGER NOT NULL, `assemblySize` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `theme` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `user_style` TEXT, `default_style` TEXT, `toLeftRatio` INTEGER NOT NULL, `toTopRatio` INTEGER NOT NULL, PRIMARY KEY(`zid`, `theme`))");
        // theme_id alone is the key, so each theme has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_data` (`theme_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `background2` TEXT NOT NULL, `default_widgets_style` TEXT, `ref_theme_id` INTEGER, `config` TEXT NOT NULL, PRIMARY KEY(`theme_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene_data` (`scene_id` INTEGER NOT NULL, `background` TEXT NOT NULL, `background2` TEXT NOT NULL, `default_widget_style` TEXT, `ref_scene_id` INTEGER, `config` TEXT NOT NULL, `wallpaper_id` INTEGER NOT NULL, PRIMARY KEY(`scene_id`))");
        // Keyed by theme, code and type together; data is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_widget_resource` (`theme` INTEGER NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`theme`, `code`, `type`))");
        // Unlike new_widget_resource, data is NOT NULL here and wallpaper_id is part of a
        // four-column key. So the same scene, code and type can be stored once per wallpaper_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_resource` (`scene` INTEGER NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL, `wallpaper_id` INTEGER NOT NULL, PRIMARY KEY(`scene`, `code`, `type`, `wallpaper_id`))");
        // zid alone is the key, so each zid has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collect_resource` (`zid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`zid`))");
        // id is the only key, so nothing in the schema stops two rows from sharing education and
        // component_code. The five update_time columns may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_update_time_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `education` INTEGER NOT NULL, `component_code` TEXT NOT NULL, `update_time1` INTEGER, `update_time2` INTEGER, `update_time3` INTEGER, `update_time4` INTEGER, `update_time5` INTEGER)");
        // Room's bookkeeping table. INSERT OR REPLACE keeps exactly one row with that fixed id,
        // holding the identity hash that is checked against the one given to RoomOpenHelper each
        // time the file opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca6f4db9b31069406c25a56af8fd1c0')");
      }

      // Called for a destructive migration. It drops all ten tables, after which Room recreates
      // them through createAllTables, so every stored row is lost. room_master_table is not
      // dropped; createAllTables overwrites its row instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `plan_info`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_info`");
        _db.execSQL("DROP TABLE IF EXISTS `class_info_type`");
        _db.execSQL("DROP TABLE IF EXISTS `widgets_style`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_data`");
        _db.execSQL("DROP TABLE IF EXISTS `scene_data`");
        _db.execSQL("DROP TABLE IF EXISTS `new_widget_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `collect_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_update_time_info`");
        // mCallbacks may be null when no callback was registered on the builder. The callbacks are
        // told only after all the drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are first created, and only passes the event on to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the RoomDatabase so that its later queries use it.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any registered callback sees
        // it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It drops the sync triggers Room keeps for full-text tables, so
      // that a migration can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in creation order. For each one it builds the expected TableInfo, reads
      // the live one from the file with TableInfo.read, and compares the two. The first mismatch
      // returns a failed result naming the table and its entity class, with both descriptions.
      // Success is returned only when all ten tables match. Changing an entity's columns therefore
      // needs a matching change here, in createAllTables, and in the migration path.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, SQL type, notNull, primary-key position (0 when the
        // column is not in the key) and default value. The map is sized to the column count, 15
        // here. id has notNull false and position 1 to match the AUTOINCREMENT key, which lacks a
        // NOT NULL clause.
        final HashMap<String, TableInfo.Column> _columnsPlanInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsPlanInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("taq_id", new TableInfo.Column("taq_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("remind", new TableInfo.Column("remind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("notice", new TableInfo.Column("notice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("create", new TableInfo.Column("create", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("display_status", new TableInfo.Column("display_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("is_lunar", new TableInfo.Column("is_lunar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("alert_time", new TableInfo.Column("alert_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("alert_type", new TableInfo.Column("alert_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("has_set_alert", new TableInfo.Column("has_set_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("zid", new TableInfo.Column("zid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanInfo = new TableInfo("plan_info", _columnsPlanInfo, _foreignKeysPlanInfo, _indicesPlanInfo);
        // Reads the live columns, keys and indices from SQLite. Columns are compared through a map
        // keyed by name, so their order in the CREATE statement does not matter.
        final TableInfo _existingPlanInfo = TableInfo.read(_db, "plan_info");
        // A single differing column fails validation for the whole database, for example remind
        // being NOT NULL in the file when the expected column allows null.
        if (!_infoPlanInfo.equals(_existingPlanInfo)) {
          // The message names the table and its entity class, then shows the expected and the
          // found description, so the failure points at what to change.
          return new RoomOpenHelper.ValidationResult(false, "plan_info(com.solnevik.bdlockscreen.pages.plan.PlanInfo).\n"
                  + " Expected:\n" + _infoPlanInfo + "\n"
                  + " Found:\n" + _existingPlanInfo);
        }
        // Same pattern for schedule_info. Apart from id, address_id is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsScheduleInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsScheduleInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("taq_id", new TableInfo.Column("taq_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("week_day", new TableInfo.Column("week_day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("week_num", new TableInfo.Column("week_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("address_id", new TableInfo.Column("address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("display_status", new TableInfo.Column("display_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("has_data", new TableInfo.Column("has_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleInfo.put("education", new TableInfo.Column("education", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleInfo = new TableInfo("schedule_info", _columnsScheduleInfo, _foreignKeysScheduleInfo, _indicesScheduleInfo);
        final TableInfo _existingScheduleInfo = TableInfo.read(_db, "schedule_info");
        if (!_infoScheduleInfo.equals(_existingScheduleInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_info(com.solnevik.bdlockscreen.room.ClassScheduleInfo).\n"
                  + " Expected:\n" + _infoScheduleInfo + "\n"
                  + " Found:\n" + _existingScheduleInfo);
        }
        // class_info_type has four columns; all are required except the id key.
        final HashMap<String, TableInfo.Column> _columnsClassInfoType = new HashMap<String, TableInfo.Column>(4);
        _columnsClassInfoType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfoType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfoType.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassInfoType.put("education", new TableInfo.Column("education", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassInfoType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassInfoType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassInfoType = new TableInfo("class_info_type", _columnsClassInfoType, _foreignKeysClassInfoType, _indicesClassInfoType);
        final TableInfo _existingClassInfoType = TableInfo.read(_db, "class_info_type");
        if (!_infoClassInfoType.equals(_existingClassInfoType)) {
          return new RoomOpenHelper.ValidationResult(false, "class_info_type(com.solnevik.bdlockscreen.components.classschedule.ClassInfo).\n"
                  + " Expected:\n" + _infoClassInfoType + "\n"
                  + " Found:\n" + _existingClassInfoType);
        }
        // widgets_style has no id. zid and theme carry key positions 1 and 2, the order given in
        // PRIMARY KEY(zid, theme), and swapping the positions would fail the check. user_style and
        // default_style are the nullable columns.
        final HashMap<String, TableInfo.Column> _columnsWidgetsStyle = new HashMap<String, TableInfo.Column>(11);
        _columnsWidgetsStyle.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("zid", new TableInfo.Column("zid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("assemblySize", new TableInfo.Column("assemblySize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("theme", new TableInfo.Column("theme", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("user_style", new TableInfo.Column("user_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("default_style", new TableInfo.Column("default_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("toLeftRatio", new TableInfo.Column("toLeftRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetsStyle.put("toTopRatio", new TableInfo.Column("toTopRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetsStyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetsStyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetsStyle = new TableInfo("widgets_style", _columnsWidgetsStyle, _foreignKeysWidgetsStyle, _indicesWidgetsStyle);
        final TableInfo _existingWidgetsStyle = TableInfo.read(_db, "widgets_style");
        if (!_infoWidgetsStyle.equals(_existingWidgetsStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "widgets_style(com.solnevik.bdlockscreen.room.WidgetStyle).\n"
                  + " Expected:\n" + _infoWidgetsStyle + "\n"
                  + " Found:\n" + _existingWidgetsStyle);
        }
        // theme_data: theme_id is the only key, and default_widgets_style and ref_theme_id may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsThemeData = new HashMap<String, TableInfo.Column>(6);
        _columnsThemeData.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("background2", new TableInfo.Column("background2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("default_widgets_style", new TableInfo.Column("default_widgets_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("ref_theme_id", new TableInfo.Column("ref_theme_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeData.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeData = new TableInfo("theme_data", _columnsThemeData, _foreignKeysThemeData, _indicesThemeData);
        final TableInfo _existingThemeData = TableInfo.read(_db, "theme_data");
        if (!_infoThemeData.equals(_existingThemeData)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_data(com.solnevik.bdlockscreen.theme.ThemeData).\n"
                  + " Expected:\n" + _infoThemeData + "\n"
                  + " Found:\n" + _existingThemeData);
        }
        // scene_data follows the layout of theme_data, with scene_id as the key,
        // default_widget_style in the singular, and an extra required wallpaper_id.
        final HashMap<String, TableInfo.Column> _columnsSceneData = new HashMap<String, TableInfo.Column>(7);
        _columnsSceneData.put("scene_id", new TableInfo.Column("scene_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneData.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneData.put("background2", new TableInfo.Column("background2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneData.put("default_widget_style", new TableInfo.Column("default_widget_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneData.put("ref_scene_id", new TableInfo.Column("ref_scene_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneData.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneData.put("wallpaper_id", new TableInfo.Column("wallpaper_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSceneData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSceneData = new TableInfo("scene_data", _columnsSceneData, _foreignKeysSceneData, _indicesSceneData);
        final TableInfo _existingSceneData = TableInfo.read(_db, "scene_data");
        if (!_infoSceneData.equals(_existingSceneData)) {
          return new RoomOpenHelper.ValidationResult(false, "scene_data(com.solnevik.bdlockscreen.theme.SceneData).\n"
                  + " Expected:\n" + _infoSceneData + "\n"
                  + " Found:\n" + _existingSceneData);
        }
        // new_widget_resource: key positions 1 to 3 follow PRIMARY KEY(theme, code, type), and
        // data is nullable.
        final HashMap<String, TableInfo.Column> _columnsNewWidgetResource = new HashMap<String, TableInfo.Column>(4);
        _columnsNewWidgetResource.put("theme", new TableInfo.Column("theme", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewWidgetResource.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewWidgetResource.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewWidgetResource.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewWidgetResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewWidgetResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewWidgetResource = new TableInfo("new_widget_resource", _columnsNewWidgetResource, _foreignKeysNewWidgetResource, _indicesNewWidgetResource);
        final TableInfo _existingNewWidgetResource = TableInfo.read(_db, "new_widget_resource");
        if (!_infoNewWidgetResource.equals(_existingNewWidgetResource)) {
          return new RoomOpenHelper.ValidationResult(false, "new_widget_resource(com.solnevik.bdlockscreen.room.WidgetResource).\n"
                  + " Expected:\n" + _infoNewWidgetResource + "\n"
                  + " Found:\n" + _existingNewWidgetResource);
        }
        // widget_resource: wallpaper_id is declared after data but takes key position 4, its place
        // in the primary key clause. data is required here, unlike in new_widget_resource.
        final HashMap<String, TableInfo.Column> _columnsWidgetResource = new HashMap<String, TableInfo.Column>(5);
        _columnsWidgetResource.put("scene", new TableInfo.Column("scene", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResource.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResource.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResource.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResource.put("wallpaper_id", new TableInfo.Column("wallpaper_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetResource = new TableInfo("widget_resource", _columnsWidgetResource, _foreignKeysWidgetResource, _indicesWidgetResource);
        final TableInfo _existingWidgetResource = TableInfo.read(_db, "widget_resource");
        if (!_infoWidgetResource.equals(_existingWidgetResource)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_resource(com.solnevik.bdlockscreen.room.WidgetResourceOld).\n"
                  + " Expected:\n" + _infoWidgetResource + "\n"
                  + " Found:\n" + _existingWidgetResource);
        }
        // collect_resource: zid is the key, and only content may be null.
        final HashMap<String, TableInfo.Column> _columnsCollectResource = new HashMap<String, TableInfo.Column>(3);
        _columnsCollectResource.put("zid", new TableInfo.Column("zid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectResource.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectResource.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectResource = new TableInfo("collect_resource", _columnsCollectResource, _foreignKeysCollectResource, _indicesCollectResource);
        final TableInfo _existingCollectResource = TableInfo.read(_db, "collect_resource");
        if (!_infoCollectResource.equals(_existingCollectResource)) {
          return new RoomOpenHelper.ValidationResult(false, "collect_resource(com.solnevik.bdlockscreen.room.CollectResource).\n"
                  + " Expected:\n" + _infoCollectResource + "\n"
                  + " Found:\n" + _existingCollectResource);
        }
        // schedule_update_time_info: id is the key, and the five update_time columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsScheduleUpdateTimeInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsScheduleUpdateTimeInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("education", new TableInfo.Column("education", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("component_code", new TableInfo.Column("component_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("update_time1", new TableInfo.Column("update_time1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("update_time2", new TableInfo.Column("update_time2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("update_time3", new TableInfo.Column("update_time3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("update_time4", new TableInfo.Column("update_time4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleUpdateTimeInfo.put("update_time5", new TableInfo.Column("update_time5", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleUpdateTimeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleUpdateTimeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleUpdateTimeInfo = new TableInfo("schedule_update_time_info", _columnsScheduleUpdateTimeInfo, _foreignKeysScheduleUpdateTimeInfo, _indicesScheduleUpdateTimeInfo);
        final TableInfo _existingScheduleUpdateTimeInfo = TableInfo.read(_db, "schedule_update_time_info");
        if (!_infoScheduleUpdateTimeInfo.equals(_existingScheduleUpdateTimeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_update_time_info(com.solnevik.bdlockscreen.room.ClassScheduleUpdateTimeInfo).\n"
                  + " Expected:\n" + _infoScheduleUpdateTimeInfo + "\n"
                  + " Found:\n" + _existingScheduleUpdateTimeInfo);
        }
        // Reached only when all ten tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ca6f4db9b31069406c25a56af8fd1c0", "cd4aa0cdae3faa70fb9be0973b3a8800");
    // The helper configuration takes the context and file name from Room's configuration. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the helper that will drive the callback above when
    // the database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared. Version changes therefore rely only on migrations added
  // to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list.
    return Arrays.asList();
  }

  // No auto-migration spec classes need to be supplied to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the seven DAO interfaces to the type converter classes its implementation asks
  // for. Room uses this map to check that every required converter was supplied when the database
  // is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassScheduleDao.class, ClassScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassScheduleUpdateTimeDao.class, ClassScheduleUpdateTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDao.class, ClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetStyleDao.class, WidgetStyleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThemeDataDao.class, ThemeDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectResourceDao.class, CollectResourceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the single PlanDao_Impl, using the same double-checked pattern as classDao().
  @Override
  public PlanDao planDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  // Lazily creates the single ClassScheduleUpdateTimeDao_Impl. Its field is
  // _classScheduleUpdateTimeDao, and the pattern is the same as in classDao().
  @Override
  public ClassScheduleUpdateTimeDao scheduleUpdateTimeDao() {
    if (_classScheduleUpdateTimeDao != null) {
      return _classScheduleUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_classScheduleUpdateTimeDao == null) {
          _classScheduleUpdateTimeDao = new ClassScheduleUpdateTimeDao_Impl(this);
        }
        return _classScheduleUpdateTimeDao;
      }
    }
  }

  // Lazily creates the single ThemeDataDao_Impl, using the same double-checked pattern as
  // classDao().
  @Override
  public ThemeDataDao themeDao() {
    if (_themeDataDao != null) {
      return _themeDataDao;
    } else {
      synchronized(this) {
        if(_themeDataDao == null) {
          _themeDataDao = new ThemeDataDao_Impl(this);
        }
        return _themeDataDao;
      }
    }
  }

  // Lazily creates the single WidgetStyleDao_Impl, using the same double-checked pattern as
  // classDao().
  @Override
  public WidgetStyleDao widgetStyleDao() {
    if (_widgetStyleDao != null) {
      return _widgetStyleDao;
    } else {
      synchronized(this) {
        if(_widgetStyleDao == null) {
          _widgetStyleDao = new WidgetStyleDao_Impl(this);
        }
        return _widgetStyleDao;
      }
    }
  }
}
