/*
 * Implements IdolResourceDao for two tables, idol_resource and msg_resource, on the database
 * object passed to the constructor. The constructor builds three statement adapters once: an
 * insert-or-replace for each table, and a delete for message rows keyed by idol name and message
 * id. The write methods feed entities through these adapters inside a begin, try, finally
 * transaction. The two reads bind an idol name into a SELECT and map cursor columns back into
 * entities. Style and wallpaper-list fields are stored as JSON strings through the shared
 * Converters instance. updateIdolResource and batchUpdate hold no SQL and defer to the interface's
 * DefaultImpls.
 */
package com.solnevik.bdlockscreen.pages.idol.store;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.solnevik.bdlockscreen.net.Converters;
import com.solnevik.wengine.base.WidgetData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import la.n_2;

import pa.d_2;

import t1.a0_2;
import t1.g_2;
import t1.j_2;
import t1.k_2;
import t1.v_2;
import t1.y_2;

import v1.b_2;
import v1.c_2;

import w1.f_2;

import xa.l_2;

public final class IdolResourceDao_Impl implements IdolResourceDao {
    /**
     * A single Converters instance serves both the idol insert adapter and getIdolResource, so
     * writing and reading JSON go through the same object.
     */
    private final Converters __converters = new Converters();
    private final j_2<MsgResource> __deletionAdapterOfMsgResource;
    private final k_2<IdolResource> __insertionAdapterOfIdolResource;
    private final k_2<MsgResource> __insertionAdapterOfMsgResource;
    private final v_2 __db;

    public IdolResourceDao_Impl(v_2 database) {
        this.__db = database;
        // Parameters 1 to 10 follow the column order in the INSERT text below, so any reordering
        // here must match the query. Each nullable field takes the f0 branch when null and the b
        // or L branch otherwise.
        this.__insertionAdapterOfIdolResource = new k_2<IdolResource>(database) {
            @Override
            public void bind(@NonNull f_2 statement, @NonNull IdolResource idolResource) {
                Converters converters;
                if (idolResource.getIdolName() == null) {
                    statement.f0(1);
                } else {
                    statement.b(1, idolResource.getIdolName());
                }
                if (idolResource.getHeadPic() == null) {
                    statement.f0(2);
                } else {
                    statement.b(2, idolResource.getHeadPic());
                }
                // The null check is on the converted JSON, not on the style object, so
                // jsonToWidgetData's output decides which branch runs.
                converters = IdolResourceDao_Impl.this.__converters;
                String widgetDataToJson = converters.widgetDataToJson(idolResource.getDefaultStyle());
                if (widgetDataToJson == null) {
                    statement.f0(3);
                } else {
                    statement.b(3, widgetDataToJson);
                }
                // The wallpaper id is bound with no null branch, unlike the boxed useTime and
                // startUseTime that follow it.
                statement.L(4, idolResource.getDefaultWallpaperId());
                if (idolResource.getUseTime() == null) {
                    statement.f0(5);
                } else {
                    statement.L(5, idolResource.getUseTime());
                }
                if (idolResource.getStartUseTime() == null) {
                    statement.f0(6);
                } else {
                    statement.L(6, idolResource.getStartUseTime());
                }
                if (idolResource.getMsgOne() == null) {
                    statement.f0(7);
                } else {
                    statement.b(7, idolResource.getMsgOne());
                }
                if (idolResource.getMsgTwo() == null) {
                    statement.f0(8);
                } else {
                    statement.b(8, idolResource.getMsgTwo());
                }
                if (idolResource.getMsgThree() == null) {
                    statement.f0(9);
                } else {
                    statement.b(9, idolResource.getMsgThree());
                }
                // The wallpaper list goes into position 10 as JSON; getIdolResource turns it back
                // with jsonToStringList.
                String stringListToJson = IdolResourceDao_Impl.this.__converters.stringListToJson(idolResource.getWallPaperList());
                if (stringListToJson == null) {
                    statement.f0(10);
                } else {
                    statement.b(10, stringListToJson);
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // With INSERT OR REPLACE, SQLite replaces a row that collides on a unique or
                // primary key instead of rejecting the insert.
                return "INSERT OR REPLACE INTO `idol_resource` (`idol_name`,`head_pic`,`default_style`,`wallpaper_id`,`use_time`,`start_use_time`,`msg_one`,`msg_two`,`msg_three`,`wallpaper_list`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfMsgResource = new k_2<MsgResource>(database) {
            @Override
            public void bind(@NonNull f_2 statement, @NonNull MsgResource msgResource) {
                if (msgResource.getIdolName() == null) {
                    statement.f0(1);
                } else {
                    statement.b(1, msgResource.getIdolName());
                }
                // msg_id is bound with no null branch, and getMsgResource reads it back with
                // getInt.
                statement.L(2, msgResource.getId());
                if (msgResource.getMsgMorning() == null) {
                    statement.f0(3);
                } else {
                    statement.b(3, msgResource.getMsgMorning());
                }
                if (msgResource.getMsgNoon() == null) {
                    statement.f0(4);
                } else {
                    statement.b(4, msgResource.getMsgNoon());
                }
                if (msgResource.getMsgNight() == null) {
                    statement.f0(5);
                } else {
                    statement.b(5, msgResource.getMsgNight());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `msg_resource` (`idol_name`,`msg_id`,`msg_morning`,`msg_noon`,`msg_night`) VALUES (?,?,?,?,?)";
            }
        };
        // Only the idol name and id are bound, matching the two placeholders of the DELETE; the
        // message texts play no part in choosing the row.
        this.__deletionAdapterOfMsgResource = new j_2<MsgResource>(database) {
            @Override
            public void bind(@NonNull f_2 statement, @NonNull MsgResource msgResource) {
                if (msgResource.getIdolName() == null) {
                    statement.f0(1);
                } else {
                    statement.b(1, msgResource.getIdolName());
                }
                statement.L(2, msgResource.getId());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `msg_resource` WHERE `idol_name` = ? AND `msg_id` = ?";
            }
        };
    }

    /**
     * No extra converter classes are declared; Converters is created directly in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteMsgRes(MsgResource msgResource) {
        // The delete runs on the calling thread. setTransactionSuccessful is reached only if
        // handle returns normally, and endTransaction sits in finally so it runs even when handle
        // throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfMsgResource.handle(msgResource);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public IdolResource getIdolResource(String idolName) {
        // The count 1 matches the single placeholder. A null idolName takes the f0 branch instead
        // of b.
        a0_2 statement = a0_2.C("SELECT * FROM idol_resource WHERE idol_name = ?", 1);
        if (idolName == null) {
            statement.f0(1);
        } else {
            statement.b(1, idolName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = c_2.query(this.__db, statement, false, null);
        try {
            // Column indexes are looked up by name before any row is read, so the mapping below
            // does not depend on the table's column order.
            int indexOfIdolName = b_2.b(cursor, "idol_name");
            int indexOfHeadPic = b_2.b(cursor, "head_pic");
            int indexOfDefaultStyle = b_2.b(cursor, "default_style");
            int indexOfWallpaperId = b_2.b(cursor, "wallpaper_id");
            int indexOfUseTime = b_2.b(cursor, "use_time");
            int indexOfStartUseTime = b_2.b(cursor, "start_use_time");
            int indexOfMsgOne = b_2.b(cursor, "msg_one");
            int indexOfMsgTwo = b_2.b(cursor, "msg_two");
            int indexOfMsgThree = b_2.b(cursor, "msg_three");
            int indexOfWallpaperList = b_2.b(cursor, "wallpaper_list");
            IdolResource idolResource = null;
            // Only the first row is read and any further rows are ignored; an empty result returns
            // null.
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(indexOfIdolName) ? null : cursor.getString(indexOfIdolName);
                String headPic = cursor.isNull(indexOfHeadPic) ? null : cursor.getString(indexOfHeadPic);
                String defaultStyleJson = cursor.isNull(indexOfDefaultStyle) ? null : cursor.getString(indexOfDefaultStyle);
                // The style is converted even when the stored JSON is null, so jsonToWidgetData
                // decides what a missing style becomes.
                WidgetData defaultStyle = this.__converters.jsonToWidgetData(defaultStyleJson);
                // wallpaper_id is read with getInt and no null check, which mirrors the insert
                // binding it without a null branch.
                int wallpaperId = cursor.getInt(indexOfWallpaperId);
                Long useTime = cursor.isNull(indexOfUseTime) ? null : Long.valueOf(cursor.getLong(indexOfUseTime));
                Long startUseTime = cursor.isNull(indexOfStartUseTime) ? null : Long.valueOf(cursor.getLong(indexOfStartUseTime));
                String msgOne = cursor.isNull(indexOfMsgOne) ? null : cursor.getString(indexOfMsgOne);
                String msgTwo = cursor.isNull(indexOfMsgTwo) ? null : cursor.getString(indexOfMsgTwo);
                String msgThree = cursor.isNull(indexOfMsgThree) ? null : cursor.getString(indexOfMsgThree);
                String wallpaperListJson = cursor.isNull(indexOfWallpaperList) ? null : cursor.getString(indexOfWallpaperList);
                idolResource = new IdolResource(name, headPic, defaultStyle, wallpaperId, useTime, startUseTime, msgOne, msgTwo, msgThree, this.__converters.jsonToStringList(wallpaperListJson));
            }
            return idolResource;
        } finally {
            // The cursor and the statement are both released in finally. This happens on the
            // null-return path and on exceptions as well as on success.
            cursor.close();
            statement.D();
        }
    }

    @Override
    public List<MsgResource> getMsgResource(String idolName) {
        a0_2 statement = a0_2.C("SELECT * FROM msg_resource WHERE idol_name = ?", 1);
        if (idolName == null) {
            statement.f0(1);
        } else {
            statement.b(1, idolName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = c_2.query(this.__db, statement, false, null);
        try {
            int indexOfIdolName = b_2.b(cursor, "idol_name");
            int indexOfMsgId = b_2.b(cursor, "msg_id");
            int indexOfMsgMorning = b_2.b(cursor, "msg_morning");
            int indexOfMsgNoon = b_2.b(cursor, "msg_noon");
            int indexOfMsgNight = b_2.b(cursor, "msg_night");
            // The list is pre-sized to the row count. An idol with no messages yields an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes one MsgResource. msg_id is read as an int, while the three
                // message texts stay null wherever their column is null.
                arrayList.add(new MsgResource(cursor.isNull(indexOfIdolName) ? null : cursor.getString(indexOfIdolName), cursor.getInt(indexOfMsgId), cursor.isNull(indexOfMsgMorning) ? null : cursor.getString(indexOfMsgMorning), cursor.isNull(indexOfMsgNoon) ? null : cursor.getString(indexOfMsgNoon), cursor.isNull(indexOfMsgNight) ? null : cursor.getString(indexOfMsgNight)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.D();
        }
    }

    @Override
    public Object saveIdolResource(final IdolResource idolResource, d_2<? super n_2> continuation) {
        // Unlike saveIdolResourceNew, the insert is wrapped in a Callable that is passed to g_2.c
        // along with the database, the true flag and the continuation.
        // assertNotSuspendingTransaction is not called on this path.
        return g_2.c(this.__db, true, new Callable<n_2>() {
            @Override
            public n_2 call() {
                IdolResourceDao_Impl.this.__db.beginTransaction();
                try {
                    // setTransactionSuccessful follows the insert, so a throwing insert skips it
                    // while the finally still ends the transaction.
                    IdolResourceDao_Impl.this.__insertionAdapterOfIdolResource.insert(idolResource);
                    IdolResourceDao_Impl.this.__db.setTransactionSuccessful();
                    return n_2.a;
                } finally {
                    IdolResourceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void saveIdolResourceNew(IdolResource idolResource) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfIdolResource.insert(idolResource);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object saveMsgResource(final MsgResource msgResource, d_2<? super n_2> continuation) {
        // This has the same Callable and transaction shape as saveIdolResource but goes through
        // the msg_resource insert adapter. As a result, a message whose key already exists
        // replaces the stored row.
        return g_2.c(this.__db, true, new Callable<n_2>() {
            @Override
            public n_2 call() {
                IdolResourceDao_Impl.this.__db.beginTransaction();
                try {
                    IdolResourceDao_Impl.this.__insertionAdapterOfMsgResource.insert(msgResource);
                    IdolResourceDao_Impl.this.__db.setTransactionSuccessful();
                    return n_2.a;
                } finally {
                    IdolResourceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateIdolResource(String idolName, String headPic, int wallpaperId, WidgetData widgetData, d_2<? super n_2> continuation) {
        // There is no SQL here; the update is handed to the interface's DefaultImpls with this
        // instance passed in as the DAO.
        return IdolResourceDao.DefaultImpls.updateIdolResource(this, idolName, headPic, wallpaperId, widgetData, continuation);
    }

    @Override
    public Object batchUpdate(@NonNull final List<MsgResource> list, final String idolName, d_2<? super n_2> continuation) {
        // The DefaultImpls batch logic is wrapped in an l_2 whose invoke receives its own
        // continuation. That wrapper is passed with the database and the outer continuation to
        // y_2.b. list and idolName are final so the anonymous class can capture them.
        return y_2.b(this.__db, new l_2<d_2<? super n_2>, Object>() {
            @Override
            public Object invoke(d_2<? super n_2> innerContinuation) {
                return IdolResourceDao.DefaultImpls.batchUpdate(IdolResourceDao_Impl.this, list, idolName, innerContinuation);
            }
        }, continuation);
    }
}
