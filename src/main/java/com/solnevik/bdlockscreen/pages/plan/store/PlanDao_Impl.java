/*
 * Maps PlanInfo objects to and from rows of the plan_info table, storing the two Calendar fields
 * as Long timestamps through one Converters instance. Writes go through an insert-or-replace
 * adapter, a delete-by-id adapter and two reusable UPDATE statements, each run between
 * beginTransaction and endTransaction on the shared database object. Reads build a query, find
 * column positions by name, walk the cursor row by row into PlanInfo objects, and close the cursor
 * in a finally block. The Sync methods and the two int counters run directly in the caller after
 * assertNotSuspendingTransaction, while the rest wrap their work in a Callable or a function
 * object. The two "limit" methods pass this DAO to the interface's default bodies.
 */
package com.solnevik.bdlockscreen.pages.plan.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import bc.b_2;

import com.solnevik.bdlockscreen.room.Converters;

import fb.m_2;

import ib.d_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o1.a0_2;
import o1.d0_2;
import o1.g_2;
import o1.j_2;
import o1.k_2;
import o1.v_2;
import o1.y_2;

import pb.l_2;

import q1.c_2;

import r1.e_2;

public final class PlanDao_Impl implements PlanDao {
  /**
   * Shared database object passed in at construction; the adapters, prepared statements, cursors
   * and transactions below all use it.
   */
  private final v_2 __db;

  /**
   * Turns one PlanInfo, or each element of an array, into an INSERT OR REPLACE row through the
   * bind method set up in the constructor.
   */
  private final k_2<PlanInfo> __insertionAdapterOfPlanInfo;

  /**
   * Deletes by id only; bind reads nothing from the PlanInfo but getId.
   */
  private final j_2<PlanInfo> __deletionAdapterOfPlanInfo;

  /**
   * One instance serves every method: dateToTimestamp on write and fromTimestamp on read, for both
   * the remind and create columns.
   */
  private final Converters __converters = new Converters();

  /**
   * Holder for the display_status UPDATE; updatePlanState takes a statement from it on each call
   * and gives it back in a finally block.
   */
  private final d0_2 __preparedStmtOfUpdatePlanState;

  /**
   * Holder for the `create` UPDATE, acquired and released per call by updatePlanTime in the same
   * way as the state update.
   */
  private final d0_2 __preparedStmtOfUpdatePlanTime;

  /**
   * Builds the four statement holders once, all tied to the same database object. Each holder
   * supplies its SQL text, and the insert and delete holders also bind a PlanInfo to the
   * placeholders.
   */
  public PlanDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanInfo = new k_2<PlanInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key is replaced instead of the insert failing.
        // The eleven columns fix the binding positions 1 to 11 used in bind, and the spelling
        // taq_id here must match the name looked up in every read below.
        return "INSERT OR REPLACE INTO `plan_info` (`id`,`uid`,`taq_id`,`content`,`type`,`repeat`,`remind`,`notice`,`create`,`display_status`,`is_lunar`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 statement, PlanInfo value) {
        if (value.getId() == null) {
          statement.z(1);
        } else {
          statement.Z(1, value.getId());
        }
        if (value.getUid() == null) {
          statement.z(2);
        } else {
          statement.b(2, value.getUid());
        }
        if (value.getTagId() == null) {
          statement.z(3);
        } else {
          statement.b(3, value.getTagId());
        }
        if (value.getContent() == null) {
          statement.z(4);
        } else {
          statement.b(4, value.getContent());
        }
        statement.Z(5, value.getCountdownType());
        statement.Z(6, value.getRepeatType());
        final Long _tmp;
        // The remind Calendar becomes a Long. If the converter yields null, position 7 takes the
        // null branch, the same as the other nullable fields.
        _tmp = __converters.dateToTimestamp(value.getRemindDate());
        if (_tmp == null) {
          statement.z(7);
        } else {
          statement.Z(7, _tmp);
        }
        statement.Z(8, value.getAllowNotice());
        final Long _tmp_1;
        // The create time is converted the same way for position 9. The UPDATE in updatePlanTime
        // writes the same column through the same converter, so both paths store the same form.
        _tmp_1 = __converters.dateToTimestamp(value.getCreateTime());
        if (_tmp_1 == null) {
          statement.z(9);
        } else {
          statement.Z(9, _tmp_1);
        }
        statement.Z(10, value.getShowStatus());
        statement.Z(11, value.isLunar());
      }
    };
    this.__deletionAdapterOfPlanInfo = new j_2<PlanInfo>(__db) {
      @Override
      public String createQuery() {
        // Only id appears in the WHERE clause, so two PlanInfo objects that differ in every other
        // field delete the same row.
        return "DELETE FROM `plan_info` WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 statement, PlanInfo value) {
        if (value.getId() == null) {
          statement.z(1);
        } else {
          statement.Z(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePlanState = new d0_2(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new display_status and placeholder 2 is the id. updatePlanState
        // binds them in that order, so swapping the bind calls there would write the id into the
        // status column.
        final String _query = "UPDATE plan_info SET display_status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlanTime = new d0_2(__db) {
      @Override
      public String createQuery() {
        // `create` is back-quoted because CREATE is an SQL keyword. Placeholder 1 takes the
        // converted timestamp and placeholder 2 takes the id.
        final String _query = "UPDATE plan_info SET `create` = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final PlanInfo[] plans, final d_2<? super m_2> $completion) {
    // The transaction opens inside the Callable, so the whole array is inserted as one unit. If
    // any element throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // closes the transaction without marking it successful.
    return g_2.c(__db, true, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlanInfo.insert(plans);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAllSync(final PlanInfo... plans) {
    // Same array insert as insertAll, but run directly on the caller. The assertion is checked
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanInfo.insert(plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object del(final PlanInfo planInfo, final d_2<? super m_2> $completion) {
    // A single PlanInfo is deleted in its own transaction, and the row is picked by id alone
    // through the deletion adapter.
    return g_2.c(__db, true, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlanInfo.handle(planInfo);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlanState(final int id, final int status,
      final d_2<? super Integer> $completion) {
    return g_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken from the shared holder on each call and bound before the
        // transaction begins. Example: updatePlanState(5, 1) binds 1 at position 1 and 5 at
        // position 2, giving UPDATE plan_info SET display_status = 1 WHERE id = 5.
        final e_2 _stmt = __preparedStmtOfUpdatePlanState.acquire();
        int _argIndex = 1;
        _stmt.Z(_argIndex, status);
        _argIndex = 2;
        _stmt.Z(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.v();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends first, and then the statement goes back to its holder. Both steps
          // sit in finally, so the statement is returned even when the update throws.
          __db.endTransaction();
          __preparedStmtOfUpdatePlanState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlanTime(final int id, final Calendar calendar,
      final d_2<? super Integer> $completion) {
    return g_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final e_2 _stmt = __preparedStmtOfUpdatePlanTime.acquire();
        int _argIndex = 1;
        final Long _tmp;
        // The Calendar is converted before binding. A null result sends position 1 down the null
        // branch, so a null Long is never passed on as a value.
        _tmp = __converters.dateToTimestamp(calendar);
        if (_tmp == null) {
          _stmt.z(_argIndex);
        } else {
          _stmt.Z(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The id is bound last, at position 2, matching WHERE id = ? in the holder's SQL.
        _stmt.Z(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.v();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePlanTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public b_2<List<PlanInfo>> getAll() {
    final String _sql = "SELECT * FROM plan_info";
    // The second argument equals the number of ? placeholders in the SQL: 0 here, and 1 in
    // getLastVisibleCount.
    final a0_2 statement = a0_2.a(_sql, 0);
    // The table name array lists plan_info as the table this Callable reads; the result is handed
    // back without running the query here.
    return g_2.a(__db, false, new String[]{"plan_info"}, new Callable<List<PlanInfo>>() {
      @Override
      public List<PlanInfo> call() throws Exception {
        // Column positions are found by name once, before the loop, so the reads stay correct with
        // SELECT * whatever order the table's columns are in.
        final Cursor _cursor = c_2.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
          final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
          final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
          final int _cursorIndexOfContent = q1.b_2.b(_cursor, "content");
          final int _cursorIndexOfCountdownType = q1.b_2.b(_cursor, "type");
          final int _cursorIndexOfRepeatType = q1.b_2.b(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = q1.b_2.b(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = q1.b_2.b(_cursor, "notice");
          final int _cursorIndexOfCreateTime = q1.b_2.b(_cursor, "create");
          final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = q1.b_2.b(_cursor, "is_lunar");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlanInfo _item;
            final Integer _tmpId;
            // The id, uid, taq_id and content columns are tested with isNull, so a SQL NULL comes
            // back as a Java null instead of a default value.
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpCountdownType;
            // type, repeat, notice, display_status and is_lunar go straight to int through getInt,
            // with no isNull test.
            _tmpCountdownType = _cursor.getInt(_cursorIndexOfCountdownType);
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final Calendar _tmpRemindDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRemindDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
            }
            // A NULL remind column reaches fromTimestamp as null, not as 0, so the converter alone
            // decides what a missing date becomes.
            _tmpRemindDate = __converters.fromTimestamp(_tmp);
            final int _tmpAllowNotice;
            _tmpAllowNotice = _cursor.getInt(_cursorIndexOfAllowNotice);
            final Calendar _tmpCreateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpCreateTime = __converters.fromTimestamp(_tmp_1);
            final int _tmpShowStatus;
            _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            // The constructor arguments follow the same order as the insert column list, ending
            // with is_lunar.
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a conversion throws. The statement is not touched here,
          // because call() may use it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // call() never calls J() on the statement; that call sits only here in finalize, so the
        // same statement is still there each time call() runs.
        statement.J();
      }
    });
  }

  @Override
  public Object getTodoPlan(final d_2<? super List<PlanInfo>> $completion) {
    // This reads only rows whose type column, written from getCountdownType, equals 1.
    // getCountDownPlan reads the rows equal to 0.
    final String _sql = "SELECT * FROM plan_info WHERE type = 1";
    final a0_2 statement = a0_2.a(_sql, 0);
    // A new CancellationSignal is made on each call and passed to g_2.b with the Callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g_2.b(__db, false, _cancellationSignal, new Callable<List<PlanInfo>>() {
      @Override
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = c_2.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
          final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
          final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
          final int _cursorIndexOfContent = q1.b_2.b(_cursor, "content");
          final int _cursorIndexOfCountdownType = q1.b_2.b(_cursor, "type");
          final int _cursorIndexOfRepeatType = q1.b_2.b(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = q1.b_2.b(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = q1.b_2.b(_cursor, "notice");
          final int _cursorIndexOfCreateTime = q1.b_2.b(_cursor, "create");
          final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = q1.b_2.b(_cursor, "is_lunar");
          final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlanInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpCountdownType;
            _tmpCountdownType = _cursor.getInt(_cursorIndexOfCountdownType);
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final Calendar _tmpRemindDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRemindDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
            }
            _tmpRemindDate = __converters.fromTimestamp(_tmp);
            final int _tmpAllowNotice;
            _tmpAllowNotice = _cursor.getInt(_cursorIndexOfAllowNotice);
            final Calendar _tmpCreateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpCreateTime = __converters.fromTimestamp(_tmp_1);
            final int _tmpShowStatus;
            _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement here serves one run only, so J() follows straight after the cursor
          // closes, inside the same finally block.
          statement.J();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCountDownPlan(final d_2<? super List<PlanInfo>> $completion) {
    // Same row mapping as getTodoPlan, but filtered on type = 0.
    final String _sql = "SELECT * FROM plan_info WHERE type = 0";
    final a0_2 statement = a0_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g_2.b(__db, false, _cancellationSignal, new Callable<List<PlanInfo>>() {
      @Override
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = c_2.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
          final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
          final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
          final int _cursorIndexOfContent = q1.b_2.b(_cursor, "content");
          final int _cursorIndexOfCountdownType = q1.b_2.b(_cursor, "type");
          final int _cursorIndexOfRepeatType = q1.b_2.b(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = q1.b_2.b(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = q1.b_2.b(_cursor, "notice");
          final int _cursorIndexOfCreateTime = q1.b_2.b(_cursor, "create");
          final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = q1.b_2.b(_cursor, "is_lunar");
          final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlanInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpCountdownType;
            _tmpCountdownType = _cursor.getInt(_cursorIndexOfCountdownType);
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final Calendar _tmpRemindDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRemindDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
            }
            _tmpRemindDate = __converters.fromTimestamp(_tmp);
            final int _tmpAllowNotice;
            _tmpAllowNotice = _cursor.getInt(_cursorIndexOfAllowNotice);
            final Calendar _tmpCreateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpCreateTime = __converters.fromTimestamp(_tmp_1);
            final int _tmpShowStatus;
            _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, as in getTodoPlan, since each call builds its own statement.
          statement.J();
        }
      }
    }, $completion);
  }

  @Override
  public int getLastVisibleCount(final int id) {
    // Counts the displayed rows other than the given id. Example: displayed rows with ids 4, 7 and
    // 9 and id = 7 give 2, while id = 5 gives 3.
    final String _sql = "SELECT count(1) FROM plan_info WHERE display_status == 1 and id <> ?";
    final a0_2 statement = a0_2.a(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder, matching the 1 passed when the statement was built.
    statement.Z(_argIndex, id);
    // Runs on the calling thread, so the check comes before the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.query(__db, statement, false, null);
    try {
      final int _result;
      // A COUNT query returns a single row. The 0 fallback covers a cursor that has no first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.J();
    }
  }

  @Override
  public LiveData<List<PlanInfo>> getDisplayPlan() {
    final String _sql = "SELECT * FROM plan_info WHERE display_status == 1";
    final a0_2 statement = a0_2.a(_sql, 0);
    // The invalidation tracker is given plan_info as the table to watch, and it builds the
    // LiveData around this Callable. The mapping inside is the same as in getAll.
    return __db.getInvalidationTracker().b(new String[]{"plan_info"}, false, new Callable<List<PlanInfo>>() {
      @Override
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = c_2.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
          final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
          final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
          final int _cursorIndexOfContent = q1.b_2.b(_cursor, "content");
          final int _cursorIndexOfCountdownType = q1.b_2.b(_cursor, "type");
          final int _cursorIndexOfRepeatType = q1.b_2.b(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = q1.b_2.b(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = q1.b_2.b(_cursor, "notice");
          final int _cursorIndexOfCreateTime = q1.b_2.b(_cursor, "create");
          final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = q1.b_2.b(_cursor, "is_lunar");
          final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlanInfo _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpCountdownType;
            _tmpCountdownType = _cursor.getInt(_cursorIndexOfCountdownType);
            final int _tmpRepeatType;
            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
            final Calendar _tmpRemindDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRemindDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
            }
            _tmpRemindDate = __converters.fromTimestamp(_tmp);
            final int _tmpAllowNotice;
            _tmpAllowNotice = _cursor.getInt(_cursorIndexOfAllowNotice);
            final Calendar _tmpCreateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpCreateTime = __converters.fromTimestamp(_tmp_1);
            final int _tmpShowStatus;
            _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
            final int _tmpIsLunar;
            _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getAll, the statement is kept across runs of call(), and J() is called only from
        // finalize.
        statement.J();
      }
    });
  }

  @Override
  public List<PlanInfo> getDisplayPlanSync() {
    // Same query and mapping as getDisplayPlan, but run once on the caller, returning a plain
    // list.
    final String _sql = "SELECT * FROM plan_info WHERE display_status == 1";
    final a0_2 statement = a0_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.query(__db, statement, false, null);
    try {
      final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
      final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
      final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
      final int _cursorIndexOfContent = q1.b_2.b(_cursor, "content");
      final int _cursorIndexOfCountdownType = q1.b_2.b(_cursor, "type");
      final int _cursorIndexOfRepeatType = q1.b_2.b(_cursor, "repeat");
      final int _cursorIndexOfRemindDate = q1.b_2.b(_cursor, "remind");
      final int _cursorIndexOfAllowNotice = q1.b_2.b(_cursor, "notice");
      final int _cursorIndexOfCreateTime = q1.b_2.b(_cursor, "create");
      final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
      final int _cursorIndexOfIsLunar = q1.b_2.b(_cursor, "is_lunar");
      final List<PlanInfo> _result = new ArrayList<PlanInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanInfo _item;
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
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpCountdownType;
        _tmpCountdownType = _cursor.getInt(_cursorIndexOfCountdownType);
        final int _tmpRepeatType;
        _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
        final Calendar _tmpRemindDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRemindDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
        }
        _tmpRemindDate = __converters.fromTimestamp(_tmp);
        final int _tmpAllowNotice;
        _tmpAllowNotice = _cursor.getInt(_cursorIndexOfAllowNotice);
        final Calendar _tmpCreateTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _tmpCreateTime = __converters.fromTimestamp(_tmp_1);
        final int _tmpShowStatus;
        _tmpShowStatus = _cursor.getInt(_cursorIndexOfShowStatus);
        final int _tmpIsLunar;
        _tmpIsLunar = _cursor.getInt(_cursorIndexOfIsLunar);
        _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement and cursor are used once, so both are finished in finally.
      statement.J();
    }
  }

  @Override
  public int countAllPlan() {
    // Counts every row whatever its display_status; it returns 0 if the cursor has no first row.
    final String _sql = "SELECT count(1) FROM plan_info";
    final a0_2 statement = a0_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.query(__db, statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.J();
    }
  }

  @Override
  public Object countDisplayItems(final d_2<? super Integer> $completion) {
    // Unlike getLastVisibleCount and countAllPlan, a missing row or a NULL count gives a null
    // Integer rather than 0, so the completion can receive null.
    final String _sql = "SELECT COUNT(1) FROM plan_info WHERE display_status == 1";
    final a0_2 statement = a0_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = c_2.query(__db, statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The one-shot statement is released after the cursor closes, as in the other suspend
          // reads.
          statement.J();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlanStateAndLimit(final int id, final int status,
      final d_2<? super m_2> $completion) {
    // Calls the interface default body and passes this DAO, so that body's calls land on the
    // methods here. Unlike insertOrUpdateAndLimitDisplayCount, this call is not wrapped in y_2.b
    // with the database.
    return PlanDao.DefaultImpls.updatePlanStateAndLimit(PlanDao_Impl.this, id, status, $completion);
  }

  @Override
  public Object insertOrUpdateAndLimitDisplayCount(final PlanInfo planInfo,
      final d_2<? super m_2> $completion) {
    // The default body runs inside the function object handed to y_2.b together with __db, so it
    // starts only when invoke is called. PlanDao_Impl.this is passed because plain this inside the
    // anonymous class refers to the function object.
    return y_2.b(__db, new l_2<d_2<? super m_2>, Object>() {
      @Override
      public Object invoke(d_2<? super m_2> $completion) {
        return PlanDao.DefaultImpls.insertOrUpdateAndLimitDisplayCount(PlanDao_Impl.this, planInfo, $completion);
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the Converters this class uses is created by its own field
    // initializer.
    return Collections.emptyList();
  }
}
