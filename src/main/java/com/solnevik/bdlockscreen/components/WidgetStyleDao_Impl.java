/*
 * Persists and reads two kinds of widget record, style rows in the widgets_style table and
 * resource rows in new_widget_resource, using SQL text held in string literals. Writes go through
 * two insertion helpers and two prepared delete statements, all built once in the constructor over
 * the shared __db. Reads come in three shapes, and each one binds its arguments, runs the query,
 * maps rows by column name into WidgetStyle or WidgetResource, then releases the statement. The
 * first shape is blocking, the second hands a Callable to g_2.b with a CancellationSignal, and the
 * third returns LiveData that is tied to the table's invalidation tracker. Several methods only
 * forward to WidgetStyleDao.DefaultImpls, passing this instance so those bodies can call back into
 * the queries here.
 */
package com.solnevik.bdlockscreen.components;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import bb.m_2;

import com.solnevik.bdlockscreen.net.Converters;
import com.solnevik.wengine.base.WidgetData;

import eb.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lb.l_2;

import o1.a0_2;
import o1.d0_2;
import o1.g_2;
import o1.k_2;
import o1.v_2;
import o1.y_2;

import q1.b_2;
import q1.c_2;

import r1.e_2;

/**
 * Every query method below reads the same fields in the same way. A change to a column name or to
 * the order of a constructor argument in WidgetStyle or WidgetResource has to be repeated in each
 * mapping block, because no mapping code is shared between them.
 */
public final class WidgetStyleDao_Impl implements WidgetStyleDao {
    /**
     * Database handle that every method uses for transactions, queries and the invalidation
     * tracker. The constructor receives it and every helper built there is bound to it, so all of
     * this object's work goes through one database.
     */
    private final v_2 __db;

    /**
     * Upsert helper for new_widget_resource, built once in the constructor and reused by
     * saveWidgetResource. Its bind method fills the four placeholders from a WidgetResource.
     */
    private final k_2<WidgetResource> __insertionAdapterOfWidgetResource;

    /**
     * Converter shared by the style insert helper and by every WidgetStyle read. It turns the
     * user_style and default_style WidgetData values into the strings stored in those columns, and
     * back again. It is set in the field initializer, so it already exists by the time the
     * constructor body creates the adapters that use it.
     */
    private final Converters __converters = new Converters();

    /**
     * Upsert helper for widgets_style, shared by saveWidgetStyle and saveWidgetStyleSync. Its bind
     * method fills eleven placeholders, in column order, from a WidgetStyle.
     */
    private final k_2<WidgetStyle> __insertionAdapterOfWidgetStyle;

    /**
     * Prepared delete that removes only the rows of one theme. deleteAll(int) acquires it, binds
     * the theme to its single placeholder and releases it afterwards.
     */
    private final d0_2 __preparedStmtOfDeleteAll;

    /**
     * Prepared delete with no WHERE clause, so it empties widgets_style. deleteAll() acquires and
     * releases it in the same way as the theme-scoped variant.
     */
    private final d0_2 __preparedStmtOfDeleteAll_1;

    /**
     * Builds all four write helpers up front, each as an anonymous subclass over the same __db, so
     * that later calls only bind values and run. Nothing in this class reassigns any of these
     * fields after the constructor.
     */
    public WidgetStyleDao_Impl(v_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfWidgetResource = new k_2<WidgetResource>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that a row colliding with an existing one on a unique or
                // primary key replaces that row instead of failing. The column list fixes the
                // placeholder positions: 1 theme, 2 code, 3 type, 4 data. Bind below relies on
                // exactly that order.
                return "INSERT OR REPLACE INTO `new_widget_resource` (`theme`,`code`,`type`,`data`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(e_2 statement, WidgetResource entity) {
                // Theme is an int and is always bound directly at position 1. Code, type and data
                // are Strings, and each is tested for null first so that a null value takes the
                // alternate call (D) rather than d with a null argument.
                statement.a0(1, entity.getTheme());
                if (entity.getCode() == null) {
                    statement.D(2);
                } else {
                    statement.d(2, entity.getCode());
                }
                if (entity.getType() == null) {
                    statement.D(3);
                } else {
                    statement.d(3, entity.getType());
                }
                if (entity.getData() == null) {
                    statement.D(4);
                } else {
                    statement.d(4, entity.getData());
                }
            }
        };
        this.__insertionAdapterOfWidgetStyle = new k_2<WidgetStyle>(__db) {
            @Override
            public String createQuery() {
                // Eleven columns and eleven placeholders. Positions 8 and 9 carry the two
                // converted WidgetData values, and the rest are the entity's scalar fields. Adding
                // or reordering a column means renumbering every index in bind below.
                return "INSERT OR REPLACE INTO `widgets_style` (`code`,`zid`,`assemblySize`,`typeId`,`type`,`theme`,`is_active`,`user_style`,`default_style`,`toLeftRatio`,`toTopRatio`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(e_2 statement, WidgetStyle entity) {
                // Code is the only String field taken directly from the entity in this insert, so
                // it is the only one that needs a null check before binding.
                if (entity.getCode() == null) {
                    statement.D(1);
                } else {
                    statement.d(1, entity.getCode());
                }
                // Positions 2 through 7 take int getters in the same order as the column list:
                // zid, assemblySize, typeId, type, theme, and getActive for is_active. These are
                // bound with no null check.
                statement.a0(2, entity.getZid());
                statement.a0(3, entity.getAssemblySize());
                statement.a0(4, entity.getTypeId());
                statement.a0(5, entity.getType());
                statement.a0(6, entity.getTheme());
                statement.a0(7, entity.getActive());
                // The user style is first converted to its stored string. A null result from the
                // converter goes down the D branch, so the column gets whatever that path writes
                // rather than a string.
                final String _tmp = __converters.widgetDataToJson(entity.getUserStyle());
                if (_tmp == null) {
                    statement.D(8);
                } else {
                    statement.d(8, _tmp);
                }
                // Same conversion and null branch for the default style, which goes to position 9.
                final String _tmp_1 = __converters.widgetDataToJson(entity.getDefaultStyle());
                if (_tmp_1 == null) {
                    statement.D(9);
                } else {
                    statement.d(9, _tmp_1);
                }
                // The two ratio fields are read through int getters and fill the last two
                // placeholders, 10 and 11.
                statement.a0(10, entity.getToLeftRatio());
                statement.a0(11, entity.getToTopRatio());
            }
        };
        this.__preparedStmtOfDeleteAll = new d0_2(__db) {
            @Override
            public String createQuery() {
                // One placeholder, which deleteAll(int) fills with the theme, so only the rows of
                // that theme are removed.
                final String _query = "DELETE FROM widgets_style WHERE theme = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll_1 = new d0_2(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in widgets_style is deleted. The trailing space in
                // the literal has no effect on the statement.
                final String _query = "DELETE FROM widgets_style ";
                return _query;
            }
        };
    }

    @Override
    public void saveWidgetResource(final WidgetResource resource) {
        // Called before the transaction is opened, in every blocking method here. It follows the
        // same order in each case: assert first, then begin.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWidgetResource.insert(resource);
            // This line is reached only when insert returns normally. If insert throws, the
            // finally block ends the transaction without the success mark, so the write is not
            // committed.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveWidgetStyle(final WidgetStyle content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWidgetStyle.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveWidgetStyleSync(final WidgetStyle content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWidgetStyle.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final int theme) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. That keeps the
        // finally block's release paired with this acquire whatever happens inside the try.
        final e_2 _stmt = __preparedStmtOfDeleteAll.acquire();
        _stmt.a0(1, theme);
        __db.beginTransaction();
        try {
            _stmt.z();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and sits in finally, so the statement is handed
            // back even when execution (z) throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final e_2 _stmt = __preparedStmtOfDeleteAll_1.acquire();
        __db.beginTransaction();
        try {
            _stmt.z();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll_1.release(_stmt);
        }
    }

    @Override
    public int countAll() {
        final String _sql = "SELECT count(1) FROM widgets_style";
        final a0_2 _statement = a0_2.b(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate count always yields exactly one row, so column 0 of the first row is
            // the count. The else branch returns 0 only if no row comes back at all. For example,
            // 5 stored rows give 5.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    /**
     * The work is done by the interface's DefaultImpls. This class passes itself so that the
     * shared body can call the queries and inserts defined here. The continuation parameter,
     * $completion, is handed on untouched.
     */
    @Override
    public Object addWidgetStyle(final int theme, final String code, final int type,
            final l_2<? super WidgetStyle, m_2> updateBlock, final d_2<? super m_2> $completion) {
        return WidgetStyleDao.DefaultImpls.addWidgetStyle(WidgetStyleDao_Impl.this, theme, code, type, updateBlock, $completion);
    }

    @Override
    public Object getActiveWidgetStyle(final int theme, final String code,
            final d_2<? super WidgetStyle> $completion) {
        final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND is_active == 1";
        // The second argument to b is the number of placeholders in _sql. It is 2 here, matching
        // code and theme, and every query in this class passes the count of its own placeholders.
        final a0_2 _statement = a0_2.b(_sql, 2);
        int _argIndex = 1;
        // Code is a nullable String, so it takes the D branch when it is null. Theme, an int, is
        // bound without any check at index 2.
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        // A fresh signal is created for every call and passed together with the Callable to g_2.b,
        // which receives the query work instead of running it inline here.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<WidgetStyle>() {
            @Override
            public WidgetStyle call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before any row is read. The
                    // mapping below therefore depends on the column names and not on where SELECT
                    // * places each column.
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
                    final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
                    final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
                    final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
                    final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
                    final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
                    final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
                    final WidgetStyle _result;
                    // Only the first row is mapped. If several rows share this code and theme and
                    // are all active, the rest are ignored, and which one comes first is not fixed
                    // because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                        }
                        final WidgetData _tmpUserStyle;
                        // jsonToWidgetData receives null whenever the user_style column is NULL,
                        // so how an absent style is represented is decided by the converter.
                        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                        }
                        final WidgetData _tmpDefaultStyle;
                        _tmpDefaultStyle = __converters.jsonToWidgetData(_tmp_1);
                        final int _tmpToLeftRatio;
                        _tmpToLeftRatio = _cursor.getInt(_cursorIndexOfToLeftRatio);
                        final int _tmpToTopRatio;
                        _tmpToTopRatio = _cursor.getInt(_cursorIndexOfToTopRatio);
                        // The arguments follow WidgetStyle's constructor order, which differs from
                        // the order of the index lookups only in name. Swapping two int arguments
                        // would compile but silently mix fields, for example zid and typeId.
                        _result = new WidgetStyle(_tmpCode,_tmpZid,_tmpAssemblySize,_tmpTypeId,_tmpType,_tmpTheme,_tmpActive,_tmpUserStyle,_tmpDefaultStyle,_tmpToLeftRatio,_tmpToTopRatio);
                    } else {
                        // When no row matches, the result is null rather than an exception, so
                        // callers must handle a missing style.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both the cursor and the statement are finished in finally. The bound
                    // statement is therefore used once, and every call builds a new one.
                    _cursor.close();
                    _statement.E();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFirstWidgetStyle(final int theme, final String code,
            final d_2<? super WidgetStyle> $completion) {
        // ORDER BY type ASC with LIMIT 1 makes the database choose the single row. The moveToFirst
        // branch below therefore sees at most one row.
        final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? ORDER BY type ASC LIMIT 1";
        final a0_2 _statement = a0_2.b(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<WidgetStyle>() {
            @Override
            public WidgetStyle call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
                    final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
                    final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
                    final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
                    final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
                    final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
                    final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
                    final WidgetStyle _result;
                    // As in the other single-row reads, a missing row becomes null. The mapping
                    // that follows matches getActiveWidgetStyle field for field.
                    if (_cursor.moveToFirst()) {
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                        }
                        final WidgetData _tmpUserStyle;
                        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                        }
                        final WidgetData _tmpDefaultStyle;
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
                    _statement.E();
                }
            }
        }, $completion);
    }

    @Override
    public Object getActiveWidgetStyleByTheme(final Integer theme, final String code,
            final d_2<? super WidgetStyle> $completion) {
        return y_2.b(__db, new l_2<d_2<? super WidgetStyle>, Object>() {
          @Override
          public Object invoke(d_2<? super WidgetStyle> p1) {
            return WidgetStyleDao.DefaultImpls.getActiveWidgetStyleByTheme(WidgetStyleDao_Impl.this, theme, code, p1);
          }
        }, $completion);
    }

    @Override
    public List<WidgetStyle> getFirstWidgetStyle() {
        final String _sql = "SELECT * FROM widgets_style";
        final a0_2 _statement = a0_2.b(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
            final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
            final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
            final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
            final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
            final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
            final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
            final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
            // The list is sized from the row count before the loop. An empty table gives an empty
            // list, never null.
            final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row exactly once,
            // and each pass builds one WidgetStyle with the same field mapping as the single-row
            // reads.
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                }
                final WidgetData _tmpUserStyle;
                _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                }
                final WidgetData _tmpDefaultStyle;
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
            _statement.E();
        }
    }

    @Override
    public void updateWidgetStyleSync(final int theme, final String code, final int type,
             final l_2<? super WidgetStyle, m_2> updateBlock) {
        WidgetStyleDao.DefaultImpls.updateWidgetStyleSync(WidgetStyleDao_Impl.this, theme, code, type, updateBlock);
    }

    @Override
    public void updateWidResourceSync(final int theme, final String code, final String type,
            final l_2<? super WidgetResource, m_2> updateBlock) {
        WidgetStyleDao.DefaultImpls.updateWidResourceSync(WidgetStyleDao_Impl.this, theme, code, type, updateBlock);
    }

    @Override
    public Object updateWidgetStyle(final int theme, final String code, final int type,
            final l_2<? super WidgetStyle, m_2> updateBlock, final d_2<? super m_2> $completion) {
        return WidgetStyleDao.DefaultImpls.updateWidgetStyle(WidgetStyleDao_Impl.this, theme, code, type, updateBlock, $completion);
    }

    @Override
    public void updateWidgetStyleSync(final int theme, final String code, final int type,
            final int active, final l_2<? super WidgetStyle, m_2> updateBlock) {
        WidgetStyleDao.DefaultImpls.updateWidgetStyleSync(WidgetStyleDao_Impl.this, theme, code, type, active, updateBlock);
    }

    @Override
    public Object batchUpdate(final List<WidgetStyle> styles, final d_2<? super m_2> $completion) {
        return y_2.b(__db, new l_2<d_2<? super m_2>, Object>() {
          @Override
          public Object invoke(d_2<? super m_2> p1) {
            return WidgetStyleDao.DefaultImpls.batchUpdate(WidgetStyleDao_Impl.this, styles, p1);
          }
        }, $completion);
    }

    @Override
    public String getContentInfo(final int theme, final String code, final String type) {
        final String _sql = "SELECT data FROM widget_resource WHERE scene = ? AND code = ? AND type =?";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, type);
        }
        // Arguments are bound before the assert here, the reverse of the order used in the write
        // methods. Nothing that is bound touches the database, so the order makes no difference.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final String _result;
            // Only column 0 (data) is selected. The first row's value is returned, or null both
            // when no row matches and when the matched data is NULL, so the caller cannot tell
            // those two cases apart.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public String getResource(final int theme, final String code, final String type) {
        final String _sql = "SELECT data FROM new_widget_resource WHERE theme = ? AND code = ? AND type =? ";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public Object getData(final int theme, final String code, final String type,
            final d_2<? super String> $completion) {
        final String _sql = "SELECT data FROM new_widget_resource WHERE theme = ? AND code = ? AND type =?  ";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, type);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The Callable closes the cursor and finishes the statement in finally, so each invocation
        // of getData is one-shot, like getResource.
        return g_2.b(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.E();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<String> getResourceAsync(final int theme, final String code,
            final String type) {
        final String _sql = "SELECT data FROM new_widget_resource WHERE theme = ? AND code = ? AND type =? ";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, type);
        }
        // The array names the table whose changes this LiveData follows. Writes through
        // saveWidgetResource touch new_widget_resource, which is why this table is listed.
        return __db.getInvalidationTracker().b(new String[] {"new_widget_resource"}, false, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Unlike the one-shot reads, only the cursor is closed here. The statement
                    // stays bound so that the same query can be run again from this Callable.
                    _cursor.close();
                }
            }

            // The statement is finished only when the Callable object is finalized, so it lives as
            // long as the LiveData keeps the Callable.
            @Override
            public void finalize() {
                _statement.E();
            }
        });
    }

    @Override
    public LiveData<List<WidgetResource>> getResourceListAsync(final int theme, final String code,
            final List<String> types) {
        final StringBuilder _stringBuilder = u.k_2.a(
            "SELECT *  FROM new_widget_resource WHERE theme = ",
                "?", " AND code = ", "?",
            " AND type in ("
        );
        // The placeholders come after theme and code. With types of size 3, _argCount is 5: index
        // 1 gets theme, 2 gets code, and 3 to 5 get the types. Calling types.size() means a null
        // list throws here.
        final int _inputSize = types.size();
        q1.d_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 2 + _inputSize;
        final a0_2 _statement = a0_2.b(_sql, _argCount);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        // _argIndex starts at 3 and advances once per element, so the binding order is the list's
        // order. A null element takes the D branch like any other nullable String.
        for (String _item : types) {
            if (_item == null) {
                _statement.D(_argIndex);
            } else {
                _statement.d(_argIndex, _item);
            }
            _argIndex++;
        }
        // The observed table is again new_widget_resource, so a change to it triggers a refresh of
        // this list through the tracker.
        return __db.getInvalidationTracker().b(new String[] {"new_widget_resource"}, false, new Callable<List<WidgetResource>>() {
            @Override
            public List<WidgetResource> call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfData = b_2.b(_cursor, "data");
                    // Rows are mapped into WidgetResource in the constructor order theme, code,
                    // type, data. No match gives an empty list.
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
                    // Only the cursor is closed, and the statement is finished in finalize, for
                    // the same reason as in getResourceAsync.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.E();
            }
        });
    }

    @Override
    public LiveData<WidgetResource> getWidgetResourceAsync(final int theme, final String code,
            final String type) {
        final String _sql = "SELECT * FROM  new_widget_resource WHERE theme = ? AND code = ? AND type =? ";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, type);
        }
        return __db.getInvalidationTracker().b(new String[] {"new_widget_resource"}, false, new Callable<WidgetResource>() {
            @Override
            public WidgetResource call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfData = b_2.b(_cursor, "data");
                    final WidgetResource _result;
                    // Only the first row is used. Theme is read as an int, and the three String
                    // columns each check for NULL first.
                    if (_cursor.moveToFirst()) {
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

            @Override
            public void finalize() {
                _statement.E();
            }
        });
    }

    @Override
    public WidgetResource getWidgetResource(final int theme, final String code, final String type) {
        final String _sql = "SELECT * FROM new_widget_resource WHERE theme = ? AND code = ? AND type=?";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 3;
        if (type == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfData = b_2.b(_cursor, "data");
            final WidgetResource _result;
            if (_cursor.moveToFirst()) {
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
            _statement.E();
        }
    }

    @Override
    public Object getWidgetBackgroundResource(final Integer theme, final String code,
            final d_2<? super List<String>> $completion) {
        return y_2.b(__db, new l_2<d_2<? super List<String>>, Object>() {
          @Override
          public Object invoke(d_2<? super List<String>> p1) {
            return WidgetStyleDao.DefaultImpls.getWidgetBackgroundResource(WidgetStyleDao_Impl.this, theme, code, p1);
          }
        }, $completion);
    }

    @Override
    public List<WidgetStyle> getWidgetStyleForTheme(final int theme, final int type) {
        final String _sql = "SELECT * FROM widgets_style WHERE  theme = ? AND type = ?";
        final a0_2 _statement = a0_2.b(_sql, 2);
        int _argIndex = 1;
        _statement.a0(_argIndex, theme);
        _argIndex = 2;
        _statement.a0(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
            final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
            final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
            final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
            final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
            final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
            final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
            final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
            // The list is sized from the row count, and each row is appended in cursor order. A
            // theme with no rows of that type gives an empty list.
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                }
                final WidgetData _tmpUserStyle;
                _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                }
                final WidgetData _tmpDefaultStyle;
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
            _statement.E();
        }
    }

    @Override
    public WidgetStyle getWidgetStyleSync(final int theme, final String code, final int type) {
        final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND type = ?";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        _argIndex = 3;
        _statement.a0(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
            final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
            final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
            final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
            final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
            final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
            final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
            final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
            final WidgetStyle _result;
            // Only the first row is mapped, and null comes back when nothing matches.
            // getWidgetStyle runs the same SQL through g_2.b instead.
            if (_cursor.moveToFirst()) {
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                }
                final WidgetData _tmpUserStyle;
                _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                }
                final WidgetData _tmpDefaultStyle;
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
            _statement.E();
        }
    }

    @Override
    public Object getWidgetStyle(final int theme, final String code, final int type,
            final d_2<? super WidgetStyle> $completion) {
        final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND type = ?";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        _argIndex = 3;
        _statement.a0(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<WidgetStyle>() {
            @Override
            public WidgetStyle call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
                    final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
                    final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
                    final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
                    final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
                    final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
                    final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
                    final WidgetStyle _result;
                    if (_cursor.moveToFirst()) {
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                        }
                        final WidgetData _tmpUserStyle;
                        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                        }
                        final WidgetData _tmpDefaultStyle;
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
                    _statement.E();
                }
            }
        }, $completion);
    }

    @Override
    public Object getWidgetResource(final int theme, final String code, final int type,
            final d_2<? super WidgetResource> $completion) {
        final String _sql = "SELECT * FROM new_widget_resource WHERE code = ? AND theme = ? AND type = ?";
        final a0_2 _statement = a0_2.b(_sql, 3);
        int _argIndex = 1;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        _argIndex = 3;
        _statement.a0(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<WidgetResource>() {
            @Override
            public WidgetResource call() throws Exception {
                // Cursor and statement are both finished in finally, so every call to this method
                // prepares its statement afresh.
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfData = b_2.b(_cursor, "data");
                    final WidgetResource _result;
                    if (_cursor.moveToFirst()) {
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
                    _statement.E();
                }
            }
        }, $completion);
    }

    @Override
    public List<WidgetStyle> getAllWidgetStyle(final int theme, final String code) {
        final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ?  ";
        final a0_2 _statement = a0_2.b(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
            final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
            final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
            final int _cursorIndexOfType = b_2.b(_cursor, "type");
            final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
            final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
            final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
            final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
            final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
            final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                }
                final WidgetData _tmpUserStyle;
                _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                }
                final WidgetData _tmpDefaultStyle;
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
            _statement.E();
        }
    }

    @Override
    public Object getActiveWidgetStyleNew(final int theme, final String code,
            final d_2<? super List<WidgetStyle>> $completion) {
        final String _sql = "SELECT * FROM widgets_style WHERE code = ? AND theme = ? AND is_active == 1";
        final a0_2 _statement = a0_2.b(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.D(_argIndex);
        } else {
            _statement.d(_argIndex, code);
        }
        _argIndex = 2;
        _statement.a0(_argIndex, theme);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g_2.b(__db, false, _cancellationSignal, new Callable<List<WidgetStyle>>() {
            @Override
            public List<WidgetStyle> call() throws Exception {
                final Cursor _cursor = c_2.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCode = b_2.b(_cursor, "code");
                    final int _cursorIndexOfZid = b_2.b(_cursor, "zid");
                    final int _cursorIndexOfAssemblySize = b_2.b(_cursor, "assemblySize");
                    final int _cursorIndexOfTypeId = b_2.b(_cursor, "typeId");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfTheme = b_2.b(_cursor, "theme");
                    final int _cursorIndexOfActive = b_2.b(_cursor, "is_active");
                    final int _cursorIndexOfUserStyle = b_2.b(_cursor, "user_style");
                    final int _cursorIndexOfDefaultStyle = b_2.b(_cursor, "default_style");
                    final int _cursorIndexOfToLeftRatio = b_2.b(_cursor, "toLeftRatio");
                    final int _cursorIndexOfToTopRatio = b_2.b(_cursor, "toTopRatio");
                    // The list is pre-sized from the cursor count. When no style is active, the
                    // caller gets an empty list rather than null.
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserStyle)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUserStyle);
                        }
                        final WidgetData _tmpUserStyle;
                        _tmpUserStyle = __converters.jsonToWidgetData(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDefaultStyle)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStyle);
                        }
                        final WidgetData _tmpDefaultStyle;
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
                    _statement.E();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list even though this class holds a Converters instance. Conversion is done
     * through the __converters field directly, so nothing here reads this list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
