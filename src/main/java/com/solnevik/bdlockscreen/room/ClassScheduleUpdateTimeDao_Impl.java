// Generated once by Room's annotation processor (androidx.room:room-compiler 2.6.1) from ClassScheduleUpdateTimeDao.kt,
// outside the build, and kept as source like the other *_Impl classes of AppDatabase.
package com.solnevik.bdlockscreen.room;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solnevik.bdlockscreen.net.Converters;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassScheduleUpdateTimeDao_Impl implements ClassScheduleUpdateTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClassScheduleUpdateTimeInfo> __insertionAdapterOfClassScheduleUpdateTimeInfo;

  private final Converters __converters = new Converters();

  public ClassScheduleUpdateTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassScheduleUpdateTimeInfo = new EntityInsertionAdapter<ClassScheduleUpdateTimeInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_update_time_info` (`id`,`education`,`component_code`,`update_time1`,`update_time2`,`update_time3`,`update_time4`,`update_time5`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClassScheduleUpdateTimeInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getEducation());
        if (entity.getComponentCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getComponentCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdateTime1());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdateTime2());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateTime3());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateTime4());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdateTime5());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
      }
    };
  }

  @Override
  public void updateInfo(final ClassScheduleUpdateTimeInfo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassScheduleUpdateTimeInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ClassScheduleUpdateTimeInfo getInfoByCompontCodeAndEducation(final String code,
      final int education) {
    final String _sql = "SELECT * FROM schedule_update_time_info WHERE `component_code` = ? and `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, education);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfComponentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "component_code");
      final int _cursorIndexOfUpdateTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time1");
      final int _cursorIndexOfUpdateTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time2");
      final int _cursorIndexOfUpdateTime3 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time3");
      final int _cursorIndexOfUpdateTime4 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time4");
      final int _cursorIndexOfUpdateTime5 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time5");
      final ClassScheduleUpdateTimeInfo _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        final String _tmpComponentCode;
        if (_cursor.isNull(_cursorIndexOfComponentCode)) {
          _tmpComponentCode = null;
        } else {
          _tmpComponentCode = _cursor.getString(_cursorIndexOfComponentCode);
        }
        final Calendar _tmpUpdateTime1;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime1);
        }
        _tmpUpdateTime1 = __converters.fromTimestamp(_tmp);
        final Calendar _tmpUpdateTime2;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime2);
        }
        _tmpUpdateTime2 = __converters.fromTimestamp(_tmp_1);
        final Calendar _tmpUpdateTime3;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime3)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime3);
        }
        _tmpUpdateTime3 = __converters.fromTimestamp(_tmp_2);
        final Calendar _tmpUpdateTime4;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateTime4)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateTime4);
        }
        _tmpUpdateTime4 = __converters.fromTimestamp(_tmp_3);
        final Calendar _tmpUpdateTime5;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdateTime5)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateTime5);
        }
        _tmpUpdateTime5 = __converters.fromTimestamp(_tmp_4);
        _result = new ClassScheduleUpdateTimeInfo(_tmpId,_tmpEducation,_tmpComponentCode,_tmpUpdateTime1,_tmpUpdateTime2,_tmpUpdateTime3,_tmpUpdateTime4,_tmpUpdateTime5);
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
  public ClassScheduleUpdateTimeInfo getInfoByComponentCode(final String code,
      final int education) {
    final String _sql = "SELECT * FROM schedule_update_time_info WHERE `component_code` = ? and `education` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, education);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfComponentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "component_code");
      final int _cursorIndexOfUpdateTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time1");
      final int _cursorIndexOfUpdateTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time2");
      final int _cursorIndexOfUpdateTime3 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time3");
      final int _cursorIndexOfUpdateTime4 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time4");
      final int _cursorIndexOfUpdateTime5 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time5");
      final ClassScheduleUpdateTimeInfo _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        final String _tmpComponentCode;
        if (_cursor.isNull(_cursorIndexOfComponentCode)) {
          _tmpComponentCode = null;
        } else {
          _tmpComponentCode = _cursor.getString(_cursorIndexOfComponentCode);
        }
        final Calendar _tmpUpdateTime1;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime1);
        }
        _tmpUpdateTime1 = __converters.fromTimestamp(_tmp);
        final Calendar _tmpUpdateTime2;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime2);
        }
        _tmpUpdateTime2 = __converters.fromTimestamp(_tmp_1);
        final Calendar _tmpUpdateTime3;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime3)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime3);
        }
        _tmpUpdateTime3 = __converters.fromTimestamp(_tmp_2);
        final Calendar _tmpUpdateTime4;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateTime4)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateTime4);
        }
        _tmpUpdateTime4 = __converters.fromTimestamp(_tmp_3);
        final Calendar _tmpUpdateTime5;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdateTime5)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateTime5);
        }
        _tmpUpdateTime5 = __converters.fromTimestamp(_tmp_4);
        _result = new ClassScheduleUpdateTimeInfo(_tmpId,_tmpEducation,_tmpComponentCode,_tmpUpdateTime1,_tmpUpdateTime2,_tmpUpdateTime3,_tmpUpdateTime4,_tmpUpdateTime5);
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
  public ClassScheduleUpdateTimeInfo getInfoById(final int id) {
    final String _sql = "SELECT * FROM schedule_update_time_info WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfComponentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "component_code");
      final int _cursorIndexOfUpdateTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time1");
      final int _cursorIndexOfUpdateTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time2");
      final int _cursorIndexOfUpdateTime3 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time3");
      final int _cursorIndexOfUpdateTime4 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time4");
      final int _cursorIndexOfUpdateTime5 = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time5");
      final ClassScheduleUpdateTimeInfo _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpEducation;
        _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        final String _tmpComponentCode;
        if (_cursor.isNull(_cursorIndexOfComponentCode)) {
          _tmpComponentCode = null;
        } else {
          _tmpComponentCode = _cursor.getString(_cursorIndexOfComponentCode);
        }
        final Calendar _tmpUpdateTime1;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime1);
        }
        _tmpUpdateTime1 = __converters.fromTimestamp(_tmp);
        final Calendar _tmpUpdateTime2;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime2);
        }
        _tmpUpdateTime2 = __converters.fromTimestamp(_tmp_1);
        final Calendar _tmpUpdateTime3;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime3)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime3);
        }
        _tmpUpdateTime3 = __converters.fromTimestamp(_tmp_2);
        final Calendar _tmpUpdateTime4;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateTime4)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateTime4);
        }
        _tmpUpdateTime4 = __converters.fromTimestamp(_tmp_3);
        final Calendar _tmpUpdateTime5;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdateTime5)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateTime5);
        }
        _tmpUpdateTime5 = __converters.fromTimestamp(_tmp_4);
        _result = new ClassScheduleUpdateTimeInfo(_tmpId,_tmpEducation,_tmpComponentCode,_tmpUpdateTime1,_tmpUpdateTime2,_tmpUpdateTime3,_tmpUpdateTime4,_tmpUpdateTime5);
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
  public int countAllInfo() {
    final String _sql = "SELECT count(1) FROM schedule_update_time_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
