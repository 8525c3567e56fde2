/*
 * Stores and loads themes in the `theme_data` table through Room, and pairs each theme with its
 * `widgets_style` rows whenever a ThemeStyle is returned. Writes go through an insert-or-replace
 * adapter and a delete adapter built in the constructor. Reads build ThemeData column by column
 * and turn stored strings back into WidgetData and string lists through one shared Converters
 * instance. Every query that returns ThemeStyle walks its cursor twice: first it collects theme
 * ids as map keys, then it loads the related widget styles into those keys' lists, then it builds
 * the results. Blocking methods run on the caller's thread, suspending ones go through Room's
 * coroutine helpers, and LiveData ones re-run whenever a watched table changes.
 */
package com.solnevik.bdlockscreen.theme;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnevik.bdlockscreen.net.Converters;
import com.solnevik.bdlockscreen.room.WidgetStyle;
import com.solnevik.wengine.base.WidgetData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ThemeDataDao_Impl implements ThemeDataDao {
  /**
   * Every statement, cursor and transaction goes through this database, and it also supplies the
   * invalidation tracker that the LiveData queries use to re-run.
   */
  private final RoomDatabase __db;

  /**
   * Shared by every bind and every read in this class; it turns WidgetData and string lists into
   * stored strings and back again.
   */
  private final Converters __converters = new Converters();

  /**
   * Built once in the constructor and used by updateThemeData and updateThemeDataSync; each insert
   * fills the statement from the query text through bind.
   */
  private final EntityInsertionAdapter<ThemeData> __insertionAdapterOfThemeData;

  /**
   * Deletes match on theme_id alone, so only the id of the ThemeData passed to delete matters.
   */
  private final EntityDeletionOrUpdateAdapter<ThemeData> __deletionAdapterOfThemeData;

  /**
   * Both adapters capture the database given here, so the DAO must be built with the same
   * RoomDatabase it will run against.
   */
  public ThemeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeData = new EntityInsertionAdapter<ThemeData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets one statement serve for new and existing themes alike: a row that
        // clashes on a key is removed and the new row is written in its place.
        return "INSERT OR REPLACE INTO `theme_data` (`theme_id`,`background`,`background2`,`default_widgets_style`,`ref_theme_id`,`config`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeData value) {
        // Placeholders are 1-based and follow the column list above, from theme_id at 1 to config
        // at 6.
        stmt.bindLong(1, value.getThemeId());
        // Each nullable field is checked first, so an absent value is stored as SQL NULL rather
        // than passed to bindString.
        if (value.getBackground() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackground());
        }
        // The BangUrl value goes into the `background2` column; the field and column names differ,
        // so check this binding when renaming either side.
        if (value.getBangUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBangUrl());
        }
        // The default widget style is turned into a string first, and whenever the converter
        // returns null the column gets NULL.
        final String _tmp = __converters.widgetDataToJson(value.getDefaultWidgetStyle());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // refThemeId is a boxed Integer: null becomes NULL, and any other value is widened to a
        // long for binding.
        if (value.getRefThemeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefThemeId());
        }
        // The config list is stored as one string through the converter, with NULL whenever the
        // converter returns null.
        final String _tmp_1 = __converters.stringListToJson(value.getConfig());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfThemeData = new EntityDeletionOrUpdateAdapter<ThemeData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_data` WHERE `theme_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeData value) {
        // Only the key is bound, so a ThemeData whose id has no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getThemeId());
      }
    };
  }

  @Override
  public Object saveLockTheme(final Context context, final int themeId, final boolean fullScreen,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default body for this method inside a suspending Room transaction,
    // passing this DAO as the receiver, so every DAO call that body makes commits together or is
    // rolled back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ThemeDataDao.DefaultImpls.saveLockTheme(ThemeDataDao_Impl.this, context, themeId, fullScreen, __cont), $completion);
  }

  @Override
  public Object updateThemeData(final ThemeData theme, final Continuation<? super Unit> $completion) {
    // Suspends the caller while the insert runs on Room's executor; the explicit transaction
    // inside makes the single insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfThemeData.insert(theme);
          // Marking success before endTransaction is what commits; if insert throws, this line is
          // skipped and the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateThemeStyle(final ThemeStyle theme, final Continuation<? super Unit> $completion) {
    // Same pattern as saveLockTheme: the interface's default body runs inside one suspending
    // transaction, with this DAO passed as the receiver.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ThemeDataDao.DefaultImpls.updateThemeStyle(ThemeDataDao_Impl.this, theme, __cont), $completion);
  }

  @Override
  public void updateThemeDataSync(final ThemeData theme) {
    // Blocking twin of updateThemeData; the check makes sure the caller is not inside a suspending
    // Room transaction, which a blocking call may not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same insert-or-replace adapter as the suspending form, so both paths write identical
      // rows.
      __insertionAdapterOfThemeData.insert(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThemeStyleSync(final ThemeStyle theme) {
    // Wraps the interface's default blocking body in one transaction, so all of its writes commit
    // together or, if it throws, none of them do.
    __db.beginTransaction();
    try {
      ThemeDataDao.DefaultImpls.updateThemeStyleSync(ThemeDataDao_Impl.this, theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ThemeData likeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete statement bound with this object's theme_id.
      __deletionAdapterOfThemeData.handle(likeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    // count(*) yields one row even for an empty table, which gives 0 there; the moveToFirst check
    // only guards a cursor with no rows at all.
    final String _sql = "SELECT count(*) from theme_data";
    // Statements come from a shared pool and must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single read needs no transaction, so none is opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ThemeStyle>> listAllThemeDataAsync() {
    final String _sql = "SELECT * from theme_data";
    // Acquired once and reused every time the LiveData re-runs its query; it is released only when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches widgets_style as well as theme_data because each result carries its theme's widget
    // styles, so a change to either table re-runs the callable and pushes a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"widgets_style","theme_data"}, true, new Callable<List<ThemeStyle>>() {
      @Override
      public List<ThemeStyle> call() throws Exception {
        // The transaction keeps the theme read and the widget-style fetch on one consistent view
        // of both tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indices are looked up by name because SELECT * fixes no column order; a missing
            // column throws rather than letting a wrong column be read.
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
            final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
            final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            // Keyed by theme id; each value is the list that the fetch below fills with that
            // theme's widget styles.
            final LongSparseArray<ArrayList<WidgetStyle>> _collectionWidgetStyle = new LongSparseArray<ArrayList<WidgetStyle>>();
            // First pass: registers one empty list per distinct theme id, so rows with the same id
            // would share a single list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfThemeId);
              ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetStyle>();
                _collectionWidgetStyle.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row so that the second pass's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in place; after it returns, each list holds the widgets_style rows
            // whose theme equals its key.
            __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_collectionWidgetStyle);
            // Sized to the row count, since each theme row yields exactly one ThemeStyle.
            final List<ThemeStyle> _result = new ArrayList<ThemeStyle>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ThemeData _item;
              final int _tmpThemeId;
              // The id is read as an int here but as a long for the map keys; both come from the
              // same column, so the lookup below still matches.
              _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpBangUrl;
              // The `background2` column feeds the BangUrl field.
              if (_cursor.isNull(_cursorIndexOfBangUrl)) {
                _tmpBangUrl = null;
              } else {
                _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
              }
              final WidgetData _tmpDefaultWidgetStyle;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
              }
              // The converter is called even when the column is NULL, so what a missing style
              // turns into is decided by the converter.
              _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
              final Integer _tmpRefThemeId;
              if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
                _tmpRefThemeId = null;
              } else {
                // A NULL reference stays null instead of becoming 0.
                _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
              }
              final List<String> _tmpConfig;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
              }
              // Config goes through the converter the same way, NULL included.
              _tmpConfig = __converters.jsonToStringList(_tmp_1);
              _item = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
              // Takes the list filled by the fetch, so a theme with no widget styles keeps its
              // empty list; if no entry exists, a new empty list is used, so ThemeStyle never
              // receives null.
              final ArrayList<WidgetStyle> _tmpWidgetStyleCollection = _collectionWidgetStyle.get(_cursor.getLong(_cursorIndexOfThemeId));
              ArrayList<WidgetStyle> _tmpActivityId;
              if (_tmpWidgetStyleCollection == null) {
                _tmpActivityId = new ArrayList<WidgetStyle>();
              } else {
                _tmpActivityId = _tmpWidgetStyleCollection;
              }
              _result.add(new ThemeStyle(_item, _tmpActivityId));
            }
            // Nothing was written, but marking success lets the read transaction end without a
            // rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs even when reading fails, so the transaction is always closed.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only when the callable itself is collected, since every
        // re-run of the LiveData reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ThemeStyle> listAllTheme() {
    // Blocking form of listAllThemeDataAsync with the same two-pass read; here the statement is
    // released as soon as the single run ends.
    final String _sql = "SELECT * from theme_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run while the calling thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the theme query and the widget-style fetch, so the pairs match
    // one snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
        final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
        final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
        final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
        final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
        final LongSparseArray<ArrayList<WidgetStyle>> _collectionWidgetStyle = new LongSparseArray<ArrayList<WidgetStyle>>();
        // First pass: one empty list per distinct theme id, which becomes the key set for the
        // fetch.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfThemeId);
          ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WidgetStyle>();
            _collectionWidgetStyle.put(_tmpKey, _tmpRelation);
          }
        }
        // Back to before row 0, so the second loop sees every row again.
        _cursor.moveToPosition(-1);
        // An empty table leaves the map empty; the fetch then returns at once and the result below
        // is an empty list.
        __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_collectionWidgetStyle);
        final List<ThemeStyle> _result = new ArrayList<ThemeStyle>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ThemeData _item;
          final int _tmpThemeId;
          _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
          }
          final String _tmpBangUrl;
          if (_cursor.isNull(_cursorIndexOfBangUrl)) {
            _tmpBangUrl = null;
          } else {
            _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
          }
          final WidgetData _tmpDefaultWidgetStyle;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
          }
          _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
          final Integer _tmpRefThemeId;
          if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
            _tmpRefThemeId = null;
          } else {
            _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
          }
          final List<String> _tmpConfig;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfConfig)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
          }
          _tmpConfig = __converters.jsonToStringList(_tmp_1);
          _item = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
          // The list here is the same object the fetch appended to, not a copy.
          final ArrayList<WidgetStyle> _tmpWidgetStyleCollection = _collectionWidgetStyle.get(_cursor.getLong(_cursorIndexOfThemeId));
          ArrayList<WidgetStyle> _tmpActivityId;
          if (_tmpWidgetStyleCollection == null) {
            _tmpActivityId = new ArrayList<WidgetStyle>();
          } else {
            _tmpActivityId = _tmpWidgetStyleCollection;
          }
          _result.add(new ThemeStyle(_item, _tmpActivityId));
        }
        // Marking success before return lets endTransaction close the transaction normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ThemeData themeData(final int themeId) {
    final String _sql = "SELECT * FROM theme_data where theme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite integers bind as long, so the int id is widened.
    _statement.bindLong(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    // Reads one theme row without its widget styles; a single query needs no transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
      final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
      final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final ThemeData _result;
      // Only the first matching row is used, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpThemeId;
        _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final String _tmpBangUrl;
        if (_cursor.isNull(_cursorIndexOfBangUrl)) {
          _tmpBangUrl = null;
        } else {
          _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
        }
        final WidgetData _tmpDefaultWidgetStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
        }
        // Same conversion rules as the list queries, so a theme reads back alike here and there.
        _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
        final Integer _tmpRefThemeId;
        if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
          _tmpRefThemeId = null;
        } else {
          _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
        }
        final List<String> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __converters.jsonToStringList(_tmp_1);
        // The plain row is returned with no widget styles attached.
        _result = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThemeStyle themeStyleSync(final int themeId) {
    final String _sql = "SELECT * FROM theme_data WHERE theme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the theme row and its widget styles from the same snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
        final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
        final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
        final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
        final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
        final LongSparseArray<ArrayList<WidgetStyle>> _collectionWidgetStyle = new LongSparseArray<ArrayList<WidgetStyle>>();
        // At most the rows matching this id are walked, so the map holds one key or none.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfThemeId);
          ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WidgetStyle>();
            _collectionWidgetStyle.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewind so moveToFirst below can re-read the matching row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_collectionWidgetStyle);
        final ThemeStyle _result;
        // With no matching row the map stayed empty, the fetch returned at once, and null is
        // returned.
        if(_cursor.moveToFirst()) {
          final ThemeData _item;
          final int _tmpThemeId;
          _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
          }
          final String _tmpBangUrl;
          if (_cursor.isNull(_cursorIndexOfBangUrl)) {
            _tmpBangUrl = null;
          } else {
            _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
          }
          final WidgetData _tmpDefaultWidgetStyle;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
          }
          _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
          final Integer _tmpRefThemeId;
          if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
            _tmpRefThemeId = null;
          } else {
            _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
          }
          final List<String> _tmpConfig;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfConfig)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
          }
          _tmpConfig = __converters.jsonToStringList(_tmp_1);
          _item = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
          // The one list in the map holds every widgets_style row for this theme.
          final ArrayList<WidgetStyle> _tmpWidgetStyleCollection = _collectionWidgetStyle.get(_cursor.getLong(_cursorIndexOfThemeId));
          ArrayList<WidgetStyle> _tmpActivityId;
          if (_tmpWidgetStyleCollection == null) {
            _tmpActivityId = new ArrayList<WidgetStyle>();
          } else {
            _tmpActivityId = _tmpWidgetStyleCollection;
          }
          _result = new ThemeStyle(_item, _tmpActivityId);
        } else {
          _result = null;
        }
        // Success is marked on the null path too, so the read transaction ends without a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object themeStyle(final int themeId, final Continuation<? super ThemeStyle> $completion) {
    final String _sql = "SELECT * FROM theme_data WHERE theme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // Cancelling the calling coroutine can abort the main query through this signal; the
    // widget-style fetch runs without it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable on Room's executor as a transaction and resumes the caller with the
    // ThemeStyle or null.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ThemeStyle>() {
      @Override
      public ThemeStyle call() throws Exception {
        __db.beginTransaction();
        try {
          // Same two-pass read as themeStyleSync, with the signal passed to this query.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
            final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
            final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final LongSparseArray<ArrayList<WidgetStyle>> _collectionWidgetStyle = new LongSparseArray<ArrayList<WidgetStyle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfThemeId);
              ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetStyle>();
                _collectionWidgetStyle.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_collectionWidgetStyle);
            final ThemeStyle _result;
            if(_cursor.moveToFirst()) {
              final ThemeData _item;
              final int _tmpThemeId;
              _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpBangUrl;
              if (_cursor.isNull(_cursorIndexOfBangUrl)) {
                _tmpBangUrl = null;
              } else {
                _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
              }
              final WidgetData _tmpDefaultWidgetStyle;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
              }
              _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
              final Integer _tmpRefThemeId;
              if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
                _tmpRefThemeId = null;
              } else {
                _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
              }
              final List<String> _tmpConfig;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __converters.jsonToStringList(_tmp_1);
              _item = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
              final ArrayList<WidgetStyle> _tmpWidgetStyleCollection = _collectionWidgetStyle.get(_cursor.getLong(_cursorIndexOfThemeId));
              ArrayList<WidgetStyle> _tmpActivityId;
              if (_tmpWidgetStyleCollection == null) {
                _tmpActivityId = new ArrayList<WidgetStyle>();
              } else {
                _tmpActivityId = _tmpWidgetStyleCollection;
              }
              _result = new ThemeStyle(_item, _tmpActivityId);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after the single run, unlike the LiveData queries, which keep their
            // statement for re-runs.
            _statement.release();
          }
        } finally {
          // Always closes the transaction, whether the read finished, failed or was cancelled.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<ThemeData> observeThemeData(final int themeId) {
    final String _sql = "SELECT * FROM theme_data WHERE theme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // Only theme_data is watched because this result carries no widget styles.
    return __db.getInvalidationTracker().createLiveData(new String[]{"theme_data"}, true, new Callable<ThemeData>() {
      @Override
      public ThemeData call() throws Exception {
        __db.beginTransaction();
        try {
          // A plain single-row read, though it still runs inside a transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
            final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
            final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final ThemeData _result;
            // No matching row makes the LiveData emit null, for example after the theme is
            // deleted.
            if(_cursor.moveToFirst()) {
              final int _tmpThemeId;
              _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpBangUrl;
              if (_cursor.isNull(_cursorIndexOfBangUrl)) {
                _tmpBangUrl = null;
              } else {
                _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
              }
              final WidgetData _tmpDefaultWidgetStyle;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
              }
              _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
              final Integer _tmpRefThemeId;
              if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
                _tmpRefThemeId = null;
              } else {
                _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
              }
              final List<String> _tmpConfig;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __converters.jsonToStringList(_tmp_1);
              _result = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Kept alive for every re-run and released only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ThemeStyle> observeThemeStyle(final int themeId) {
    final String _sql = "SELECT * FROM theme_data WHERE theme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // Watches both tables, so adding, removing or changing a widget style for this theme emits a
    // fresh ThemeStyle.
    return __db.getInvalidationTracker().createLiveData(new String[]{"widgets_style","theme_data"}, true, new Callable<ThemeStyle>() {
      @Override
      public ThemeStyle call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfBangUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background2");
            final int _cursorIndexOfDefaultWidgetStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_widgets_style");
            final int _cursorIndexOfRefThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_theme_id");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final LongSparseArray<ArrayList<WidgetStyle>> _collectionWidgetStyle = new LongSparseArray<ArrayList<WidgetStyle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfThemeId);
              ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetStyle>();
                _collectionWidgetStyle.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewind between the key-collecting pass and the result pass.
            _cursor.moveToPosition(-1);
            // Fills this theme's list with its widgets_style rows before the ThemeStyle is built.
            __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_collectionWidgetStyle);
            final ThemeStyle _result;
            if(_cursor.moveToFirst()) {
              final ThemeData _item;
              final int _tmpThemeId;
              _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpBangUrl;
              if (_cursor.isNull(_cursorIndexOfBangUrl)) {
                _tmpBangUrl = null;
              } else {
                _tmpBangUrl = _cursor.getString(_cursorIndexOfBangUrl);
              }
              final WidgetData _tmpDefaultWidgetStyle;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
              }
              _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
              final Integer _tmpRefThemeId;
              if (_cursor.isNull(_cursorIndexOfRefThemeId)) {
                _tmpRefThemeId = null;
              } else {
                _tmpRefThemeId = _cursor.getInt(_cursorIndexOfRefThemeId);
              }
              final List<String> _tmpConfig;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __converters.jsonToStringList(_tmp_1);
              _item = new ThemeData(_tmpThemeId,_tmpBackground,_tmpBangUrl,_tmpDefaultWidgetStyle,_tmpRefThemeId,_tmpConfig);
              final ArrayList<WidgetStyle> _tmpWidgetStyleCollection = _collectionWidgetStyle.get(_cursor.getLong(_cursorIndexOfThemeId));
              ArrayList<WidgetStyle> _tmpActivityId;
              if (_tmpWidgetStyleCollection == null) {
                _tmpActivityId = new ArrayList<WidgetStyle>();
              } else {
                _tmpActivityId = _tmpWidgetStyleCollection;
              }
              // Built around the list the fetch filled, so the emitted ThemeStyle carries the
              // current widget styles.
              _result = new ThemeStyle(_item, _tmpActivityId);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since each re-run binds nothing new and
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Integer lockThemeId() {
    // Only the ref_theme_id of the row whose theme_id is -1 is read; nothing else from that row is
    // used.
    final String _sql = "SELECT ref_theme_id FROM theme_data WHERE theme_id=-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Gives null both when that row is missing and when its ref_theme_id is NULL, so a caller
      // cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  @Override
  public Integer lockSceneId() {
    // Same pattern against the scene_data table with scene_id -1; no other method in this class
    // touches that table.
    final String _sql = "SELECT ref_scene_id FROM scene_data WHERE scene_id=-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // As with lockThemeId, a missing row and a NULL reference both come back as null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  public static List<Class<?>> getRequiredConverters() {
    // Lists no converters that must be supplied from outside; this class creates its own
    // Converters instance in the field above.
    return Collections.emptyList();
  }

  /**
   * Loads the widgets_style rows whose theme is one of the map's keys and appends each row to the
   * list under its key; callers rely on the lists being filled in place.
   */
  private void __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(
      final LongSparseArray<ArrayList<WidgetStyle>> _map) {
    // An empty map means no themes, so no query runs and an empty `IN ()` clause is never built.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 keys (SQLite bind-argument limit)
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch example: 2100 keys are sent as calls of 999, 999 and 102 keys, each taking the
      // single-query path below; the inner maps hold the same list objects, so rows land in the
      // caller's lists.
      LongSparseArray<ArrayList<WidgetStyle>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetStyle>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, and a fresh map starts the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetStyle>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder, for example the last 102 of 2100 keys; with an exact multiple of 999
      // it is 0 and no empty batch is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetsStyleAscomSolnevikBdlockscreenRoomWidgetStyle(_tmpInnerMap);
      }
      // Returns here so the oversized map is never queried directly.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the order that the hard-coded indices below depend on.
    _stringBuilder.append("SELECT `code`,`zid`,`assemblySize`,`typeId`,`type`,`theme`,`is_active`,`user_style`,`default_style`,`toLeftRatio`,`toTopRatio` FROM `widgets_style` WHERE `theme` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per key, separated by commas, so three keys give `?,?,?`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in map order starting at placeholder 1, and keyAt walks a LongSparseArray in
    // ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; every caller in this class already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // we don't know which column to find the index of, cancel loading.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "theme");
      // If the `theme` column cannot be found, no row can be matched to a key, so the lists stay
      // as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 10 mirror the SELECT list; `theme` sits at 5 and is read both as the map
      // key and as the WidgetStyle theme id.
      final int _cursorIndexOfCode = 0;
      final int _cursorIndexOfZid = 1;
      final int _cursorIndexOfAssemblySize = 2;
      final int _cursorIndexOfTypeId = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfThemeId = 5;
      final int _cursorIndexOfActive = 6;
      final int _cursorIndexOfUserStyle = 7;
      final int _cursorIndexOfDefaultStyle = 8;
      final int _cursorIndexOfToLeftRatio = 9;
      final int _cursorIndexOfToTopRatio = 10;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is added only when its theme has a list in this map.
        final ArrayList<WidgetStyle> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WidgetStyle _item_1;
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
          final int _tmpThemeId;
          _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
          final int _tmpIsActive;
          // is_active is kept as an int and is not turned into a boolean.
          _tmpIsActive = _cursor.getInt(_cursorIndexOfActive);
          final WidgetData _tmpUserStyle;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUserStyle)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUserStyle);
          }
          // Both styles go through the same converter as the theme's default style, and the
          // converter is called even for NULL.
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
          // Both ratios are read as ints.
          _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
          final int _tmpToTopRatio;
          _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
          _item_1 = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpThemeId,_tmpIsActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
          // Appending rather than replacing lets several widget styles collect under one theme.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
