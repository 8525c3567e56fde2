/*
 * Implements SceneDataDao over the scene_data table, with widget_style rows joined in by their
 * scene column. Writes go through one INSERT OR REPLACE adapter, so the update methods insert or
 * overwrite a whole row. Reads either map a single scene_data row to SceneData or build SceneStyle
 * values, each pairing a row with the widget styles whose scene equals its scene_id. Those
 * relation reads make two passes over the same cursor: first they collect the scene_ids, then they
 * fetch the matching styles in batches of at most 999 keys, then they build the results. All
 * methods share __db, and __converters turns the style and config columns to and from strings.
 */
package com.solnevik.bdlockscreen.scenes;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.solnevik.bdlockscreen.components.WidgetStyle;
import com.solnevik.bdlockscreen.room.Converters;
import com.solnevik.wengine.base.WidgetData;

import fb.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import o1.a0_2;
import o1.g_2;
import o1.k_2;
import o1.v_2;
import o1.y_2;

import pb.l_2;

import q1.c_2;
import q1.d_2;

import r1.e_2;

public final class SceneDataDao_Impl implements SceneDataDao {
  /**
   * Every query and transaction in this DAO runs on this database, and the insertion adapter is
   * built on the same instance.
   */
  private final v_2 __db;

  /**
   * Built once in the constructor and shared by updateSceneData and updateSceneDataSync, so both
   * write with the same SQL and bind order.
   */
  private final k_2<SceneData> __insertionAdapterOfSceneData;

  /**
   * Created with the DAO rather than supplied from outside, which is why getRequiredConverters can
   * return an empty list.
   */
  private final Converters __converters = new Converters();

  public SceneDataDao_Impl(final v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneData = new k_2<SceneData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and
        // replaced, so an "update" of a missing scene inserts it. The column order here fixes
        // parameter indexes 1 to 7 used in bind.
        return "INSERT OR REPLACE INTO `scene_data` (`scene_id`,`background`,`background2`,`default_widget_style`,`ref_scene_id`,`config`,`wallpaper_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final e_2 statement, final SceneData entity) {
        // scene_id (index 1) and wallpaper_id (index 7) are primitive ints and are always bound.
        // Indexes 2 to 6 are checked for null first and use a separate call when the value is
        // absent.
        statement.Z(1, entity.getSceneId());
        if (entity.getBackground() == null) {
          statement.z(2);
        } else {
          statement.b(2, entity.getBackground());
        }
        if (entity.getBackground2() == null) {
          statement.z(3);
        } else {
          statement.b(3, entity.getBackground2());
        }
        // The null check is on the converted string, not on the style object, so a converter that
        // returns null for a non-null style also takes the null branch.
        final String _tmp = __converters.widgetDataToJson(entity.getDefaultWidgetStyle());
        if (_tmp == null) {
          statement.z(4);
        } else {
          statement.b(4, _tmp);
        }
        // ref_scene_id is a nullable Integer; it is unboxed for binding only after this check has
        // ruled out null.
        if (entity.getRefSceneId() == null) {
          statement.z(5);
        } else {
          statement.Z(5, entity.getRefSceneId());
        }
        final String _tmp_1 = __converters.sceneMapToJson(entity.getConfig());
        if (_tmp_1 == null) {
          statement.z(6);
        } else {
          statement.b(6, _tmp_1);
        }
        statement.Z(7, entity.getMWallpaperId());
      }
    };
  }

  @Override
  public Object updateSceneData(final SceneData sceneData, final ib.d_2<? super m_2> $completion) {
    return g_2.c(__db, true, new Callable<m_2>() {
      @Override
      public m_2 call() throws Exception {
        // The transaction is opened inside the Callable, on whatever thread runs it. If insert
        // throws, setTransactionSuccessful is skipped, the finally still ends the transaction, and
        // the exception goes back through $completion.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSceneData.insert(sceneData);
          __db.setTransactionSuccessful();
          return m_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSceneDataSync(final SceneData sceneData) {
    // This is the blocking twin of updateSceneData. The assertion comes before beginTransaction,
    // so a call from the wrong context fails before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneData.insert(sceneData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSceneStyle(final SceneStyle sceneStyle, final ib.d_2<? super m_2> $completion) {
    // No SQL runs here. The body comes from SceneDataDao.DefaultImpls.updateSceneStyle, which is
    // handed this DAO and the continuation p1, and is wrapped by y_2.b together with __db.
    return y_2.b(__db, new l_2<ib.d_2<? super m_2>, Object>() {
      @Override
      public Object invoke(ib.d_2<? super m_2> p1) {
          return SceneDataDao.DefaultImpls.updateSceneStyle(SceneDataDao_Impl.this, sceneStyle, p1);
      }
    }, $completion);
  }

  @Override
  public Integer lockSceneId() {
    // The row with scene_id -1 keeps the lock scene in its ref_scene_id column. The result is null
    // both when that row is missing and when the column is NULL, while a stored 0 comes back as 0.
    final String _sql = "SELECT ref_scene_id FROM scene_data WHERE scene_id=-1";
    final a0_2 _statement = a0_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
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
      // The cursor is closed and the statement released in finally, so they are freed even if
      // reading the column throws.
      _cursor.close();
      _statement.J();
    }
  }

  @Override
  public Object saveLockScene(final int scene, final ib.d_2<? super m_2> $completion) {
    // Uses the same delegation as updateSceneStyle, passing the plain int scene through to
    // SceneDataDao.DefaultImpls.saveLockScene.
    return y_2.b(__db, new l_2<ib.d_2<? super m_2>, Object>() {
      @Override
      public Object invoke(ib.d_2<? super m_2> p1) {
          return SceneDataDao.DefaultImpls.saveLockScene(SceneDataDao_Impl.this, scene, p1);
      }
    }, $completion);
  }

  @Override
  public SceneData sceneData(final int scene) {
    // Only the first matching row is read through moveToFirst. If nothing matches, the method
    // returns null instead of throwing.
    final String _sql = "SELECT * FROM scene_data where scene_id = ?";
    final a0_2 _statement = a0_2.a(_sql, 1);
    _statement.Z(1, scene);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the mapping below does not
      // depend on the column order that SELECT * returns.
      final int _cursorIndexOfSceneId = q1.b_2.b(_cursor, "scene_id");
      final int _cursorIndexOfBackground = q1.b_2.b(_cursor, "background");
      final int _cursorIndexOfBackground2 = q1.b_2.b(_cursor, "background2");
      final int _cursorIndexOfDefaultWidgetStyle = q1.b_2.b(_cursor, "default_widget_style");
      final int _cursorIndexOfRefSceneId = q1.b_2.b(_cursor, "ref_scene_id");
      final int _cursorIndexOfConfig = q1.b_2.b(_cursor, "config");
      final int _cursorIndexOfMWallpaperId = q1.b_2.b(_cursor, "wallpaper_id");
      final SceneData _result;
      if (_cursor.moveToFirst()) {
        final int _tmpSceneId;
        _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final String _tmpBackground2;
        if (_cursor.isNull(_cursorIndexOfBackground2)) {
          _tmpBackground2 = null;
        } else {
          _tmpBackground2 = _cursor.getString(_cursorIndexOfBackground2);
        }
        final WidgetData _tmpDefaultWidgetStyle;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
        }
        // The converter is called even when the column is NULL, with a null argument. Whatever it
        // returns for null becomes the default widget style.
        _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
        final Integer _tmpRefSceneId;
        if (_cursor.isNull(_cursorIndexOfRefSceneId)) {
          _tmpRefSceneId = null;
        } else {
          _tmpRefSceneId = _cursor.getInt(_cursorIndexOfRefSceneId);
        }
        final Map<String, Boolean> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __converters.jsonToSceneMap(_tmp_1);
        final int _tmpMWallpaperId;
        _tmpMWallpaperId = _cursor.getInt(_cursorIndexOfMWallpaperId);
        _result = new SceneData(_tmpSceneId,_tmpBackground,_tmpBackground2,_tmpDefaultWidgetStyle,_tmpRefSceneId,_tmpConfig,_tmpMWallpaperId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.J();
    }
  }

  @Override
  public Object sceneStyle(final int scene, final ib.d_2<? super SceneStyle> $completion) {
    final String _sql = "SELECT * FROM scene_data WHERE scene_id = ?";
    final a0_2 _statement = a0_2.a(_sql, 1);
    _statement.Z(1, scene);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // One transaction covers both this query and the widget_style query run by the relation fetch,
    // so the rows and their styles are read together. The CancellationSignal is passed along with
    // the work.
    return g_2.b(__db, true, _cancellationSignal, new Callable<SceneStyle>() {
      @Override
      public SceneStyle call() throws Exception {
        __db.beginTransaction();
        try {
          final SceneStyle _result;
          final Cursor _cursor = c_2.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSceneId = q1.b_2.b(_cursor, "scene_id");
            final int _cursorIndexOfBackground = q1.b_2.b(_cursor, "background");
            final int _cursorIndexOfBackground2 = q1.b_2.b(_cursor, "background2");
            final int _cursorIndexOfDefaultWidgetStyle = q1.b_2.b(_cursor, "default_widget_style");
            final int _cursorIndexOfRefSceneId = q1.b_2.b(_cursor, "ref_scene_id");
            final int _cursorIndexOfConfig = q1.b_2.b(_cursor, "config");
            final int _cursorIndexOfMWallpaperId = q1.b_2.b(_cursor, "wallpaper_id");
            // The first pass stores an empty list under each row's scene_id unless one is already
            // there. Rows that repeat a scene_id therefore share a single list, and the fetch
            // below fills it once.
            final g0.e_2<ArrayList<WidgetStyle>> _collectionWidgetStyle = new g0.e_2<ArrayList<WidgetStyle>>(10);
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSceneId);
              ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.g(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetStyle>();
                _collectionWidgetStyle.k(_tmpKey, _tmpRelation);
              }
            }
            // This rewinds to before the first row. The moveToFirst here, and the moveToNext loop
            // in listAllSceneDataAsync, need it to start again from the first row after the first
            // pass has reached the end.
            _cursor.moveToPosition(-1);
            // This must run between the two passes. It appends styles to the lists already stored
            // under each key, so the SceneStyle objects built below receive filled lists.
            __fetchRelationshipwidgetStyleAscomSolnevikBdlockscreenComponentsWidgetStyle(_collectionWidgetStyle);
            if (_cursor.moveToFirst()) {
              final SceneData _tmpSceneData;
              // SceneData is null only when all seven columns are NULL. A row with some NULL
              // columns still builds a SceneData, with nulls in those fields.
              if (_cursor.isNull(_cursorIndexOfSceneId) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfBackground2) && _cursor.isNull(_cursorIndexOfDefaultWidgetStyle) && _cursor.isNull(_cursorIndexOfRefSceneId) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMWallpaperId)) {
                _tmpSceneData = null;
              } else {
                final int _tmpSceneId;
                _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
                final String _tmpBackground;
                if (_cursor.isNull(_cursorIndexOfBackground)) {
                  _tmpBackground = null;
                } else {
                  _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                }
                final String _tmpBackground2;
                if (_cursor.isNull(_cursorIndexOfBackground2)) {
                  _tmpBackground2 = null;
                } else {
                  _tmpBackground2 = _cursor.getString(_cursorIndexOfBackground2);
                }
                final WidgetData _tmpDefaultWidgetStyle;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
                }
                _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
                final Integer _tmpRefSceneId;
                if (_cursor.isNull(_cursorIndexOfRefSceneId)) {
                  _tmpRefSceneId = null;
                } else {
                  _tmpRefSceneId = _cursor.getInt(_cursorIndexOfRefSceneId);
                }
                final Map<String, Boolean> _tmpConfig;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
                }
                _tmpConfig = __converters.jsonToSceneMap(_tmp_1);
                final int _tmpMWallpaperId;
                _tmpMWallpaperId = _cursor.getInt(_cursorIndexOfMWallpaperId);
                _tmpSceneData = new SceneData(_tmpSceneId,_tmpBackground,_tmpBackground2,_tmpDefaultWidgetStyle,_tmpRefSceneId,_tmpConfig,_tmpMWallpaperId);
              }
              final ArrayList<WidgetStyle> _tmpWidgetStyleCollection;
              final long _tmpKey_1;
              // The scene_id is read again to find this row's list. If the lookup returns null, a
              // fresh empty list is used, so SceneStyle never gets a null collection.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSceneId);
              _tmpWidgetStyleCollection = _collectionWidgetStyle.g(_tmpKey_1);
              _result = new SceneStyle(_tmpSceneData,_tmpWidgetStyleCollection == null ? new ArrayList<WidgetStyle>() : _tmpWidgetStyleCollection);
            } else {
              _result = null;
            }
            // Success is marked only after the result is fully built, so a converter exception
            // leaves the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released after this single run, because this Callable is used only
            // once per call.
            _statement.J();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SceneStyle>> listAllSceneDataAsync() {
    final String _sql = "SELECT * from scene_data";
    final a0_2 _statement = a0_2.a(_sql, 0);
    // The two table names given are the ones this Callable reads: scene_data directly and
    // widget_style through the relation fetch.
    return __db.getInvalidationTracker().b(new String[] {"widget_style","scene_data"}, true, new Callable<List<SceneStyle>>() {
      @Override
      public List<SceneStyle> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<SceneStyle> _result;
          final Cursor _cursor = c_2.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSceneId = q1.b_2.b(_cursor, "scene_id");
            final int _cursorIndexOfBackground = q1.b_2.b(_cursor, "background");
            final int _cursorIndexOfBackground2 = q1.b_2.b(_cursor, "background2");
            final int _cursorIndexOfDefaultWidgetStyle = q1.b_2.b(_cursor, "default_widget_style");
            final int _cursorIndexOfRefSceneId = q1.b_2.b(_cursor, "ref_scene_id");
            final int _cursorIndexOfConfig = q1.b_2.b(_cursor, "config");
            final int _cursorIndexOfMWallpaperId = q1.b_2.b(_cursor, "wallpaper_id");
            final g0.e_2<ArrayList<WidgetStyle>> _collectionWidgetStyle = new g0.e_2<ArrayList<WidgetStyle>>(10);
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSceneId);
              ArrayList<WidgetStyle> _tmpRelation = _collectionWidgetStyle.g(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetStyle>();
                _collectionWidgetStyle.k(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipwidgetStyleAscomSolnevikBdlockscreenComponentsWidgetStyle(_collectionWidgetStyle);
            // getCount sets the capacity. Each cursor row adds exactly one SceneStyle, in cursor
            // order, so duplicate scene_ids give duplicate entries.
            _result = new ArrayList<SceneStyle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SceneData _tmpSceneData;
              if (_cursor.isNull(_cursorIndexOfSceneId) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfBackground2) && _cursor.isNull(_cursorIndexOfDefaultWidgetStyle) && _cursor.isNull(_cursorIndexOfRefSceneId) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMWallpaperId)) {
                _tmpSceneData = null;
              } else {
                final int _tmpSceneId;
                _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
                final String _tmpBackground;
                if (_cursor.isNull(_cursorIndexOfBackground)) {
                  _tmpBackground = null;
                } else {
                  _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                }
                final String _tmpBackground2;
                if (_cursor.isNull(_cursorIndexOfBackground2)) {
                  _tmpBackground2 = null;
                } else {
                  _tmpBackground2 = _cursor.getString(_cursorIndexOfBackground2);
                }
                final WidgetData _tmpDefaultWidgetStyle;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDefaultWidgetStyle)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDefaultWidgetStyle);
                }
                _tmpDefaultWidgetStyle = __converters.jsonToWidgetData(_tmp);
                final Integer _tmpRefSceneId;
                if (_cursor.isNull(_cursorIndexOfRefSceneId)) {
                  _tmpRefSceneId = null;
                } else {
                  _tmpRefSceneId = _cursor.getInt(_cursorIndexOfRefSceneId);
                }
                final Map<String, Boolean> _tmpConfig;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
                }
                _tmpConfig = __converters.jsonToSceneMap(_tmp_1);
                final int _tmpMWallpaperId;
                _tmpMWallpaperId = _cursor.getInt(_cursorIndexOfMWallpaperId);
                _tmpSceneData = new SceneData(_tmpSceneId,_tmpBackground,_tmpBackground2,_tmpDefaultWidgetStyle,_tmpRefSceneId,_tmpConfig,_tmpMWallpaperId);
              }
              final ArrayList<WidgetStyle> _tmpWidgetStyleCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSceneId);
              _tmpWidgetStyleCollection = _collectionWidgetStyle.g(_tmpKey_1);
              final SceneStyle _item;
              _item = new SceneStyle(_tmpSceneData,_tmpWidgetStyleCollection == null ? new ArrayList<WidgetStyle>() : _tmpWidgetStyleCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. _statement is kept because every run of call()
            // reuses it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Because call() reuses the statement on each run, it is released only when this Callable
        // object is finalized.
        _statement.J();
      }
    });
  }

  /**
   * Appends each widget_style row to the list stored under its scene value in _map. It changes the
   * existing list objects in place and returns nothing, and returns at once when _map has no
   * entries.
   */
  private void __fetchRelationshipwidgetStyleAscomSolnevikBdlockscreenComponentsWidgetStyle(
      final g0.e_2<ArrayList<WidgetStyle>> _map) {
    if (_map.i()) {
      return;
    }
    // Large key sets are split so that each IN list stays within 999 bound parameters, SQLite's
    // long-standing default host-parameter limit. With 2500 keys, _tmpIndex reaches 999 twice,
    // giving two recursive calls of 999 keys each, and the remaining 502 keys are handled after
    // the loop.
    if (_map.m() > 999) {
      g0.e_2<ArrayList<WidgetStyle>> _tmpInnerMap = new g0.e_2<ArrayList<WidgetStyle>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.m();
      while (_mapIndex < _limit) {
        _tmpInnerMap.k(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipwidgetStyleAscomSolnevikBdlockscreenComponentsWidgetStyle(_tmpInnerMap);
          _tmpInnerMap = new g0.e_2<ArrayList<WidgetStyle>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk, such as the 502 keys in the 2500 example. Without it,
      // those scenes would keep empty lists.
      if (_tmpIndex > 0) {
        __fetchRelationshipwidgetStyleAscomSolnevikBdlockscreenComponentsWidgetStyle(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `code`,`type`,`scene`,`is_active`,`user_style`,`default_style`,`wallpaper_id` FROM `widget_style` WHERE `scene` IN (");
    final int _inputSize = _map.m();
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount must equal the number of placeholders written into the IN list, one for each key.
    final int _argCount = 0 + _inputSize;
    final a0_2 _stmt = a0_2.a(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in _map's index order starting at parameter 1, matching the placeholders one
    // for one.
    for (int i = 0; i < _map.m(); i++) {
      final long _item = _map.j(i);
      _stmt.Z(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = c_2.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = q1.b_2.a(_cursor, "scene");
      // If the scene column cannot be found, the method returns with every list left as it was.
      // Callers then fall back to empty style lists.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCode = q1.b_2.b(_cursor, "code");
      final int _cursorIndexOfType = q1.b_2.b(_cursor, "type");
      final int _cursorIndexOfScene = q1.b_2.b(_cursor, "scene");
      final int _cursorIndexOfIsActive = q1.b_2.b(_cursor, "is_active");
      final int _cursorIndexOfUserStyle = q1.b_2.b(_cursor, "user_style");
      final int _cursorIndexOfDefaultStyle = q1.b_2.b(_cursor, "default_style");
      final int _cursorIndexOfMWallpaperId = q1.b_2.b(_cursor, "wallpaper_id");
      while (_cursor.moveToNext()) {
        // The list is looked up by the row's scene value. Rows whose scene is not one of the keys
        // get null here and are skipped.
        final ArrayList<WidgetStyle> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final WidgetStyle _item_1;
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpScene;
          _tmpScene = _cursor.getInt(_cursorIndexOfScene);
          final int _tmpIsActive;
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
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
          final int _tmpMWallpaperId;
          _tmpMWallpaperId = _cursor.getInt(_cursorIndexOfMWallpaperId);
          // type, scene and is_active are read as plain ints. Both style columns go through the
          // same string-to-WidgetData converter used for scene_data.
          _item_1 = new WidgetStyle(_tmpCode,_tmpType,_tmpScene,_tmpIsActive,_tmpUserStyle,_tmpDefaultStyle,_tmpMWallpaperId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: this DAO creates its own Converters instance, so no converter types
   * need to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
