/*
 * Persists schedule entries in the SQLite table schedule_info through Room, and maps each row to a
 * ClassScheduleInfo built from its fifteen columns. Writes go through two adapters created once in
 * the constructor: an INSERT OR REPLACE adapter shared by insertAll, saveClassScheduleInfo and
 * saveSchedule, and a delete-by-id adapter used by del. Reads bind their filter values into a
 * pooled RoomSQLiteQuery and walk the cursor. They return a single object, a plain list, a
 * LiveData or a Flow. The blocking reads and writes must not run inside a suspending transaction.
 * The LiveData and Flow reads re-run their query whenever schedule_info changes.
 */
package com.solnevik.bdlockscreen.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassScheduleDao_Impl implements ClassScheduleDao {
  // Database that every query and transaction here runs against. The adapters below are bound to
  // the same instance, so their writes fall inside the transactions this class opens on it.
  private final RoomDatabase __db;

  // Insert adapter built once and reused by every save method. It compiles its statement from
  // createQuery and fills it through bind for each entity handed to insert.
  private final EntityInsertionAdapter<ClassScheduleInfo> __insertionAdapterOfClassScheduleInfo;

  // Delete adapter whose handle call removes the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<ClassScheduleInfo> __deletionAdapterOfClassScheduleInfo;

  // Builds both adapters up front against the given database so that later calls only bind values
  // and run. Nothing is queried here.
  public ClassScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insert adapter. The column list in createQuery and the placeholder indexes in bind
    // must stay in the same order, because the values are matched by position.
    this.__insertionAdapterOfClassScheduleInfo = new EntityInsertionAdapter<ClassScheduleInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a primary-key or unique constraint is deleted and the
        // new row takes its place, so the insert does not fail with a constraint error. Saving an
        // entity whose key already exists therefore overwrites every column of the stored row.
        return "INSERT OR REPLACE INTO `schedule_info` (`id`,`uid`,`taq_id`,`week_day`,`week_num`,`name`,`address`,`address_id`,`section`,`column`,`row`,`display_status`,`has_data`,`itemType`,`education`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 15 in the order of the column list. For example, getColumnNum goes
      // to index 10, the tenth listed column `column`, and getEducation goes to index 15,
      // `education`. Moving a column in the list without moving its bind index stores values in
      // the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ClassScheduleInfo value) {
        // Nullable fields (id, uid, taq_id, week_day, week_num, name, address, address_id) need an
        // explicit bindNull, because bindLong and bindString cannot take a Java null. A null id is
        // stored as SQL NULL, and the table's own key definition decides what happens to it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagId());
        }
        if (value.getWeekDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeekDay());
        }
        if (value.getWeekNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeekNum());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassName());
        }
        if (value.getClassAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassAddress());
        }
        if (value.getClassAddressId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClassAddressId());
        }
        // These getters return primitives, so they are bound directly with no null branch. An
        // entity therefore can never write NULL into section, column, row, display_status,
        // itemType or education.
        stmt.bindLong(9, value.getSectionNum());
        stmt.bindLong(10, value.getColumnNum());
        stmt.bindLong(11, value.getRowNum());
        stmt.bindLong(12, value.getShowStatus());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. Every read
        // below turns it back with a nonzero test.
        final int _tmp = value.getHasData() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getItemType());
        stmt.bindLong(15, value.getEducation());
      }
    };
    // Delete adapter. Only the id is bound, so the other fields of the entity passed in play no
    // part in choosing the row.
    this.__deletionAdapterOfClassScheduleInfo = new EntityDeletionOrUpdateAdapter<ClassScheduleInfo>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the bound value. If the entity's id is null,
        // the comparison `id = NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `schedule_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassScheduleInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Has no body of its own. It hands this instance, plus the row, column and callback, to the body
  // declared in ClassScheduleDao.DefaultImpls, so that body runs against this DAO.
  @Override
  public void updateClassSchedule(int row, int column, Function1<? super ClassScheduleInfo, Unit> callBack) {
    ClassScheduleDao.DefaultImpls.updateClassSchedule(ClassScheduleDao_Impl.this, row, column, callBack);
  }

  // Saves any number of entities in one transaction. An empty array opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertAll(final ClassScheduleInfo... classScheduleInfo) {
    // Throws if this blocking call is made inside a suspending Room transaction. That mix could
    // deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole batch: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch, not just the failing one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassScheduleInfo.insert(classScheduleInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, success or failure. It commits only when setTransactionSuccessful was
      // reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  // Suspending delete seen from Java: the result is either Unit or the coroutine's suspended
  // marker, and the Continuation carries the caller's coroutine.
  @Override
  public Object del(final ClassScheduleInfo ClassScheduleInfo,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context off the
    // caller's thread, so a suspending caller never blocks on the database.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the entity's id into the delete statement and runs it. The matching row count is
          // not returned to the caller.
          __deletionAdapterOfClassScheduleInfo.handle(ClassScheduleInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one cell by row, column and education. Returns null when no row matches. When several
  // rows match, only the first one the cursor yields is returned, and with no ORDER BY that order
  // is left to SQLite.
  @Override
  public ClassScheduleInfo getClassSchedule(int row, int column, int education) {
    // The three placeholders are filled by position: 1 gets row, 2 gets column, and 3 gets
    // education. For example, row 2, column 3 and education 0 select rows with `row`=2 AND
    // `column`=3 AND `education`=0.
    final String _sql = "SELECT * FROM schedule_info WHERE `row` =? AND `column`=? AND `education` = ?";
    // Takes a statement from Room's shared pool, sized for three arguments. It must be released
    // exactly once, which the finally block does, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, row);
    _argIndex = 2;
    _statement.bindLong(_argIndex, column);
    _argIndex = 3;
    _statement.bindLong(_argIndex, education);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false flag means no cancellation signal or cursor
    // copy is involved, so the cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the rows are read. Any renamed or
      // missing column makes getColumnIndexOrThrow throw instead of silently reading the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfWeekNum = CursorUtil.getColumnIndexOrThrow(_cursor, "week_num");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfClassAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfClassAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfColumnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
      final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_data");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final ClassScheduleInfo _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // Each nullable column is checked with isNull first, because getInt and getString would
        // not give back a Java null for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        final String _tmpWeekNum;
        if (_cursor.isNull(_cursorIndexOfWeekNum)) {
          _tmpWeekNum = null;
        } else {
          _tmpWeekNum = _cursor.getString(_cursorIndexOfWeekNum);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpClassAddress;
        if (_cursor.isNull(_cursorIndexOfClassAddress)) {
          _tmpClassAddress = null;
        } else {
          _tmpClassAddress = _cursor.getString(_cursorIndexOfClassAddress);
        }
        final Integer _tmpClassAddressId;
        if (_cursor.isNull(_cursorIndexOfClassAddressId)) {
          _tmpClassAddressId = null;
        } else {
          _tmpClassAddressId = _cursor.getInt(_cursorIndexOfClassAddressId);
        }
        // Primitive fields are read without a null check, because the entity's constructor takes
        // them as int.
        final int _tmpSectionNum;
        _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
        final int _tmpColumnNum;
        _tmpColumnNum = _cursor.getInt(_cursorIndexOfColumnNum);
        final int _tmpRowNum;
        _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
        final int _tmpShowStatus;
        _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        final boolean _tmpHasData;
        final int _tmp;
        // Turns the stored integer back into a boolean. Any nonzero value, not just 1, reads as
        // true. For example, 2 becomes true and 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfHasData);
        _tmpHasData = _tmp != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        // The arguments must follow the constructor's parameter order. It matches the insert
        // column order, except that the column names here are the entity's property names.
        _result = new ClassScheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType,_tmpEducation);
      } else {
        // No matching row, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws, for
      // example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of entries for one column and education. Observers receive a fresh list each time
  // schedule_info is written through this database.
  @Override
  public LiveData<List<ClassScheduleInfo>> getDisplayClassScheduleLiveData(int column,
      int education) {
    // Same filter as getDisplayClassSchedule and getNextDayClass. Positions 1 and 2 take column
    // and education, and `row` plays no part in the match.
    final String _sql = "SELECT * FROM schedule_info WHERE `column` = ? and `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, column);
    _argIndex = 2;
    _statement.bindLong(_argIndex, education);
    // The invalidation tracker watches schedule_info. On each change it runs the callable again on
    // Room's query executor, off the main thread. The false flag means the reads are not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule_info"}, false, new Callable<List<ClassScheduleInfo>>() {
      @Override
      public List<ClassScheduleInfo> call() throws Exception {
        // Runs the same statement again on every refresh. That is why the statement is not
        // released here but only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
          final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
          final int _cursorIndexOfWeekNum = CursorUtil.getColumnIndexOrThrow(_cursor, "week_num");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfClassAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfClassAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfColumnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
          final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
          final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_data");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          // Sized from the row count so the list does not need to grow while rows are added. An
          // empty result gives an empty list, never null.
          final List<ClassScheduleInfo> _result = new ArrayList<ClassScheduleInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and adds
          // nothing when there are none.
          while(_cursor.moveToNext()) {
            final ClassScheduleInfo _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final String _tmpWeekDay;
            if (_cursor.isNull(_cursorIndexOfWeekDay)) {
              _tmpWeekDay = null;
            } else {
              _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
            }
            final String _tmpWeekNum;
            if (_cursor.isNull(_cursorIndexOfWeekNum)) {
              _tmpWeekNum = null;
            } else {
              _tmpWeekNum = _cursor.getString(_cursorIndexOfWeekNum);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpClassAddress;
            if (_cursor.isNull(_cursorIndexOfClassAddress)) {
              _tmpClassAddress = null;
            } else {
              _tmpClassAddress = _cursor.getString(_cursorIndexOfClassAddress);
            }
            final Integer _tmpClassAddressId;
            if (_cursor.isNull(_cursorIndexOfClassAddressId)) {
              _tmpClassAddressId = null;
            } else {
              _tmpClassAddressId = _cursor.getInt(_cursorIndexOfClassAddressId);
            }
            final int _tmpSectionNum;
            _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
            final int _tmpColumnNum;
            _tmpColumnNum = _cursor.getInt(_cursorIndexOfColumnNum);
            final int _tmpRowNum;
            _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
            final int _tmpShowStatus;
            _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
            final boolean _tmpHasData;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasData);
            _tmpHasData = _tmp != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final int _tmpEducation;
            _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
            _item = new ClassScheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType,_tmpEducation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable itself is garbage-collected.
      // Releasing it earlier would break later refreshes that still use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time version of the live query above. It gives the same rows at the moment of
  // the call and does not refresh later.
  @Override
  public List<ClassScheduleInfo> getDisplayClassSchedule(int column, int education) {
    final String _sql = "SELECT * FROM schedule_info WHERE `column` = ? and `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, column);
    _argIndex = 2;
    _statement.bindLong(_argIndex, education);
    // Blocking read, so it is guarded against running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfWeekNum = CursorUtil.getColumnIndexOrThrow(_cursor, "week_num");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfClassAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfClassAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfColumnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
      final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_data");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      // Every row matching column and education ends up in the list, in cursor order, because
      // there is no ORDER BY.
      final List<ClassScheduleInfo> _result = new ArrayList<ClassScheduleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassScheduleInfo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        final String _tmpWeekNum;
        if (_cursor.isNull(_cursorIndexOfWeekNum)) {
          _tmpWeekNum = null;
        } else {
          _tmpWeekNum = _cursor.getString(_cursorIndexOfWeekNum);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpClassAddress;
        if (_cursor.isNull(_cursorIndexOfClassAddress)) {
          _tmpClassAddress = null;
        } else {
          _tmpClassAddress = _cursor.getString(_cursorIndexOfClassAddress);
        }
        final Integer _tmpClassAddressId;
        if (_cursor.isNull(_cursorIndexOfClassAddressId)) {
          _tmpClassAddressId = null;
        } else {
          _tmpClassAddressId = _cursor.getInt(_cursorIndexOfClassAddressId);
        }
        final int _tmpSectionNum;
        _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
        final int _tmpColumnNum;
        _tmpColumnNum = _cursor.getInt(_cursorIndexOfColumnNum);
        final int _tmpRowNum;
        _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
        final int _tmpShowStatus;
        _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        final boolean _tmpHasData;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasData);
        _tmpHasData = _tmp != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        _item = new ClassScheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType,_tmpEducation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is used only once here, so it is released right after the cursor closes,
      // unlike the LiveData and Flow versions.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and mapping as getDisplayClassSchedule. Whatever makes the result belong to
  // another day is up to the caller, through the column value it passes.
  @Override
  public List<ClassScheduleInfo> getNextDayClass(int column, int education) {
    // The filter is only `column` and `education`, with the same positions as the other column
    // queries.
    final String _sql = "SELECT * FROM schedule_info WHERE `column` = ? and `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, column);
    _argIndex = 2;
    _statement.bindLong(_argIndex, education);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfWeekNum = CursorUtil.getColumnIndexOrThrow(_cursor, "week_num");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfClassAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfClassAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfColumnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
      final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_data");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final List<ClassScheduleInfo> _result = new ArrayList<ClassScheduleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassScheduleInfo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        final String _tmpWeekNum;
        if (_cursor.isNull(_cursorIndexOfWeekNum)) {
          _tmpWeekNum = null;
        } else {
          _tmpWeekNum = _cursor.getString(_cursorIndexOfWeekNum);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpClassAddress;
        if (_cursor.isNull(_cursorIndexOfClassAddress)) {
          _tmpClassAddress = null;
        } else {
          _tmpClassAddress = _cursor.getString(_cursorIndexOfClassAddress);
        }
        final Integer _tmpClassAddressId;
        if (_cursor.isNull(_cursorIndexOfClassAddressId)) {
          _tmpClassAddressId = null;
        } else {
          _tmpClassAddressId = _cursor.getInt(_cursorIndexOfClassAddressId);
        }
        final int _tmpSectionNum;
        _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
        final int _tmpColumnNum;
        _tmpColumnNum = _cursor.getInt(_cursorIndexOfColumnNum);
        final int _tmpRowNum;
        _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
        final int _tmpShowStatus;
        _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        final boolean _tmpHasData;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasData);
        _tmpHasData = _tmp != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        _item = new ClassScheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType,_tmpEducation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stream of all entries for one education value. The list is emitted again whenever
  // schedule_info changes.
  @Override
  public Flow<List<ClassScheduleInfo>> getAllClassByEducation(int education) {
    // Only one placeholder is bound, so every column and row with that education value is
    // returned.
    final String _sql = "SELECT * FROM schedule_info WHERE `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, education);
    // createFlow runs the query when the flow is collected, and again on each invalidation of
    // schedule_info. The false flag means each read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"schedule_info"}, new Callable<List<ClassScheduleInfo>>() {
      @Override
      public List<ClassScheduleInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
          final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
          final int _cursorIndexOfWeekNum = CursorUtil.getColumnIndexOrThrow(_cursor, "week_num");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfClassAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfClassAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfColumnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
          final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
          final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_data");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          // Builds a new list on every emission, so an earlier list is not changed when the table
          // changes.
          final List<ClassScheduleInfo> _result = new ArrayList<ClassScheduleInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClassScheduleInfo _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            final String _tmpWeekDay;
            if (_cursor.isNull(_cursorIndexOfWeekDay)) {
              _tmpWeekDay = null;
            } else {
              _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
            }
            final String _tmpWeekNum;
            if (_cursor.isNull(_cursorIndexOfWeekNum)) {
              _tmpWeekNum = null;
            } else {
              _tmpWeekNum = _cursor.getString(_cursorIndexOfWeekNum);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpClassAddress;
            if (_cursor.isNull(_cursorIndexOfClassAddress)) {
              _tmpClassAddress = null;
            } else {
              _tmpClassAddress = _cursor.getString(_cursorIndexOfClassAddress);
            }
            final Integer _tmpClassAddressId;
            if (_cursor.isNull(_cursorIndexOfClassAddressId)) {
              _tmpClassAddressId = null;
            } else {
              _tmpClassAddressId = _cursor.getInt(_cursorIndexOfClassAddressId);
            }
            final int _tmpSectionNum;
            _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
            final int _tmpColumnNum;
            _tmpColumnNum = _cursor.getInt(_cursorIndexOfColumnNum);
            final int _tmpRowNum;
            _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
            final int _tmpShowStatus;
            _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
            final boolean _tmpHasData;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasData);
            _tmpHasData = _tmp != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final int _tmpEducation;
            _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
            _item = new ClassScheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType,_tmpEducation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData query, the statement lives as long as the callable, because every
      // emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time version of getAllClassByEducation. It returns the rows for the given
  // education at call time.
  @Override
  public List<ClassScheduleInfo> getAllClassByEducationList(int education) {
    final String _sql = "SELECT * FROM schedule_info WHERE `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, education);
    // Guarded like the other blocking reads, because this call does not suspend.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfWeekNum = CursorUtil.getColumnIndexOrThrow(_cursor, "week_num");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfClassAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfClassAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfSectionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfColumnNum = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
      final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_data");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final List<ClassScheduleInfo> _result = new ArrayList<ClassScheduleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassScheduleInfo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        final String _tmpWeekDay;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeekDay = null;
        } else {
          _tmpWeekDay = _cursor.getString(_cursorIndexOfWeekDay);
        }
        final String _tmpWeekNum;
        if (_cursor.isNull(_cursorIndexOfWeekNum)) {
          _tmpWeekNum = null;
        } else {
          _tmpWeekNum = _cursor.getString(_cursorIndexOfWeekNum);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpClassAddress;
        if (_cursor.isNull(_cursorIndexOfClassAddress)) {
          _tmpClassAddress = null;
        } else {
          _tmpClassAddress = _cursor.getString(_cursorIndexOfClassAddress);
        }
        final Integer _tmpClassAddressId;
        if (_cursor.isNull(_cursorIndexOfClassAddressId)) {
          _tmpClassAddressId = null;
        } else {
          _tmpClassAddressId = _cursor.getInt(_cursorIndexOfClassAddressId);
        }
        final int _tmpSectionNum;
        _tmpSectionNum = _cursor.getInt(_cursorIndexOfSectionNum);
        final int _tmpColumnNum;
        _tmpColumnNum = _cursor.getInt(_cursorIndexOfColumnNum);
        final int _tmpRowNum;
        _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
        final int _tmpShowStatus;
        _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        final boolean _tmpHasData;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasData);
        _tmpHasData = _tmp != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        _item = new ClassScheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType,_tmpEducation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rows, whatever their education, row or column.
  @Override
  public int countAllSchedule() {
    // count(1) returns exactly one row even when the table is empty, with the value 0 in that
    // case.
    final String _sql = "SELECT count(1) FROM schedule_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch below covers a cursor with no rows, so the method still returns 0 instead
      // of throwing.
      if (_cursor.moveToFirst()) {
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

  // Saves one entity in its own transaction through the shared OR REPLACE adapter. An existing row
  // with the same key is overwritten.
  @Override
  public void saveClassScheduleInfo(final ClassScheduleInfo classScheduleInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction rolls back and the
      // exception reaches the caller.
      __insertionAdapterOfClassScheduleInfo.insert(classScheduleInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps and same adapter as saveClassScheduleInfo. Either method gives the same stored row
  // for the same entity.
  @Override
  public void saveSchedule(final ClassScheduleInfo schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes through the same INSERT OR REPLACE statement, so the same replace-on-conflict rule
      // applies.
      __insertionAdapterOfClassScheduleInfo.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no column needs a type converter. All fields here bind as long,
  // string or null, and the boolean is stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
