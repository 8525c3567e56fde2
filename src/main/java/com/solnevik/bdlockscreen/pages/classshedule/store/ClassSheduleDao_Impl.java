/*
 * Stores ClassSheduleInfo rows in the SQLite table shedule_info and reads them back, with every
 * query and statement built from the one database handle passed to the constructor. The
 * constructor prepares three reusable write statements: an insert-or-replace, a delete by id and a
 * display_status update. The write methods run those statements between beginTransaction and
 * endTransaction on the shared handle. Each SELECT * reader walks its cursor and builds one
 * ClassSheduleInfo per row from the same fourteen columns. Some methods run at once on the calling
 * thread after assertNotSuspendingTransaction, while others wrap the same work in a Callable
 * handed to g_2 or to the invalidation tracker together with a d_2 continuation or the table name.
 */
package com.solnevik.bdlockscreen.pages.classshedule.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import bc.b_2;

import fb.m_2;

import ib.d_2;

import java.util.ArrayList;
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

/**
 * Implements ClassSheduleDao by hand-written SQL over the fourteen shedule_info columns, so a
 * column added to or renamed in ClassSheduleInfo must change the insert text, bind, the six read
 * loops and the constructor call in each of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassSheduleDao_Impl implements ClassSheduleDao {
    // Shared by every method and by all three prepared holders below, so all transactions, queries
    // and statement reuse go through this one handle.
    private final v_2 __db;

    // Built once and reused by both insertAll and insertAllSync, so the two insert paths always
    // write the same column list in the same order.
    private final k_2<ClassSheduleInfo> __insertionAdapterOfClassSheduleInfo;

    // Used only by del; it matches rows on the id column alone, so the other fields of the passed
    // object play no part in which row goes.
    private final j_2<ClassSheduleInfo> __deletionAdapterOfClassSheduleInfo;

    // Used only by updatePlanState, which takes a statement from it with acquire before each run
    // and hands it back with release after each run.
    private final d0_2 __preparedStmtOfUpdatePlanState;

    // Only defines SQL text and binding rules for the three holders; no statement runs and no row
    // is touched until a DAO method is called.
    public ClassSheduleDao_Impl(v_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfClassSheduleInfo = new k_2<ClassSheduleInfo>(__db) {
            @Override
            public String createQuery() {
                // On a conflict with an existing row's key or unique column, SQLite's OR REPLACE
                // deletes the old row and inserts the new one, so inserting an object whose id
                // already exists overwrites that row instead of failing. The fourteen ?
                // placeholders are bound by position, 1 to 14, in the order the columns are listed
                // here.
                return "INSERT OR REPLACE INTO `shedule_info` (`id`,`uid`,`taq_id`,`week_day`,`week_num`,`name`,`address`,`address_id`,`section`,`column`,`row`,`display_status`,`has_data`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(e_2 stmt, ClassSheduleInfo value) {
                // The first eight getters may return null, so each is checked and a null goes
                // through z rather than the value call, which means a null is never passed to Z or
                // b.
                if (value.getId() == null) {
                    stmt.z(1);
                } else {
                    // id and address_id go through Z like the int columns, while the six text
                    // fields go through b, matching the Integer and String types the readers below
                    // use for these columns.
                    stmt.Z(1, value.getId());
                }
                if (value.getUid() == null) {
                    stmt.z(2);
                } else {
                    stmt.b(2, value.getUid());
                }
                if (value.getTagId() == null) {
                    stmt.z(3);
                } else {
                    stmt.b(3, value.getTagId());
                }
                if (value.getWeekDay() == null) {
                    stmt.z(4);
                } else {
                    stmt.b(4, value.getWeekDay());
                }
                if (value.getWeekNum() == null) {
                    stmt.z(5);
                } else {
                    stmt.b(5, value.getWeekNum());
                }
                if (value.getClassName() == null) {
                    stmt.z(6);
                } else {
                    stmt.b(6, value.getClassName());
                }
                if (value.getClassAddress() == null) {
                    stmt.z(7);
                } else {
                    stmt.b(7, value.getClassAddress());
                }
                if (value.getClassAddressId() == null) {
                    stmt.z(8);
                } else {
                    stmt.Z(8, value.getClassAddressId());
                }
                // These six values are bound with no null check, the same columns that the readers
                // fetch with getInt and no isNull test.
                stmt.Z(9, value.getSectionNum());
                stmt.Z(10, value.getColumnNum());
                stmt.Z(11, value.getRowNum());
                stmt.Z(12, value.getShowStatus());
                final int _tmp;
                // The boolean is stored as 1 for true and 0 for false; the readers turn it back
                // with != 0, so any nonzero stored value reads as true.
                _tmp = value.getHasData() ? 1 : 0;
                stmt.Z(13, _tmp);
                stmt.Z(14, value.getItemType());
            }
        };
        // Deletion matches on id only, so two objects with equal ids but different other fields
        // delete the same row.
        this.__deletionAdapterOfClassSheduleInfo = new j_2<ClassSheduleInfo>(__db) {
            @Override
            public String createQuery() {
                // Under SQL comparison rules id = NULL is never true, so deleting an object whose
                // id is null matches and removes no row.
                return "DELETE FROM `shedule_info` WHERE `id` = ?";
            }

            @Override
            public void bind(e_2 stmt, ClassSheduleInfo value) {
                // Same null split as the insert binding, applied to the one id placeholder.
                if (value.getId() == null) {
                    stmt.z(1);
                } else {
                    stmt.Z(1, value.getId());
                }
            }
        };
        // Its SQL is fixed and it binds nothing here; updatePlanState binds the two values on each
        // use.
        this.__preparedStmtOfUpdatePlanState = new d0_2(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new display_status and the second is the id, the
                // reverse of updatePlanState's (id, state) parameter order, so the binding there
                // must keep state at 1 and id at 2.
                final String _query = "UPDATE shedule_info SET display_status = ? WHERE id = ?";
                return _query;
            }
        };
    }

    // Does the same transactional insert as insertAll, but as a Callable handed with the
    // continuation p1 to g_2.c, and returns whatever that call returns instead of running on the
    // caller's thread.
    @Override
    public Object insertAllSync(final ClassSheduleInfo[] shedule, d_2<? super m_2> p1) {
        return g_2.c(__db, true, new Callable<m_2>() {
            @Override
            public m_2 call() throws Exception {
                // The whole array is written inside one transaction on the shared handle, so the
                // rows go in together rather than one transaction per row.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfClassSheduleInfo.insert(shedule);
                    // Reached only after insert returns; if insert throws, this step is skipped
                    // and the finally block ends the transaction without the success mark.
                    __db.setTransactionSuccessful();
                    // The Callable yields m_2.a once the transaction has been marked successful.
                    return m_2.a;
                } finally {
                    // Runs on both the normal and the exception path, so the transaction begun
                    // above is always ended even when insert fails.
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    // The actual steps of this operation live in ClassSheduleDao.DefaultImpls; this override only
    // hands that body, as an l_2 lambda, to y_2.b with the database handle and the caller's
    // continuation.
    @Override
    public Object insertOrUpdateAndLimitDisplayCount(final ClassSheduleInfo info,
            d_2<? super m_2> p1) {
        return y_2.b(__db, new l_2<d_2<? super m_2>, Object>() {
            @Override
            public Object invoke(d_2<? super m_2> p1) {
                // ClassSheduleDao_Impl.this is needed because a plain this inside the anonymous
                // l_2 class would refer to the lambda, and DefaultImpls must call back into this
                // DAO's query methods.
                return ClassSheduleDao.DefaultImpls.insertOrUpdateAndLimitDisplayCount(ClassSheduleDao_Impl.this, info, p1);
            }
        }, p1);
    }

    // Deletes the row whose id equals info's id, inside a transaction, with the work run through
    // g_2.c and the continuation p1 like insertAllSync.
    @Override
    public Object del(final ClassSheduleInfo info, d_2<? super m_2> p1) {
        return g_2.c(__db, true, new Callable<m_2>() {
            @Override
            public m_2 call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds info through the deletion adapter's bind and runs the DELETE; a
                    // null id or an id with no row leaves the table unchanged.
                    __deletionAdapterOfClassSheduleInfo.handle(info);
                    __db.setTransactionSuccessful();
                    return m_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    // Runs on the calling thread; with no arguments, infos is an empty array rather than null.
    @Override
    public void insertAll(final ClassSheduleInfo... infos) {
        // Checked before the transaction starts, so a call made from the wrong context is stopped
        // before any row is written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfClassSheduleInfo.insert(infos);
            // As in insertAllSync, a thrown insert skips this line, so the finally block ends the
            // transaction without marking it successful.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Passes straight to the shared DefaultImpls body with this DAO as receiver; unlike
    // insertOrUpdateAndLimitDisplayCount, it is not wrapped in a y_2.b call here.
    @Override
    public Object updatePlanStateAndLimit(final int id, final int state, d_2<? super m_2> p2) {
        return ClassSheduleDao.DefaultImpls.updatePlanStateAndLimit(this, id, state, p2);
    }

    // Sets display_status to state on the row whose id matches, running inside a Callable handed
    // to g_2.c, and gives its Integer result to the continuation p2.
    @Override
    public Object updatePlanState(final int id, final int state, d_2<? super Integer> p2) {
        return g_2.c(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Takes a statement from the shared holder for this one run; it must go back
                // through release, which the finally block below does.
                final e_2 _stmt = __preparedStmtOfUpdatePlanState.acquire();
                _stmt.Z(1, state);
                // Worked example: updatePlanState(7, 1) binds 1 at position 1 and 7 at position 2,
                // giving UPDATE shedule_info SET display_status = 1 WHERE id = 7.
                _stmt.Z(2, id);
                // The values are bound before the transaction starts; only the execution through v
                // runs inside it.
                __db.beginTransaction();
                try {
                    // The value v returns becomes the Callable's result and is returned only after
                    // the success mark is set on the next line.
                    final Integer _result = _stmt.v();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Runs after endTransaction and on every path, so the statement goes back to
                    // the holder even when v throws.
                    __preparedStmtOfUpdatePlanState.release(_stmt);
                }
            }
        }, p2);
    }

    // Runs no query at call time; it builds the statement and a Callable that reads the whole
    // table, and returns what g_2.a makes of them with the table name shedule_info.
    @Override
    public b_2<List<ClassSheduleInfo>> getAll() {
        // No WHERE and no ORDER BY, so every row is returned and SQLite gives no fixed row order.
        final String _sql = "SELECT * FROM shedule_info";
        // The 0 matches the number of ? placeholders in this SQL, while the filtered queries below
        // pass 1 for their single placeholder.
        final a0_2 _statement = a0_2.a(_sql, 0);
        return g_2.a(__db, false, new String[] {"shedule_info"}, new Callable<List<ClassSheduleInfo>>() {
            @Override
            public List<ClassSheduleInfo> call() throws Exception {
                // Each run of call opens a fresh cursor on the one statement built outside it, so
                // the statement must outlive any single run.
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop, and
                    // reused for every row, so reading does not depend on the order of columns in
                    // the table.
                    final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
                    final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
                    final int _cursorIndexOfWeekDay = q1.b_2.b(_cursor, "week_day");
                    final int _cursorIndexOfWeekNum = q1.b_2.b(_cursor, "week_num");
                    final int _cursorIndexOfClassName = q1.b_2.b(_cursor, "name");
                    final int _cursorIndexOfClassAddress = q1.b_2.b(_cursor, "address");
                    final int _cursorIndexOfClassAddressId = q1.b_2.b(_cursor, "address_id");
                    final int _cursorIndexOfSectionNum = q1.b_2.b(_cursor, "section");
                    final int _cursorIndexOfColumnNum = q1.b_2.b(_cursor, "column");
                    final int _cursorIndexOfRowNum = q1.b_2.b(_cursor, "row");
                    final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
                    final int _cursorIndexOfHasData = q1.b_2.b(_cursor, "has_data");
                    final int _cursorIndexOfItemType = q1.b_2.b(_cursor, "itemType");
                    // The list is sized to the cursor's row count up front; an empty table gives
                    // an empty list, never null.
                    final List<ClassSheduleInfo> _result = new ArrayList<ClassSheduleInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ClassSheduleInfo _item;
                        final Integer _tmpId;
                        // id and the other Integer or String fields test isNull first, so a NULL
                        // cell becomes a Java null instead of a default value.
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
                        // From here the six int fields are read with getInt and no isNull test,
                        // the same columns the binder writes without a null check.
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
                        // A stored 0 gives false and any other value gives true; for example 1
                        // gives true.
                        _tmpHasData = _tmp != 0;
                        final int _tmpItemType;
                        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                        // The fourteen arguments are passed by position, so their order must match
                        // the ClassSheduleInfo constructor exactly.
                        _item = new ClassSheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a read throws, for example
                    // when a looked-up column is missing.
                    _cursor.close();
                }
            }

            // J is called here rather than after each run because the statement is created outside
            // call and is reused by every run of this Callable.
            @Override
            protected void finalize() {
                _statement.J();
            }
        });
    }

    // Runs at once on the calling thread and returns only rows whose display_status is 1.
    @Override
    public List<ClassSheduleInfo> getClassShedule() {
        // SQLite treats == the same as =, so a row with display_status 0 or 2 is left out, and so
        // is one where it is NULL.
        final String _sql = "SELECT * FROM shedule_info WHERE display_status == 1";
        final a0_2 _statement = a0_2.a(_sql, 0);
        // Checked before the cursor is opened, so the read does not start in a context that fails
        // the check.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
            final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
            final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
            final int _cursorIndexOfWeekDay = q1.b_2.b(_cursor, "week_day");
            final int _cursorIndexOfWeekNum = q1.b_2.b(_cursor, "week_num");
            final int _cursorIndexOfClassName = q1.b_2.b(_cursor, "name");
            final int _cursorIndexOfClassAddress = q1.b_2.b(_cursor, "address");
            final int _cursorIndexOfClassAddressId = q1.b_2.b(_cursor, "address_id");
            final int _cursorIndexOfSectionNum = q1.b_2.b(_cursor, "section");
            final int _cursorIndexOfColumnNum = q1.b_2.b(_cursor, "column");
            final int _cursorIndexOfRowNum = q1.b_2.b(_cursor, "row");
            final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
            final int _cursorIndexOfHasData = q1.b_2.b(_cursor, "has_data");
            final int _cursorIndexOfItemType = q1.b_2.b(_cursor, "itemType");
            // The mapping below matches getAll's loop field for field; a change to one of the six
            // read loops belongs in all of them.
            final List<ClassSheduleInfo> _result = new ArrayList<ClassSheduleInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ClassSheduleInfo _item;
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
                _item = new ClassSheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and J follows, both in finally, because the statement
            // here belongs to this single call and is not reused.
            _cursor.close();
            _statement.J();
        }
    }

    // Returns at once, on the calling thread, every row whose column value equals the argument,
    // with no display_status filter.
    @Override
    public List<ClassSheduleInfo> getDisplayCalssShedule(int column) {
        // The name column is quoted in backticks because COLUMN is an SQL keyword in SQLite.
        final String _sql = "SELECT * FROM shedule_info WHERE `column` = ?";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is position 1; for example column 3 gives WHERE `column` = 3, and
        // a value with no rows gives an empty list.
        _statement.Z(_argIndex, column);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
            final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
            final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
            final int _cursorIndexOfWeekDay = q1.b_2.b(_cursor, "week_day");
            final int _cursorIndexOfWeekNum = q1.b_2.b(_cursor, "week_num");
            final int _cursorIndexOfClassName = q1.b_2.b(_cursor, "name");
            final int _cursorIndexOfClassAddress = q1.b_2.b(_cursor, "address");
            final int _cursorIndexOfClassAddressId = q1.b_2.b(_cursor, "address_id");
            final int _cursorIndexOfSectionNum = q1.b_2.b(_cursor, "section");
            final int _cursorIndexOfColumnNum = q1.b_2.b(_cursor, "column");
            final int _cursorIndexOfRowNum = q1.b_2.b(_cursor, "row");
            final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
            final int _cursorIndexOfHasData = q1.b_2.b(_cursor, "has_data");
            final int _cursorIndexOfItemType = q1.b_2.b(_cursor, "itemType");
            // An empty result gives an empty list; the mapping is the same as in getAll.
            final List<ClassSheduleInfo> _result = new ArrayList<ClassSheduleInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ClassSheduleInfo _item;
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
                _item = new ClassSheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // As in getClassShedule, J runs at the end of this one call because the statement is
            // not used again.
            _statement.J();
        }
    }

    // The column value is bound once, when the LiveData is made, so this LiveData always shows
    // rows for that column; showing another column needs a new call.
    @Override
    public LiveData<List<ClassSheduleInfo>> getDisplayCalssSheduleLiveData(int column) {
        final String _sql = "SELECT * FROM shedule_info WHERE `column` = ?";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.Z(_argIndex, column);
        // The query goes to the database's invalidation tracker with the name of the one table it
        // reads, and the Callable may run many times against the same bound statement.
        return __db.getInvalidationTracker().b(new String[] {"shedule_info"}, false, new Callable<List<ClassSheduleInfo>>() {
            @Override
            public List<ClassSheduleInfo> call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
                    final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
                    final int _cursorIndexOfWeekDay = q1.b_2.b(_cursor, "week_day");
                    final int _cursorIndexOfWeekNum = q1.b_2.b(_cursor, "week_num");
                    final int _cursorIndexOfClassName = q1.b_2.b(_cursor, "name");
                    final int _cursorIndexOfClassAddress = q1.b_2.b(_cursor, "address");
                    final int _cursorIndexOfClassAddressId = q1.b_2.b(_cursor, "address_id");
                    final int _cursorIndexOfSectionNum = q1.b_2.b(_cursor, "section");
                    final int _cursorIndexOfColumnNum = q1.b_2.b(_cursor, "column");
                    final int _cursorIndexOfRowNum = q1.b_2.b(_cursor, "row");
                    final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
                    final int _cursorIndexOfHasData = q1.b_2.b(_cursor, "has_data");
                    final int _cursorIndexOfItemType = q1.b_2.b(_cursor, "itemType");
                    // Same mapping as the other readers; each run builds a new list rather than
                    // changing an earlier one.
                    final List<ClassSheduleInfo> _result = new ArrayList<ClassSheduleInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ClassSheduleInfo _item;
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
                        _item = new ClassSheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the shared statement stays open for later
                    // runs until finalize.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Deferred for the same reason as in getAll: the statement bound above is reused
                // by every run of call.
                _statement.J();
            }
        });
    }

    // Counts the rows shown with display_status 1, leaving out the row whose id is currentId.
    @Override
    public int getLastVisibleCount(int currentId) {
        // Example: visible rows with ids 1, 2 and 3 and currentId 2 give 2; a row with a NULL id
        // is not counted either, since NULL <> 2 is not true in SQL.
        final String _sql = "SELECT count(1) FROM shedule_info WHERE display_status == 1 and id <> ?";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.Z(_argIndex, currentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count query yields one row, read from column 0; the else branch returns 0 when
            // the cursor has no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.J();
        }
    }

    // Counts every row in the table whatever its display_status; an empty table gives 0.
    @Override
    public int countAllShedule() {
        final String _sql = "SELECT count(1) FROM shedule_info";
        final a0_2 _statement = a0_2.a(_sql, 0);
        // The same pre-query check as the other synchronous readers.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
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
            _statement.J();
        }
    }

    // Returns at once every row whose address_id is not 0.
    @Override
    public List<ClassSheduleInfo> getShedlueClass() {
        // A row whose address_id is NULL is left out too, since NULL != 0 is not true in SQL; the
        // extra spaces in the text do not change the query.
        final String _sql = "SELECT * FROM shedule_info WHERE  `address_id` != 0 ";
        final a0_2 _statement = a0_2.a(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
            final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
            final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
            final int _cursorIndexOfWeekDay = q1.b_2.b(_cursor, "week_day");
            final int _cursorIndexOfWeekNum = q1.b_2.b(_cursor, "week_num");
            final int _cursorIndexOfClassName = q1.b_2.b(_cursor, "name");
            final int _cursorIndexOfClassAddress = q1.b_2.b(_cursor, "address");
            final int _cursorIndexOfClassAddressId = q1.b_2.b(_cursor, "address_id");
            final int _cursorIndexOfSectionNum = q1.b_2.b(_cursor, "section");
            final int _cursorIndexOfColumnNum = q1.b_2.b(_cursor, "column");
            final int _cursorIndexOfRowNum = q1.b_2.b(_cursor, "row");
            final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
            final int _cursorIndexOfHasData = q1.b_2.b(_cursor, "has_data");
            final int _cursorIndexOfItemType = q1.b_2.b(_cursor, "itemType");
            // Same mapping as getAll; address_id is still read through isNull although the filter
            // already drops NULL values.
            final List<ClassSheduleInfo> _result = new ArrayList<ClassSheduleInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ClassSheduleInfo _item;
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
                _item = new ClassSheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.J();
        }
    }

    // Combines the column filter of getDisplayCalssShedule with the address_id filter of
    // getShedlueClass and runs the read as a Callable through g_2.b with the continuation p1.
    @Override
    public Object getNextDayClass(int daycolumn, d_2<? super List<ClassSheduleInfo>> p1) {
        // Both conditions must hold: for example, with daycolumn 2, a row in column 2 with
        // address_id 0 or NULL is left out.
        final String _sql = "SELECT * FROM shedule_info WHERE `column` = ?  and `address_id` != 0 ";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.Z(_argIndex, daycolumn);
        // A new CancellationSignal is made for each call and handed to g_2.b together with the
        // Callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<List<ClassSheduleInfo>>() {
            @Override
            public List<ClassSheduleInfo> call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = q1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfUid = q1.b_2.b(_cursor, "uid");
                    final int _cursorIndexOfTagId = q1.b_2.b(_cursor, "taq_id");
                    final int _cursorIndexOfWeekDay = q1.b_2.b(_cursor, "week_day");
                    final int _cursorIndexOfWeekNum = q1.b_2.b(_cursor, "week_num");
                    final int _cursorIndexOfClassName = q1.b_2.b(_cursor, "name");
                    final int _cursorIndexOfClassAddress = q1.b_2.b(_cursor, "address");
                    final int _cursorIndexOfClassAddressId = q1.b_2.b(_cursor, "address_id");
                    final int _cursorIndexOfSectionNum = q1.b_2.b(_cursor, "section");
                    final int _cursorIndexOfColumnNum = q1.b_2.b(_cursor, "column");
                    final int _cursorIndexOfRowNum = q1.b_2.b(_cursor, "row");
                    final int _cursorIndexOfShowStatus = q1.b_2.b(_cursor, "display_status");
                    final int _cursorIndexOfHasData = q1.b_2.b(_cursor, "has_data");
                    final int _cursorIndexOfItemType = q1.b_2.b(_cursor, "itemType");
                    // Same mapping as the other readers; no rows gives an empty list passed to the
                    // continuation.
                    final List<ClassSheduleInfo> _result = new ArrayList<ClassSheduleInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ClassSheduleInfo _item;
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
                        _item = new ClassSheduleInfo(_tmpId,_tmpUid,_tmpTagId,_tmpWeekDay,_tmpWeekNum,_tmpClassName,_tmpClassAddress,_tmpClassAddressId,_tmpSectionNum,_tmpColumnNum,_tmpRowNum,_tmpShowStatus,_tmpHasData,_tmpItemType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike getAll, J is called inside call's finally, so this Callable's
                    // statement is released after its first run.
                    _statement.J();
                }
            }
        }, p1);
    }

    // Counts rows with display_status 1, like getLastVisibleCount with no excluded id, but through
    // g_2.b and the continuation p0.
    @Override
    public Object countDisplayItems(d_2<? super Integer> p0) {
        final String _sql = "SELECT COUNT(1) FROM shedule_info WHERE display_status == 1";
        final a0_2 _statement = a0_2.a(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    // The result is a nullable Integer rather than an int, so the two fallback
                    // cases below yield null, not 0.
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // Column 0 is tested for NULL first, and a cursor with no first row also
                        // gives null, unlike the int counters above which fall back to 0.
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
                    // As in getNextDayClass, J runs after the single read, so this Callable is
                    // meant for one run.
                    _statement.J();
                }
            }
        }, p0);
    }

    // Returns an empty list because the mapping here needs no converters: each field is stored as
    // an integer or text, with the boolean written as 1 or 0.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
