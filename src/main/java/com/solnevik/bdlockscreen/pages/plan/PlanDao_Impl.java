// Generated once by Room's annotation processor (androidx.room:room-compiler 2.6.1) from PlanDao.kt,
// outside the build, and kept as source like the other *_Impl classes of AppDatabase.
package com.solnevik.bdlockscreen.pages.plan;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solnevik.bdlockscreen.net.Converters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl implements PlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlanInfo> __insertionAdapterOfPlanInfo;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<PlanInfo> __deletionAdapterOfPlanInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlanState;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlanTime;

  public PlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanInfo = new EntityInsertionAdapter<PlanInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `plan_info` (`id`,`uid`,`taq_id`,`content`,`type`,`repeat`,`remind`,`notice`,`create`,`display_status`,`is_lunar`,`alert_time`,`alert_type`,`has_set_alert`,`zid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlanInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getTagId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTagId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        statement.bindLong(5, entity.getCountdownType());
        statement.bindLong(6, entity.getRepeatType());
        final Long _tmp = __converters.dateToTimestamp(entity.getRemindDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        statement.bindLong(8, entity.getAllowNotice());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateTime());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        statement.bindLong(10, entity.getShowStatus());
        statement.bindLong(11, entity.isLunar());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getAlertTime());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        statement.bindLong(13, entity.getAlertType());
        final int _tmp_3 = entity.getHasSetAlert() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        statement.bindLong(15, entity.getZid());
      }
    };
    this.__deletionAdapterOfPlanInfo = new EntityDeletionOrUpdateAdapter<PlanInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `plan_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlanInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePlanState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE plan_info SET display_status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlanTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE plan_info SET `create` = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final PlanInfo[] infos, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlanInfo.insert(infos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAllSync(final PlanInfo... infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanInfo.insert(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object del(final PlanInfo info, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlanInfo.handle(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delSny(final PlanInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertOrUpdateAndLimitDisplayCount(final PlanInfo info,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlanDao.DefaultImpls.insertOrUpdateAndLimitDisplayCount(PlanDao_Impl.this, info, __cont), $completion);
  }

  @Override
  public Object updatePlanState(final int id, final int state,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlanState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePlanState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlanTime(final int id, final Calendar calendar,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlanTime.acquire();
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(calendar);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePlanTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<PlanInfo> getAllPlan() {
    final String _sql = "SELECT * FROM plan_info ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCountdownType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lunar");
      final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_time");
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
      final int _cursorIndexOfHasSetAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "has_set_alert");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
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
        final Calendar _tmpAlertTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlertTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAlertTime);
        }
        _tmpAlertTime = __converters.fromTimestamp(_tmp_2);
        final int _tmpAlertType;
        _tmpAlertType = _cursor.getInt(_cursorIndexOfAlertType);
        final boolean _tmpHasSetAlert;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasSetAlert);
        _tmpHasSetAlert = _tmp_3 != 0;
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar,_tmpAlertTime,_tmpAlertType,_tmpHasSetAlert,_tmpZid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PlanInfo>> getDisplayPlan() {
    final String _sql = "SELECT * FROM plan_info  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"plan_info"}, false, new Callable<List<PlanInfo>>() {
      @Override
      @Nullable
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCountdownType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
          final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lunar");
          final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_time");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfHasSetAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "has_set_alert");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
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
            final Calendar _tmpAlertTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlertTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAlertTime);
            }
            _tmpAlertTime = __converters.fromTimestamp(_tmp_2);
            final int _tmpAlertType;
            _tmpAlertType = _cursor.getInt(_cursorIndexOfAlertType);
            final boolean _tmpHasSetAlert;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasSetAlert);
            _tmpHasSetAlert = _tmp_3 != 0;
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar,_tmpAlertTime,_tmpAlertType,_tmpHasSetAlert,_tmpZid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PlanInfo> getDisplayPlanSync() {
    final String _sql = "SELECT * FROM plan_info  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCountdownType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
      final int _cursorIndexOfAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
      final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
      final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lunar");
      final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_time");
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
      final int _cursorIndexOfHasSetAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "has_set_alert");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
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
        final Calendar _tmpAlertTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlertTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAlertTime);
        }
        _tmpAlertTime = __converters.fromTimestamp(_tmp_2);
        final int _tmpAlertType;
        _tmpAlertType = _cursor.getInt(_cursorIndexOfAlertType);
        final boolean _tmpHasSetAlert;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasSetAlert);
        _tmpHasSetAlert = _tmp_3 != 0;
        final int _tmpZid;
        _tmpZid = _cursor.getInt(_cursorIndexOfZid);
        _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar,_tmpAlertTime,_tmpAlertType,_tmpHasSetAlert,_tmpZid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getCountDownPlan(final Continuation<? super List<PlanInfo>> $completion) {
    final String _sql = "SELECT * FROM plan_info WHERE type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlanInfo>>() {
      @Override
      @NonNull
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCountdownType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
          final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lunar");
          final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_time");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfHasSetAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "has_set_alert");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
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
            final Calendar _tmpAlertTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlertTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAlertTime);
            }
            _tmpAlertTime = __converters.fromTimestamp(_tmp_2);
            final int _tmpAlertType;
            _tmpAlertType = _cursor.getInt(_cursorIndexOfAlertType);
            final boolean _tmpHasSetAlert;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasSetAlert);
            _tmpHasSetAlert = _tmp_3 != 0;
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar,_tmpAlertTime,_tmpAlertType,_tmpHasSetAlert,_tmpZid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTodoPlan(final Continuation<? super List<PlanInfo>> $completion) {
    final String _sql = "SELECT * FROM plan_info WHERE type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlanInfo>>() {
      @Override
      @NonNull
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCountdownType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
          final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lunar");
          final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_time");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfHasSetAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "has_set_alert");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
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
            final Calendar _tmpAlertTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlertTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAlertTime);
            }
            _tmpAlertTime = __converters.fromTimestamp(_tmp_2);
            final int _tmpAlertType;
            _tmpAlertType = _cursor.getInt(_cursorIndexOfAlertType);
            final boolean _tmpHasSetAlert;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasSetAlert);
            _tmpHasSetAlert = _tmp_3 != 0;
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar,_tmpAlertTime,_tmpAlertType,_tmpHasSetAlert,_tmpZid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PlanInfo>> getAll() {
    final String _sql = "SELECT * FROM plan_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"plan_info"}, new Callable<List<PlanInfo>>() {
      @Override
      @NonNull
      public List<PlanInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "taq_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCountdownType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final int _cursorIndexOfAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
          final int _cursorIndexOfShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "display_status");
          final int _cursorIndexOfIsLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lunar");
          final int _cursorIndexOfAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_time");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfHasSetAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "has_set_alert");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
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
            final Calendar _tmpAlertTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlertTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAlertTime);
            }
            _tmpAlertTime = __converters.fromTimestamp(_tmp_2);
            final int _tmpAlertType;
            _tmpAlertType = _cursor.getInt(_cursorIndexOfAlertType);
            final boolean _tmpHasSetAlert;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasSetAlert);
            _tmpHasSetAlert = _tmp_3 != 0;
            final int _tmpZid;
            _tmpZid = _cursor.getInt(_cursorIndexOfZid);
            _item = new PlanInfo(_tmpId,_tmpUid,_tmpTagId,_tmpContent,_tmpCountdownType,_tmpRepeatType,_tmpRemindDate,_tmpAllowNotice,_tmpCreateTime,_tmpShowStatus,_tmpIsLunar,_tmpAlertTime,_tmpAlertType,_tmpHasSetAlert,_tmpZid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getLastVisibleCount(final int id) {
    final String _sql = "SELECT count(1) FROM plan_info WHERE id <> ? AND display_status == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  @Override
  public int countAllPlan() {
    final String _sql = "SELECT count(1) FROM plan_info";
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

  @Override
  public Object countDisplayItems(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(1) FROM plan_info WHERE display_status == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlanStateAndLimit(final int id, final int state,
      final Continuation<? super Unit> $completion) {
    return PlanDao.DefaultImpls.updatePlanStateAndLimit(PlanDao_Impl.this, id, state, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
