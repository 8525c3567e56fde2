/*
 * Stores widget style rows and widget resource strings in SQLite through Room, and maps each row
 * back to a WidgetStyle or WidgetResource object. Writers are built once in the constructor and
 * then reused. Each write runs in a short transaction that commits only if the statement finishes
 * without throwing. Reads bind their arguments to a pooled RoomSQLiteQuery, walk the cursor, and
 * release the query; they come as blocking calls, suspend calls run by CoroutinesRoom, and
 * LiveData that re-runs the query when its table changes. One Converters instance turns the two
 * style columns between WidgetData and JSON text, and several update and lookup methods hand off
 * to default bodies in WidgetStyleDao that call back into this class.
 */
package com.solnevik.bdlockscreen.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnevik.bdlockscreen.net.Converters;
import com.solnevik.wengine.base.WidgetData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WidgetStyleDao_Impl implements WidgetStyleDao {
  /**
   * Database that every adapter, shared statement and query below is bound to. Transactions begun
   * here wrap the writes in this class, and the suspend helpers also use it to schedule their
   * work.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for widgets_style. saveWidgetStyle, saveWidgetStyleSync
   * and saveWidgetStyles all reuse it, so its column list and bind order are shared by all three.
   */
  private final EntityInsertionAdapter<WidgetStyle> __insertionAdapterOfWidgetStyle;

  /**
   * One converter instance serves the insert binding and every WidgetStyle read. Whatever
   * jsonToWidgetData and widgetDataToJson return for null or odd input is exactly what gets stored
   * or handed back.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes a style row chosen only by the zid and theme of the object passed in. The other fields
   * of that object play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<WidgetStyle> __deletionAdapterOfWidgetStyle;

  /**
   * Holds the INSERT OR REPLACE statement for new_widget_resource, used only by
   * saveWidgetResource.
   */
  private final EntityInsertionAdapter<WidgetResource> __insertionAdapterOfWidgetResource;

  /**
   * Statement for removeWidgetStyle(code): matches on code alone, so it deletes that code across
   * every theme.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveWidgetStyle;

  /**
   * Statement for removeWidgetStyle(theme, code). It is a separate object from the one-argument
   * form because the SQL differs, and each SharedSQLiteStatement caches a single query text.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveWidgetStyle_1;

  /**
   * Statement for deleteAll(theme): clears one theme's style rows and leaves new_widget_resource
   * untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement for deleteAll(): clears the whole widgets_style table, with no theme filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Only wires up the adapters and shared statements. Their SQL is compiled when they are first
   * acquired, so constructing the DAO does no database work; each anonymous class keeps a
   * reference to this database.
   */
  public WidgetStyleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetStyle = new EntityInsertionAdapter<WidgetStyle>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind positions 1 to 11 in bind below, so adding or
        // moving a column means editing both places. OR REPLACE turns a clash on a unique key into
        // an overwrite of the old row, so saving the same style again updates it instead of
        // failing.
        return "INSERT OR REPLACE INTO `widgets_style` (`code`,`zid`,`assemblySize`,`typeId`,`type`,`theme`,`is_active`,`user_style`,`default_style`,`toLeftRatio`,`toTopRatio`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetStyle value) {
        // code is the one plain String column in this row. A null code is bound as SQL NULL
        // because bindString does not accept null.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        // The int getters are bound with bindLong, which widens without loss. Positions 2 to 7
        // follow the column list: zid, assemblySize, typeId, type, theme and is_active.
        stmt.bindLong(2, value.getZid());
        stmt.bindLong(3, value.getAssemblySize());
        stmt.bindLong(4, value.getTypeId());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getTheme());
        stmt.bindLong(7, value.getActive());
        // The user style is turned into JSON text first. If the converter returns null, position 8
        // (user_style) is stored as SQL NULL instead of a string.
        final String _tmp = __converters.widgetDataToJson(value.getUserStyle());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Same treatment for the default style at position 9 (default_style). The two style
        // columns are converted independently, so either one can be NULL while the other holds
        // text.
        final String _tmp_1 = __converters.widgetDataToJson(value.getDefaultStyle());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // The two ratios are stored as integers in the last two positions, matching toLeftRatio
        // and toTopRatio at the end of the column list.
        stmt.bindLong(10, value.getToLeftRatio());
        stmt.bindLong(11, value.getToTopRatio());
      }
    };
    this.__deletionAdapterOfWidgetStyle = new EntityDeletionOrUpdateAdapter<WidgetStyle>(__db) {
      @Override
      public String createQuery() {
        // Only zid and theme pick the row. A WidgetStyle whose code or style differ from the
        // stored row still removes it as long as those two values match.
        return "DELETE FROM `widgets_style` WHERE `zid` = ? AND `theme` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetStyle value) {
        // Bind order follows the WHERE clause: zid first, then theme.
        stmt.bindLong(1, value.getZid());
        stmt.bindLong(2, value.getTheme());
      }
    };
    this.__insertionAdapterOfWidgetResource = new EntityInsertionAdapter<WidgetResource>(__db) {
      @Override
      public String createQuery() {
        // Resource rows carry a theme number and three nullable strings. OR REPLACE overwrites an
        // existing row that clashes on a unique key, so saving the same resource again updates its
        // data.
        return "INSERT OR REPLACE INTO `new_widget_resource` (`theme`,`code`,`type`,`data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetResource value) {
        // theme is a primitive and is bound directly. code, type and data can each be null and
        // then become SQL NULL.
        stmt.bindLong(1, value.getTheme());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
    this.__preparedStmtOfRemoveWidgetStyle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on code only. Rows with this code in every theme are removed in one statement.
        final String _query = "DELETE FROM widgets_style WHERE code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveWidgetStyle_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is theme then code, and removeWidgetStyle(theme, code) binds in
        // that same order.
        final String _query = "DELETE FROM widgets_style WHERE theme = ? AND code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widgets_style WHERE theme = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every style row goes whatever its theme or code.
        final String _query = "DELETE FROM widgets_style ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one style row in its own transaction. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls the transaction back,
   * so nothing partial is kept.
   */
  @Override
  public void saveWidgetStyle(final WidgetStyle widget) {
    // Rejects the call when the current context is inside a suspending Room transaction. This
    // keeps a blocking write from running outside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetStyle.insert(widget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Has the same body as saveWidgetStyle: a single insert-or-replace inside its own transaction.
   * It is a separate entry point that the interface declares.
   */
  @Override
  public void saveWidgetStyleSync(final WidgetStyle widget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetStyle.insert(widget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each list element in order inside one transaction. If any row throws, the rows already
   * inserted in this call are rolled back too. An empty list commits with no change.
   */
  @Override
  public void saveWidgetStyles(final List<WidgetStyle> widgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetStyle.insert(widgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Hands off to the default body that WidgetStyleDao declares, passing this DAO so that body can
   * call the queries and saves here. Which rows it picks and what it does with consumer are
   * decided there.
   */
  @Override
  public void updateWidgetStyleSync(final int theme,
      final Function1<? super WidgetStyle, Unit> consumer) {
    WidgetStyleDao.DefaultImpls.updateWidgetStyleSync(WidgetStyleDao_Impl.this, theme, consumer);
  }

  /**
   * Same hand-off pattern for the overload keyed by theme, code and typeId. The lookup and save
   * steps all happen in the interface's default body.
   */
  @Override
  public void updateWidgetStyleSync(final int theme, final String code, final int typeId,
      final Function1<? super WidgetStyle, Unit> consumer) {
    WidgetStyleDao.DefaultImpls.updateWidgetStyleSync(WidgetStyleDao_Impl.this, theme, code, typeId, consumer);
  }

  /**
   * Hands off to the interface's default body for resource rows keyed by theme, code and type.
   * That body can use getWidgetResource and saveWidgetResource from this class.
   */
  @Override
  public void updateWidResourceSync(final int theme, final String code, final String type,
      final Function1<? super WidgetResource, Unit> consumer) {
    WidgetStyleDao.DefaultImpls.updateWidResourceSync(WidgetStyleDao_Impl.this, theme, code, type, consumer);
  }

  /**
   * Overload that also takes zid. It is passed through unchanged with the other keys to the
   * interface's default body.
   */
  @Override
  public void updateWidgetStyleSync(final int theme, final String code, final int typeId,
      final int zid, final Function1<? super WidgetStyle, Unit> consumer) {
    WidgetStyleDao.DefaultImpls.updateWidgetStyleSync(WidgetStyleDao_Impl.this, theme, code, typeId, zid, consumer);
  }

  /**
   * Runs the zid-and-theme DELETE for the given object in its own transaction. A missing row is
   * not an error; the statement just affects nothing.
   */
  @Override
  public void delete(final WidgetStyle widget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidgetStyle.handle(widget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one resource row in a transaction of its own. On failure it rolls back the
   * same way as the style saves.
   */
  @Override
  public void saveWidgetResource(final WidgetResource widget) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetResource.insert(widget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the cached statement, binds it, and runs it in a transaction. The statement is
   * released in finally after endTransaction, so it goes back to the shared slot even when the
   * delete throws.
   */
  @Override
  public void removeWidgetStyle(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWidgetStyle.acquire();
    int _argIndex = 1;
    // A null code binds SQL NULL. Because code = NULL is never true in SQL, a null argument
    // deletes nothing instead of deleting rows whose code is NULL.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must follow every acquire. Without it the shared statement stays marked in use, and later
      // calls have to build new statements.
      __preparedStmtOfRemoveWidgetStyle.release(_stmt);
    }
  }

  /**
   * Binds theme at position 1 and code at 2, matching the SQL order. As in the one-argument form,
   * a null code matches no rows.
   */
  @Override
  public void removeWidgetStyle(final int theme, final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWidgetStyle_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWidgetStyle_1.release(_stmt);
    }
  }

  /**
   * Clears every style row for one theme in a single transaction. An unknown theme simply deletes
   * nothing.
   */
  @Override
  public void deleteAll(final int theme) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, theme);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Clears all style rows. The statement has no placeholders, so it is run straight after acquire.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  /**
   * Suspend form that hands off to the interface's default body. The Object return follows
   * Kotlin's suspend calling convention: either the finished result or the marker that the call
   * has suspended and will resume through $completion.
   */
  @Override
  public Object addWidgetStyle(final int theme, final String code, final int typeId,
      final Function1<? super WidgetStyle, Unit> block, Continuation<? super Unit> $completion) {
    return WidgetStyleDao.DefaultImpls.addWidgetStyle(WidgetStyleDao_Impl.this, theme, code, typeId, block, $completion);
  }

  /**
   * Suspend hand-off for updating a style keyed by theme, code and typeId. Unlike batchUpdate it
   * is not wrapped in withTransaction here, so any transaction comes only from the default body
   * itself.
   */
  @Override
  public Object updateWidgetStyle(final int theme, final String code, final int typeId,
      final Function1<? super WidgetStyle, Unit> consumer, Continuation<? super Unit> $completion) {
    return WidgetStyleDao.DefaultImpls.updateWidgetStyle(WidgetStyleDao_Impl.this, theme, code, typeId, consumer, $completion);
  }

  @Override
  public Object batchUpdate(final List<WidgetStyle> list, Continuation<? super Unit> $completion) {
    // withTransaction runs the whole default body as one transaction. Every update inside commits
    // together when the body returns, and an exception thrown inside rolls all of them back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WidgetStyleDao.DefaultImpls.batchUpdate(WidgetStyleDao_Impl.this, list, __cont), $completion);
  }

  @Override
  public Object getWidgetBackgroundResource(final Integer theme, final String code,
      Continuation<? super List<String>> $completion) {
    // Wrapping the default body in withTransaction makes any reads it issues see one consistent
    // database state, with no writes from elsewhere slipping in between them.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WidgetStyleDao.DefaultImpls.getWidgetBackgroundResource(WidgetStyleDao_Impl.this, theme, code, __cont), $completion);
  }

  @Override
  public Object getActiveWidgetStyleByTheme(final Integer theme, final String code,
      Continuation<? super WidgetStyle> $completion) {
    // Also wrapped in withTransaction, so the default body's lookups for the active style run
    // inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WidgetStyleDao.DefaultImpls.getActiveWidgetStyleByTheme(WidgetStyleDao_Impl.this, theme, code, __cont), $completion);
  }

  /**
   * Returns LiveData that re-runs the query whenever widgets_style is invalidated while it has
   * observers. The argument is bound once here, so the theme is fixed for the life of the
   * LiveData; the true flag asks Room to run each refresh in transaction mode.
   */
  @Override
  public LiveData<List<WidgetStyle>> observeWidgetStyleData(final int theme) {
    // Only rows with is_active equal to 1 are emitted. An empty table or an unknown theme yields
    // an empty list, not null.
    final String _sql = "SELECT * FROM widgets_style WHERE theme=? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    return __db.getInvalidationTracker().createLiveData(new String[]{"widgets_style"}, true, new Callable<List<WidgetStyle>>() {
      @Override
      public List<WidgetStyle> call() {
        // Each refresh opens its own transaction, so the cursor is read against one consistent
        // state even if a write commits meanwhile.
        __db.beginTransaction();
        try {
          // The same bound statement is reused on every refresh. That works because it is released
          // only in finalize, not after each query.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name, so the SELECT * column order does not matter. If a named
            // column is missing from the table, getColumnIndexOrThrow throws and the refresh
            // fails.
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
            final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
            final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
            final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
            final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
            // Sizing the list from getCount avoids regrowth. The loop below adds exactly one
            // WidgetStyle per row.
            final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WidgetStyle _item;
              final String _tmpCode;
              // A NULL code column gives a null String instead of reading a missing value with
              // getString.
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final int _tmpZid;
              // The integer columns are read directly with getInt, with no null check, unlike code
              // and the two JSON columns.
              _tmpZid = _cursor.getInt(_cursorIndexOfZid);
              final int _tmpAssemblySize;
              _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
              final int _tmpTypeId;
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpTheme;
              _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
              final int _tmpActive;
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
              final WidgetData _tmpUserStyle;
              final String _tmp;
              // The raw JSON, or null for an SQL NULL, goes to jsonToWidgetData. Whatever that
              // converter returns for null becomes the object's user style.
              if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUserStyle);
              }
              // The converted WidgetData is what ends up on the object. Null handling and
              // malformed JSON are left entirely to Converters.
              _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
              final WidgetData _tmpDefaultStyle;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
              }
              // The default style is converted the same way, independently of the user style, so
              // either can come back null on its own.
              _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
              final int _tmpToLeftRatio;
              _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
              final int _tmpToTopRatio;
              _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
              // Constructor arguments follow WidgetStyle's parameter order: code, zid,
              // assemblySize, typeId, type, theme, active, the two styles, then the two ratios.
              // Reordering either side breaks every mapper in this class.
              _item = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. If mapping throws, endTransaction
            // ends the transaction without it and the refresh fails.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is collected. It therefore lives as long as
      // the LiveData and must not be released anywhere else.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads from the widget_resource table, keyed by scene, code and type. The other resource
   * lookups in this class use new_widget_resource and theme instead.
   */
  @Override
  public String getContentInfo(final int scene, final String code, final String type) {
    // Selects only data, which is why the cursor is read at column index 0 below.
    final String _sql = "SELECT data FROM widget_resource WHERE scene = ? AND code = ? AND type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scene);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // With no matching row the result is null. If several rows match, only the first in SQLite's
      // unspecified order is returned, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally returns the pooled object even when
      // reading throws.
      _statement.release();
    }
  }

  /**
   * Blocking lookup of one data string from new_widget_resource. It returns null both when no row
   * matches and when the matching row's data is NULL, and callers cannot tell these apart.
   */
  @Override
  public String getResource(final int theme, final String code, final String type) {
    // A null code or type binds NULL, and = NULL never matches, so either null argument always
    // returns null.
    final String _sql = "SELECT data FROM new_widget_resource WHERE theme = ? AND code = ? AND type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup that maps the whole matching resource row into a WidgetResource, or returns
   * null when none matches.
   */
  @Override
  public WidgetResource getWidgetResource(final int theme, final String code, final String type) {
    final String _sql = "SELECT * FROM new_widget_resource WHERE theme = ? AND code = ? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All four columns are looked up by name, so SELECT * order does not matter, but a missing
      // column throws.
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final WidgetResource _result;
      // Only the first matching row is mapped. theme is read as an int, and the three string
      // columns become null where the row holds NULL.
      if(_cursor.moveToFirst()) {
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // Argument order follows WidgetResource's constructor: theme, code, type, data.
        _result = new WidgetResource(_tmpTheme,_tmpCode,_tmpType,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getWidgetResource. The false flag means refreshes do not use transaction
   * mode, and the callable below opens no transaction itself, so each refresh is a plain single
   * query.
   */
  @Override
  public LiveData<WidgetResource> getWidgetResourceAsync(final int theme, final String code,
      final String type) {
    final String _sql = "SELECT * FROM  new_widget_resource WHERE theme = ? AND code = ? AND type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Watches only new_widget_resource. A change to widgets_style does not trigger a refresh of
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"new_widget_resource"}, false, new Callable<WidgetResource>() {
      @Override
      public WidgetResource call() {
        // The query bound above is reused on every refresh. A refresh with no matching row emits
        // null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final WidgetResource _result;
          if(_cursor.moveToFirst()) {
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new WidgetResource(_tmpTheme,_tmpCode,_tmpType,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query only when the callable is collected, which is why call() above
      // never releases it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData that emits just the data string for one resource key. It emits null when the row is
   * absent or its data is NULL, and re-queries whenever new_widget_resource changes.
   */
  @Override
  public LiveData<String> getResourceAsync(final int theme, final String code, final String type) {
    final String _sql = "SELECT data FROM new_widget_resource WHERE theme = ? AND code = ? AND type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"new_widget_resource"}, false, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds its SQL per call because the IN list has one placeholder per entry in type. Example:
   * type ["a","b","c"] gives "type in (?,?,?)" with 5 arguments. theme binds at 1, code at 2, and
   * "a", "b", "c" at 3, 4 and 5.
   */
  @Override
  public LiveData<List<WidgetResource>> getResourceListAsync(final int theme, final String code,
      final List<String> type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *  FROM new_widget_resource WHERE theme = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND code = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type in (");
    // type.size() is read without a null check, so a null list throws here. An empty list gives
    // "in ()", which SQLite accepts and which matches no rows.
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The two fixed arguments plus one per list entry. This count must equal the number of
    // placeholders, or binding past the end fails.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    // Positions keep increasing from 3, in list order. A null entry binds NULL, and since = NULL
    // is never true it matches nothing; a duplicate entry just repeats a placeholder.
    for (String _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each call gets its own statement, with its own SQL text and argument count, owned by this
    // LiveData and freed in its finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"new_widget_resource"}, false, new Callable<List<WidgetResource>>() {
      @Override
      public List<WidgetResource> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // Every matching row is mapped, in the order SQLite returns them. No matches gives an
          // empty list, not null.
          final List<WidgetResource> _result = new ArrayList<WidgetResource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WidgetResource _item_1;
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item_1 = new WidgetResource(_tmpTheme,_tmpCode,_tmpType,_tmpData);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend lookup of one data string, run by CoroutinesRoom.execute. The false flag means no
   * transaction. The query is released inside call(), so it serves this single execution only.
   */
  @Override
  public Object getData(final int theme, final String code, final String name,
      Continuation<? super String> $completion) {
    final String _sql = "SELECT data FROM new_widget_resource WHERE theme = ? AND code = ? AND type =?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal is handed to CoroutinesRoom.execute, which ties the work to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize because, unlike the LiveData queries, this
          // statement is never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every style row for one code and theme, active or not. No match gives an empty list.
   */
  @Override
  public List<WidgetStyle> getAllWidgetStyle(final int theme, final String code) {
    final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind order follows the SQL, code first and then theme, which is the reverse of the parameter
    // order. Swapping them would compare theme against code.
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetStyle _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _item = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first active row for the code and theme, or null. == is SQLite's equality
   * operator, and with no ORDER BY, which row comes first among several active matches is not
   * fixed.
   */
  @Override
  public WidgetStyle getActiveWidgetStyle(final int theme, final String code) {
    final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND is_active == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    // Placed after binding so that the pooled statement is already filled when the check runs. A
    // failing check throws before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final WidgetStyle _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _result = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL as getActiveWidgetStyle, but run as a suspend call that returns all active matches as
   * a list instead of only the first row.
   */
  @Override
  public Object getActiveWidgetStyleNew(final int theme, final String code,
      Continuation<? super List<WidgetStyle>> $completion) {
    final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND is_active == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is used, so this read can interleave with writes happening elsewhere. The
    // list reflects the table at the moment the single query runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WidgetStyle>>() {
      @Override
      public List<WidgetStyle> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
          final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
          final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
          final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
          final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WidgetStyle _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            final int _tmpAssemblySize;
            _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final WidgetData _tmpUserStyle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserStyle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserStyle);
            }
            _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
            final WidgetData _tmpDefaultStyle;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
            }
            _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
            final int _tmpToLeftRatio;
            _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
            final int _tmpToTopRatio;
            _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
            _item = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, inside the same finally that closes the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking lookup of one style row by code, theme and the third key. Arguments are bound in SQL
   * order: code, theme, then the int key.
   */
  @Override
  public WidgetStyle getWidgetStyleSync(final int theme, final String code, final int typeId) {
    final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 3;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final WidgetStyle _result;
      // Only the first matching row is turned into an object. null means nothing matched.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _result = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend twin of getWidgetStyleSync, with the same SQL and bind order, run through
   * CoroutinesRoom.execute without a transaction.
   */
  @Override
  public Object getWidgetStyle(final int theme, final String code, final int typeId,
      Continuation<? super WidgetStyle> $completion) {
    final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 3;
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WidgetStyle>() {
      @Override
      public WidgetStyle call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
          final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
          final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
          final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
          final WidgetStyle _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            final int _tmpAssemblySize;
            _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final WidgetData _tmpUserStyle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserStyle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserStyle);
            }
            _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
            final WidgetData _tmpDefaultStyle;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
            }
            _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
            final int _tmpToLeftRatio;
            _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
            final int _tmpToTopRatio;
            _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
            _result = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend overload told apart from the blocking getWidgetResource by its int third parameter. It
   * maps the first matching resource row, or returns null.
   */
  @Override
  public Object getWidgetResource(final int theme, final String code, final int typeId,
      Continuation<? super WidgetResource> $completion) {
    final String _sql = "SELECT * FROM new_widget_resource WHERE code = ? AND theme = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 3;
    // The int is bound with bindLong against the type column, while saveWidgetResource stores type
    // as text.
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WidgetResource>() {
      @Override
      public WidgetResource call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final WidgetResource _result;
          if(_cursor.moveToFirst()) {
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result = new WidgetResource(_tmpTheme,_tmpCode,_tmpType,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the style with the lowest type for this code and theme. Example: rows with type 3, 1
   * and 2 give the type 1 row. When types tie, which row wins is not fixed.
   */
  @Override
  public Object getFirstWidgetStyle(final int theme, final String code,
      Continuation<? super WidgetStyle> $completion) {
    // LIMIT 1 keeps at most one row, so the cursor is only read with moveToFirst below.
    final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? ORDER BY type ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WidgetStyle>() {
      @Override
      public WidgetStyle call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
          final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
          final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
          final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
          final WidgetStyle _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            final int _tmpAssemblySize;
            _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final WidgetData _tmpUserStyle;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserStyle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserStyle);
            }
            _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
            final WidgetData _tmpDefaultStyle;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
            }
            _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
            final int _tmpToLeftRatio;
            _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
            final int _tmpToTopRatio;
            _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
            _result = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns all style rows for one theme and type, whatever their code or active flag. No match
   * gives an empty list.
   */
  @Override
  public List<WidgetStyle> getWidgetStyleForTheme(final int theme, final int type) {
    final String _sql = "SELECT * FROM widgets_style WHERE  theme = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetStyle _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _item = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by the same zid-and-theme pair that the delete adapter matches on. It returns
   * the first such row, or null when there is none.
   */
  @Override
  public WidgetStyle getWidgetStyleByZidAndTheme(final int zid, final int theme) {
    final String _sql = "SELECT * FROM widgets_style WHERE zid = ? AND theme = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, theme);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final WidgetStyle _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _result = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * count(1) counts every row of widgets_style. The 0 branch only applies if the cursor comes back
   * with no row at all.
   */
  @Override
  public int countAll() {
    final String _sql = "SELECT count(1) FROM widgets_style";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is read as an int from the single result column at index 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every style row for one theme, active or not, in SQLite's unspecified order.
   */
  @Override
  public List<WidgetStyle> getWidgetStyle(final int theme) {
    final String _sql = "SELECT * FROM widgets_style WHERE theme = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theme);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetStyle _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _item = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite taking no arguments, this returns every row of widgets_style as a list, with no
   * filter, order or limit. An empty table gives an empty list.
   */
  @Override
  public List<WidgetStyle> getFirstWidgetStyle() {
    final String _sql = "SELECT * FROM widgets_style";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfAssemblySize = CursorUtil.getColumnIndexOrThrow(_cursor, "assemblySize");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_style");
      final int _cursorIndexOfToLeftRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toLeftRatio");
      final int _cursorIndexOfToTopRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "toTopRatio");
      final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetStyle _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        final int _tmpAssemblySize;
        _tmpAssemblySize = _cursor.getInt(_cursorIndexOfAssemblySize);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final WidgetData _tmpUserStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserStyle);
        }
        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
        final WidgetData _tmpDefaultStyle;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
        }
        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
        final int _tmpToLeftRatio;
        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
        final int _tmpToTopRatio;
        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
        _item = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room reads this list to find converter instances that the database must supply. It is empty
   * because Converters is created directly with new in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
