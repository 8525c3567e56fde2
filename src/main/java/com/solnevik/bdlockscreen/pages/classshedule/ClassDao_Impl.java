/*
 * Stores and reads ClassInfo rows (id, name, address) in the class_info_type table through the
 * shared __db. The constructor builds two adapters that carry their SQL: an insert-or-replace with
 * three placeholders and a delete by id. insertAllSync, insertAll and del each run their adapter
 * between beginTransaction and endTransaction. insertAll and del wrap that work in a Callable
 * passed with the d_2 argument to g_2.c. getAll reads every row on the calling thread and maps it
 * back to a ClassInfo.
 */
package com.solnevik.bdlockscreen.pages.classshedule;

import android.database.Cursor;

import fb.m_2;

import ib.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o1.a0_2;
import o1.g_2;
import o1.j_2;
import o1.k_2;
import o1.v_2;

import q1.b_2;
import q1.c_2;

import r1.e_2;

public final class ClassDao_Impl implements ClassDao {
  private final v_2 __db;

  /**
   * Because the SQL is INSERT OR REPLACE, inserting a ClassInfo whose id already exists replaces
   * that row rather than failing.
   */
  private final k_2<ClassInfo> __insertionAdapterOfClassInfo;

  private final j_2<ClassInfo> __deletionAdapterOfClassInfo;

  public ClassDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassInfo = new k_2<ClassInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `class_info_type` (`id`,`name`,`address`) VALUES (?,?,?)";
      }

      @Override
      public void bind(e_2 statement, ClassInfo entity) {
        // The null check comes before unboxing because getId().intValue() on a null Integer would
        // throw NullPointerException, so a null id takes the first call instead.
        if (entity.getId() == null) {
          statement.z(1);
        } else {
          statement.Z(1, entity.getId().intValue());
        }
        if (entity.getClassName() == null) {
          statement.z(2);
        } else {
          statement.b(2, entity.getClassName());
        }
        if (entity.getClassAddress() == null) {
          statement.z(3);
        } else {
          statement.b(3, entity.getClassAddress());
        }
      }
    };
    // Only the id is bound, so deletion matches on id alone and the other fields of the passed
    // ClassInfo play no part.
    this.__deletionAdapterOfClassInfo = new j_2<ClassInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `class_info_type` WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 statement, ClassInfo entity) {
        if (entity.getId() == null) {
          statement.z(1);
        } else {
          statement.Z(1, entity.getId().intValue());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAllSync(final ClassInfo... sheduleList) {
    __db.assertNotSuspendingTransaction();
    // All rows of the varargs array go through one transaction: if an insert throws,
    // setTransactionSuccessful is skipped while endTransaction still runs from finally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassInfo.insert(sheduleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final ClassInfo[] list, d_2<? super m_2> arg1) {
    // This is the same transaction as insertAllSync, but the work is wrapped in a Callable and
    // handed with arg1 to g_2.c. The Callable returns m_2.a once the insert completes.
    return g_2.c(__db, true, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClassInfo.insert(list);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object del(final ClassInfo classInfo, d_2<? super m_2> arg1) {
    return g_2.c(__db, true, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // The DELETE matches on the id of classInfo, and an id that matches no row leaves the
          // table unchanged.
          __deletionAdapterOfClassInfo.handle(classInfo);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public List<ClassInfo> getAll() {
    final String _sql = "SELECT * FROM class_info_type";
    final a0_2 _statement = a0_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no transaction. The cursor and statement are
    // released in finally even if mapping a row throws.
    final Cursor _cursor = c_2.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row reads by index
      // without relying on the column order of SELECT *.
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfClassName = b_2.b(_cursor, "name");
      final int _cursorIndexOfClassAddress = b_2.b(_cursor, "address");
      // Initial capacity comes from the row count, and an empty table yields an empty list rather
      // than null.
      final List<ClassInfo> _result = new ArrayList<ClassInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassInfo _item;
        final Integer _tmpId;
        // Each column is checked with isNull before reading, because getInt and getString cannot
        // express SQL NULL for the nullable fields of ClassInfo.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        _item = new ClassInfo(_tmpId,_tmpClassName,_tmpClassAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.J();
    }
  }
}
